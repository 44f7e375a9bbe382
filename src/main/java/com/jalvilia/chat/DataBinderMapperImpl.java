/*
 * Turns a layout resource id and the tag on an inflated root view into the matching
 * ViewDataBinding object for 45 layouts, and answers the other lookups the androidx data binding
 * library asks of a DataBinderMapper. A static SparseIntArray translates each R.layout id into a
 * dense local number from 1 to 45. getDataBinder switches on that number and checks the view tag
 * before it constructs the binding. Two nested holder classes, loaded on first use, supply the
 * tag-to-layout map for getLayoutId and the binding-id-to-name table for convertBrIdToString.
 * collectDependencies hands the library three further mappers, which can resolve layouts missing
 * from this table. All state is static, filled during class initialization and not changed by any
 * method here.
 */
package com.jalvilia.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.chat.databinding.ActivityChatBindingImpl;
import com.jalvilia.chat.databinding.ActivityChatContentFindBindingImpl;
import com.jalvilia.chat.databinding.ActivityChatLineFindBindingImpl;
import com.jalvilia.chat.databinding.ActivityChatReportBindingImpl;
import com.jalvilia.chat.databinding.ActivityChatSearchMainBindingImpl;
import com.jalvilia.chat.databinding.ActivityChatSearchMoreBindingImpl;
import com.jalvilia.chat.databinding.ActivityChatSearchRecordBindingImpl;
import com.jalvilia.chat.databinding.ActivityGroupAdministratorBindingImpl;
import com.jalvilia.chat.databinding.ActivityGroupCoverBindingImpl;
import com.jalvilia.chat.databinding.ActivityGroupDetailBindingImpl;
import com.jalvilia.chat.databinding.ActivityGroupEditInfoBindingImpl;
import com.jalvilia.chat.databinding.ActivityGroupLabelBindingImpl;
import com.jalvilia.chat.databinding.ActivityGroupLimitBindingImpl;
import com.jalvilia.chat.databinding.ActivityGroupManagementBindingImpl;
import com.jalvilia.chat.databinding.ActivityGroupMemberBindingImpl;
import com.jalvilia.chat.databinding.ActivityGroupMemberDeleteBindingImpl;
import com.jalvilia.chat.databinding.ActivityGroupMemberSearchBindingImpl;
import com.jalvilia.chat.databinding.ActivityGroupMuteBindingImpl;
import com.jalvilia.chat.databinding.ActivityGroupNoticeAddEditBindingImpl;
import com.jalvilia.chat.databinding.ActivityGroupNoticeBindingImpl;
import com.jalvilia.chat.databinding.ActivityGroupNoticeDetailBindingImpl;
import com.jalvilia.chat.databinding.GroupMemberMoreBindingImpl;
import com.jalvilia.chat.databinding.IncludeEmojiBindingImpl;
import com.jalvilia.chat.databinding.ItemChatContentActBindingImpl;
import com.jalvilia.chat.databinding.ItemChatContentBase123BindingImpl;
import com.jalvilia.chat.databinding.ItemChatContentBaseBindingImpl;
import com.jalvilia.chat.databinding.ItemChatContentImgBindingImpl;
import com.jalvilia.chat.databinding.ItemChatContentPromptBindingImpl;
import com.jalvilia.chat.databinding.ItemChatContentRevokeBindingImpl;
import com.jalvilia.chat.databinding.ItemChatContentTextBindingImpl;
import com.jalvilia.chat.databinding.ItemChatLineFindBindingImpl;
import com.jalvilia.chat.databinding.ItemChatReportTypeBindingImpl;
import com.jalvilia.chat.databinding.ItemChatSearchBindingImpl;
import com.jalvilia.chat.databinding.ItemChatSearchRecordBindingImpl;
import com.jalvilia.chat.databinding.ItemEmojiContentBindingImpl;
import com.jalvilia.chat.databinding.ItemEmojiTitleBindingImpl;
import com.jalvilia.chat.databinding.ItemGroupCoverBindingImpl;
import com.jalvilia.chat.databinding.ItemGroupDetailLabelBindingImpl;
import com.jalvilia.chat.databinding.ItemGroupDetailMemberBindingImpl;
import com.jalvilia.chat.databinding.ItemGroupEditInfoLabelBindingImpl;
import com.jalvilia.chat.databinding.ItemGroupLabelAddBindingImpl;
import com.jalvilia.chat.databinding.ItemGroupLabelDefualtBindingImpl;
import com.jalvilia.chat.databinding.ItemGroupMemberDeleteBindingImpl;
import com.jalvilia.chat.databinding.ItemGroupNoticeBindingImpl;
import com.jalvilia.chat.databinding.LayoutChatSearchItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers the same way, and all lookups read the
 * static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers, one per layout, running from 1 to 45. Zero is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of these
   * layouts". Adding a layout takes five edits: a constant with the next number (46), a put in the
   * static block, a case in the switch, and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYCHATCONTENTFIND = 2;

  private static final int LAYOUT_ACTIVITYCHATLINEFIND = 3;

  private static final int LAYOUT_ACTIVITYCHATREPORT = 4;

  private static final int LAYOUT_ACTIVITYCHATSEARCHMAIN = 5;

  private static final int LAYOUT_ACTIVITYCHATSEARCHMORE = 6;

  private static final int LAYOUT_ACTIVITYCHATSEARCHRECORD = 7;

  private static final int LAYOUT_ACTIVITYGROUPADMINISTRATOR = 8;

  private static final int LAYOUT_ACTIVITYGROUPCOVER = 9;

  private static final int LAYOUT_ACTIVITYGROUPDETAIL = 10;

  private static final int LAYOUT_ACTIVITYGROUPEDITINFO = 11;

  private static final int LAYOUT_ACTIVITYGROUPLABEL = 12;

  private static final int LAYOUT_ACTIVITYGROUPLIMIT = 13;

  private static final int LAYOUT_ACTIVITYGROUPMANAGEMENT = 14;

  private static final int LAYOUT_ACTIVITYGROUPMEMBER = 15;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERDELETE = 16;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERSEARCH = 17;

  private static final int LAYOUT_ACTIVITYGROUPMUTE = 18;

  private static final int LAYOUT_ACTIVITYGROUPNOTICE = 19;

  private static final int LAYOUT_ACTIVITYGROUPNOTICEADDEDIT = 20;

  private static final int LAYOUT_ACTIVITYGROUPNOTICEDETAIL = 21;

  private static final int LAYOUT_GROUPMEMBERMORE = 22;

  private static final int LAYOUT_INCLUDEEMOJI = 23;

  /**
   * The values only need to be distinct and positive. The switch refers to them by name, so their
   * order here is free.
   */
  private static final int LAYOUT_ITEMCHATCONTENTACT = 24;

  private static final int LAYOUT_ITEMCHATCONTENTBASE = 25;

  private static final int LAYOUT_ITEMCHATCONTENTBASE123 = 26;

  private static final int LAYOUT_ITEMCHATCONTENTIMG = 27;

  private static final int LAYOUT_ITEMCHATCONTENTPROMPT = 28;

  private static final int LAYOUT_ITEMCHATCONTENTREVOKE = 29;

  private static final int LAYOUT_ITEMCHATCONTENTTEXT = 30;

  private static final int LAYOUT_ITEMCHATLINEFIND = 31;

  private static final int LAYOUT_ITEMCHATREPORTTYPE = 32;

  private static final int LAYOUT_ITEMCHATSEARCH = 33;

  private static final int LAYOUT_ITEMCHATSEARCHRECORD = 34;

  private static final int LAYOUT_ITEMEMOJICONTENT = 35;

  private static final int LAYOUT_ITEMEMOJITITLE = 36;

  private static final int LAYOUT_ITEMGROUPCOVER = 37;

  private static final int LAYOUT_ITEMGROUPDETAILLABEL = 38;

  private static final int LAYOUT_ITEMGROUPDETAILMEMBER = 39;

  private static final int LAYOUT_ITEMGROUPEDITINFOLABEL = 40;

  private static final int LAYOUT_ITEMGROUPLABELADD = 41;

  private static final int LAYOUT_ITEMGROUPLABELDEFUALT = 42;

  private static final int LAYOUT_ITEMGROUPMEMBERDELETE = 43;

  private static final int LAYOUT_ITEMGROUPNOTICE = 44;

  /**
   * The highest number, 45, matches the initial capacity given to both lookup tables. Capacity is
   * only a starting size, so more entries grow a table rather than fail.
   */
  private static final int LAYOUT_LAYOUTCHATSEARCHITEM = 45;

  /**
   * Keyed by R.layout resource id, with the local number as the value. The 45 initial capacity
   * matches the 45 puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // The static block runs once when the class is initialized, before either getDataBinder
    // overload can read the table, so no lookup sees a partly filled array. Each resource id is
    // put once; a second put for the same id would overwrite the earlier number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_chat_content_find, LAYOUT_ACTIVITYCHATCONTENTFIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_chat_line_find, LAYOUT_ACTIVITYCHATLINEFIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_chat_report, LAYOUT_ACTIVITYCHATREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_chat_search_main, LAYOUT_ACTIVITYCHATSEARCHMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_chat_search_more, LAYOUT_ACTIVITYCHATSEARCHMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_chat_search_record, LAYOUT_ACTIVITYCHATSEARCHRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_group_administrator, LAYOUT_ACTIVITYGROUPADMINISTRATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_group_cover, LAYOUT_ACTIVITYGROUPCOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_group_detail, LAYOUT_ACTIVITYGROUPDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_group_edit_info, LAYOUT_ACTIVITYGROUPEDITINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_group_label, LAYOUT_ACTIVITYGROUPLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_group_limit, LAYOUT_ACTIVITYGROUPLIMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_group_management, LAYOUT_ACTIVITYGROUPMANAGEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_group_member, LAYOUT_ACTIVITYGROUPMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_group_member_delete, LAYOUT_ACTIVITYGROUPMEMBERDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_group_member_search, LAYOUT_ACTIVITYGROUPMEMBERSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_group_mute, LAYOUT_ACTIVITYGROUPMUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_group_notice, LAYOUT_ACTIVITYGROUPNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_group_notice_add_edit, LAYOUT_ACTIVITYGROUPNOTICEADDEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_group_notice_detail, LAYOUT_ACTIVITYGROUPNOTICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.group_member_more, LAYOUT_GROUPMEMBERMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.include_emoji, LAYOUT_INCLUDEEMOJI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_chat_content_act, LAYOUT_ITEMCHATCONTENTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_chat_content_base, LAYOUT_ITEMCHATCONTENTBASE);
        // The resource item_chat_content_base__123 maps to local 26, next to
        // item_chat_content_base at 25. The constant names drop the underscores, so the two are
        // told apart only by the 123 suffix.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_chat_content_base__123, LAYOUT_ITEMCHATCONTENTBASE123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_chat_content_img, LAYOUT_ITEMCHATCONTENTIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_chat_content_prompt, LAYOUT_ITEMCHATCONTENTPROMPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_chat_content_revoke, LAYOUT_ITEMCHATCONTENTREVOKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_chat_content_text, LAYOUT_ITEMCHATCONTENTTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_chat_line_find, LAYOUT_ITEMCHATLINEFIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_chat_report_type, LAYOUT_ITEMCHATREPORTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_chat_search, LAYOUT_ITEMCHATSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_chat_search_record, LAYOUT_ITEMCHATSEARCHRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_emoji_content, LAYOUT_ITEMEMOJICONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_emoji_title, LAYOUT_ITEMEMOJITITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_group_cover, LAYOUT_ITEMGROUPCOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_group_detail_label, LAYOUT_ITEMGROUPDETAILLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_group_detail_member, LAYOUT_ITEMGROUPDETAILMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_group_edit_info_label, LAYOUT_ITEMGROUPEDITINFOLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_group_label_add, LAYOUT_ITEMGROUPLABELADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_group_label_defualt, LAYOUT_ITEMGROUPLABELDEFUALT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_group_member_delete, LAYOUT_ITEMGROUPMEMBERDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_group_notice, LAYOUT_ITEMGROUPNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.layout_chat_search_item, LAYOUT_LAYOUTCHATSEARCHITEM);
  }

  /**
   * Handles a layout inflated with a single root view. There are three outcomes: a new binding,
   * null for a layout id not in the table, or an exception for a known layout whose tag is missing
   * or unexpected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id comes back as 0. Example: R.layout.activity_group_mute yields 18, while a
    // layout id absent from the table yields 0, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test separates this table's layouts (1 to 45) from the 0 default for absent keys.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout file that was inflated. It is read only after the id
      // is known to be in the table, so views of other layouts are never required to carry a tag
      // here.
      final Object tag = view.getTag();
      // A known layout inflated without its tag cannot be matched to a binding class. It fails at
      // once with RuntimeException instead of returning null, which a caller would read as "not
      // mapped".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag against a single expected string,
      // construct the binding on a match, and otherwise throw IllegalArgumentException naming the
      // layout and the tag received. Each local number from 1 to 45 has a case, so a positive
      // value from the lookup never reaches the end of the switch.
      switch(localizedLayoutId) {
        // Worked trace: layoutId R.layout.activity_chat gives local 1. A tag of
        // "layout/activity_chat_0" builds ActivityChatBindingImpl(component, view), while any
        // other tag, such as "layout/activity_chat_1", throws.
        case  LAYOUT_ACTIVITYCHAT: {
          // equals is called on the string literal, so the tag, typed as Object, may be any type.
          // A non-String tag just fails the match and reaches the throw.
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          // The message includes the received tag, which shows exactly which text failed to match
          // the expected string above.
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATCONTENTFIND: {
          if ("layout/activity_chat_content_find_0".equals(tag)) {
            return new ActivityChatContentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_content_find is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATLINEFIND: {
          if ("layout/activity_chat_line_find_0".equals(tag)) {
            return new ActivityChatLineFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_line_find is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATREPORT: {
          if ("layout/activity_chat_report_0".equals(tag)) {
            return new ActivityChatReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATSEARCHMAIN: {
          if ("layout/activity_chat_search_main_0".equals(tag)) {
            return new ActivityChatSearchMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_search_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATSEARCHMORE: {
          if ("layout/activity_chat_search_more_0".equals(tag)) {
            return new ActivityChatSearchMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_search_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATSEARCHRECORD: {
          if ("layout/activity_chat_search_record_0".equals(tag)) {
            return new ActivityChatSearchRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_search_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPADMINISTRATOR: {
          if ("layout/activity_group_administrator_0".equals(tag)) {
            return new ActivityGroupAdministratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_administrator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPCOVER: {
          if ("layout/activity_group_cover_0".equals(tag)) {
            return new ActivityGroupCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPDETAIL: {
          if ("layout/activity_group_detail_0".equals(tag)) {
            return new ActivityGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPEDITINFO: {
          if ("layout/activity_group_edit_info_0".equals(tag)) {
            return new ActivityGroupEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPLABEL: {
          if ("layout/activity_group_label_0".equals(tag)) {
            return new ActivityGroupLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPLIMIT: {
          if ("layout/activity_group_limit_0".equals(tag)) {
            return new ActivityGroupLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMANAGEMENT: {
          if ("layout/activity_group_management_0".equals(tag)) {
            return new ActivityGroupManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_management is invalid. Received: " + tag);
        }
        // The member, member-delete and member-search layouts (15, 16, 17) share a name prefix but
        // each needs its own exact tag, because equals compares the whole text.
        case  LAYOUT_ACTIVITYGROUPMEMBER: {
          if ("layout/activity_group_member_0".equals(tag)) {
            return new ActivityGroupMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMEMBERDELETE: {
          if ("layout/activity_group_member_delete_0".equals(tag)) {
            return new ActivityGroupMemberDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_member_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMEMBERSEARCH: {
          if ("layout/activity_group_member_search_0".equals(tag)) {
            return new ActivityGroupMemberSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_member_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMUTE: {
          if ("layout/activity_group_mute_0".equals(tag)) {
            return new ActivityGroupMuteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_mute is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPNOTICE: {
          if ("layout/activity_group_notice_0".equals(tag)) {
            return new ActivityGroupNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPNOTICEADDEDIT: {
          if ("layout/activity_group_notice_add_edit_0".equals(tag)) {
            return new ActivityGroupNoticeAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_notice_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPNOTICEDETAIL: {
          if ("layout/activity_group_notice_detail_0".equals(tag)) {
            return new ActivityGroupNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPMEMBERMORE: {
          if ("layout/group_member_more_0".equals(tag)) {
            return new GroupMemberMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_member_more is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEEMOJI: {
          if ("layout/include_emoji_0".equals(tag)) {
            return new IncludeEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATCONTENTACT: {
          if ("layout/item_chat_content_act_0".equals(tag)) {
            return new ItemChatContentActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_content_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATCONTENTBASE: {
          if ("layout/item_chat_content_base_0".equals(tag)) {
            return new ItemChatContentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_content_base is invalid. Received: " + tag);
        }
        // The tag keeps the double underscore of the resource name item_chat_content_base__123,
        // while the binding class name drops it. Copy the tag from the resource name, not from the
        // class name.
        case  LAYOUT_ITEMCHATCONTENTBASE123: {
          if ("layout/item_chat_content_base__123_0".equals(tag)) {
            return new ItemChatContentBase123BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_content_base__123 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATCONTENTIMG: {
          if ("layout/item_chat_content_img_0".equals(tag)) {
            return new ItemChatContentImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_content_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATCONTENTPROMPT: {
          if ("layout/item_chat_content_prompt_0".equals(tag)) {
            return new ItemChatContentPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_content_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATCONTENTREVOKE: {
          if ("layout/item_chat_content_revoke_0".equals(tag)) {
            return new ItemChatContentRevokeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_content_revoke is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATCONTENTTEXT: {
          if ("layout/item_chat_content_text_0".equals(tag)) {
            return new ItemChatContentTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_content_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLINEFIND: {
          if ("layout/item_chat_line_find_0".equals(tag)) {
            return new ItemChatLineFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_line_find is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATREPORTTYPE: {
          if ("layout/item_chat_report_type_0".equals(tag)) {
            return new ItemChatReportTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_report_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATSEARCH: {
          if ("layout/item_chat_search_0".equals(tag)) {
            return new ItemChatSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATSEARCHRECORD: {
          if ("layout/item_chat_search_record_0".equals(tag)) {
            return new ItemChatSearchRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_search_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOJICONTENT: {
          if ("layout/item_emoji_content_0".equals(tag)) {
            return new ItemEmojiContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOJITITLE: {
          if ("layout/item_emoji_title_0".equals(tag)) {
            return new ItemEmojiTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCOVER: {
          if ("layout/item_group_cover_0".equals(tag)) {
            return new ItemGroupCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPDETAILLABEL: {
          if ("layout/item_group_detail_label_0".equals(tag)) {
            return new ItemGroupDetailLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_detail_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPDETAILMEMBER: {
          if ("layout/item_group_detail_member_0".equals(tag)) {
            return new ItemGroupDetailMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_detail_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPEDITINFOLABEL: {
          if ("layout/item_group_edit_info_label_0".equals(tag)) {
            return new ItemGroupEditInfoLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_edit_info_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPLABELADD: {
          if ("layout/item_group_label_add_0".equals(tag)) {
            return new ItemGroupLabelAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_label_add is invalid. Received: " + tag);
        }
        // The tag and resource id use the spelling "defualt" exactly as it stands. Matching is by
        // exact text, so the spelling must agree in this case, in the static block and in
        // InnerLayoutIdLookup.
        case  LAYOUT_ITEMGROUPLABELDEFUALT: {
          if ("layout/item_group_label_defualt_0".equals(tag)) {
            return new ItemGroupLabelDefualtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_label_defualt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPMEMBERDELETE: {
          if ("layout/item_group_member_delete_0".equals(tag)) {
            return new ItemGroupMemberDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_member_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPNOTICE: {
          if ("layout/item_group_notice_0".equals(tag)) {
            return new ItemGroupNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_notice is invalid. Received: " + tag);
        }
        // This is the last case, local number 45. A layout added to the table without its own case
        // here would pass the > 0 test, leave the switch unmatched and return null.
        case  LAYOUT_LAYOUTCHATSEARCHITEM: {
          if ("layout/layout_chat_search_item_0".equals(tag)) {
            return new LayoutChatSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_search_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id was not in the table. The null tells the caller this mapper has no
    // binding for the layout.
    return null;
  }

  /**
   * The overload the library uses when a layout yields several top-level views, such as a merge
   * root. It receives all of those views as an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload, giving 0 for ids not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known id with an untagged first view fails the same way as in the single-view
        // overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch in this overload constructs a binding. Every call that does not throw returns
    // null, including one for a properly tagged known layout.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: maps a tag string to its R.layout id, with 0
   * meaning unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers InnerLayoutIdLookup's class initialization, so its 45-entry
    // map is built only if some caller needs tag-to-id conversion.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored id; a missing tag gives null, which becomes 0. Example:
    // "layout/item_group_notice_0" yields R.layout.item_group_notice, while
    // "layout/item_group_notice_1" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a local binding-variable id into its name, reading the table in InnerBrLookup,
   * which is built on the first call.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, mapped to "_all". SparseArray.get returns null for any other id, and
    // that null is passed straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call allocates a new list and three new mapper instances; nothing is cached between
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper comes from the data binding library itself. The two after it are
    // mappers of other packages this code references, added in a fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvilia.common.DataBinderMapperImpl());
    result.add(new net.kantan.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-id-to-name table. Keeping it in its own class means the table is built
   * the first time convertBrIdToString reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, named "_all"; no other binding-variable id has a name in this
      // table.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id map, read only by getLayoutId. Like InnerBrLookup, it is
   * initialized on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings the getDataBinder cases compare against, and the values
     * are the same R.layout ids as in INTERNAL_LAYOUT_ID_LOOKUP, so the tables must be edited
     * together. For a capacity of 45, HashMap allocates 64 slots with a resize threshold of 48 (64
     * × 0.75). The 45 entries stay under it, so filling the map causes no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key is "layout/" plus the resource name plus "_0", the same string the matching case
      // in getDataBinder checks.
      sKeys.put("layout/activity_chat_0", com.jalvilia.chat.R.layout.activity_chat);
      sKeys.put("layout/activity_chat_content_find_0", com.jalvilia.chat.R.layout.activity_chat_content_find);
      sKeys.put("layout/activity_chat_line_find_0", com.jalvilia.chat.R.layout.activity_chat_line_find);
      sKeys.put("layout/activity_chat_report_0", com.jalvilia.chat.R.layout.activity_chat_report);
      sKeys.put("layout/activity_chat_search_main_0", com.jalvilia.chat.R.layout.activity_chat_search_main);
      sKeys.put("layout/activity_chat_search_more_0", com.jalvilia.chat.R.layout.activity_chat_search_more);
      sKeys.put("layout/activity_chat_search_record_0", com.jalvilia.chat.R.layout.activity_chat_search_record);
      sKeys.put("layout/activity_group_administrator_0", com.jalvilia.chat.R.layout.activity_group_administrator);
      sKeys.put("layout/activity_group_cover_0", com.jalvilia.chat.R.layout.activity_group_cover);
      sKeys.put("layout/activity_group_detail_0", com.jalvilia.chat.R.layout.activity_group_detail);
      sKeys.put("layout/activity_group_edit_info_0", com.jalvilia.chat.R.layout.activity_group_edit_info);
      sKeys.put("layout/activity_group_label_0", com.jalvilia.chat.R.layout.activity_group_label);
      sKeys.put("layout/activity_group_limit_0", com.jalvilia.chat.R.layout.activity_group_limit);
      sKeys.put("layout/activity_group_management_0", com.jalvilia.chat.R.layout.activity_group_management);
      sKeys.put("layout/activity_group_member_0", com.jalvilia.chat.R.layout.activity_group_member);
      sKeys.put("layout/activity_group_member_delete_0", com.jalvilia.chat.R.layout.activity_group_member_delete);
      sKeys.put("layout/activity_group_member_search_0", com.jalvilia.chat.R.layout.activity_group_member_search);
      sKeys.put("layout/activity_group_mute_0", com.jalvilia.chat.R.layout.activity_group_mute);
      sKeys.put("layout/activity_group_notice_0", com.jalvilia.chat.R.layout.activity_group_notice);
      sKeys.put("layout/activity_group_notice_add_edit_0", com.jalvilia.chat.R.layout.activity_group_notice_add_edit);
      sKeys.put("layout/activity_group_notice_detail_0", com.jalvilia.chat.R.layout.activity_group_notice_detail);
      sKeys.put("layout/group_member_more_0", com.jalvilia.chat.R.layout.group_member_more);
      sKeys.put("layout/include_emoji_0", com.jalvilia.chat.R.layout.include_emoji);
      sKeys.put("layout/item_chat_content_act_0", com.jalvilia.chat.R.layout.item_chat_content_act);
      sKeys.put("layout/item_chat_content_base_0", com.jalvilia.chat.R.layout.item_chat_content_base);
      // As in getDataBinder, the key keeps the double underscore of the resource name
      // item_chat_content_base__123.
      sKeys.put("layout/item_chat_content_base__123_0", com.jalvilia.chat.R.layout.item_chat_content_base__123);
      sKeys.put("layout/item_chat_content_img_0", com.jalvilia.chat.R.layout.item_chat_content_img);
      sKeys.put("layout/item_chat_content_prompt_0", com.jalvilia.chat.R.layout.item_chat_content_prompt);
      sKeys.put("layout/item_chat_content_revoke_0", com.jalvilia.chat.R.layout.item_chat_content_revoke);
      sKeys.put("layout/item_chat_content_text_0", com.jalvilia.chat.R.layout.item_chat_content_text);
      sKeys.put("layout/item_chat_line_find_0", com.jalvilia.chat.R.layout.item_chat_line_find);
      sKeys.put("layout/item_chat_report_type_0", com.jalvilia.chat.R.layout.item_chat_report_type);
      sKeys.put("layout/item_chat_search_0", com.jalvilia.chat.R.layout.item_chat_search);
      sKeys.put("layout/item_chat_search_record_0", com.jalvilia.chat.R.layout.item_chat_search_record);
      sKeys.put("layout/item_emoji_content_0", com.jalvilia.chat.R.layout.item_emoji_content);
      sKeys.put("layout/item_emoji_title_0", com.jalvilia.chat.R.layout.item_emoji_title);
      sKeys.put("layout/item_group_cover_0", com.jalvilia.chat.R.layout.item_group_cover);
      sKeys.put("layout/item_group_detail_label_0", com.jalvilia.chat.R.layout.item_group_detail_label);
      sKeys.put("layout/item_group_detail_member_0", com.jalvilia.chat.R.layout.item_group_detail_member);
      sKeys.put("layout/item_group_edit_info_label_0", com.jalvilia.chat.R.layout.item_group_edit_info_label);
      sKeys.put("layout/item_group_label_add_0", com.jalvilia.chat.R.layout.item_group_label_add);
      sKeys.put("layout/item_group_label_defualt_0", com.jalvilia.chat.R.layout.item_group_label_defualt);
      sKeys.put("layout/item_group_member_delete_0", com.jalvilia.chat.R.layout.item_group_member_delete);
      sKeys.put("layout/item_group_notice_0", com.jalvilia.chat.R.layout.item_group_notice);
      // The last of the 45 entries. If a layout's entry were absent here, getDataBinder could
      // still bind it, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/layout_chat_search_item_0", com.jalvilia.chat.R.layout.layout_chat_search_item);
    }
  }
}
