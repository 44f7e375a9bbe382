/*
 * Maps inflated views to the generated binding classes for the nineteen layouts of this module. A
 * layout resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * The view's tag string is then checked against the one accepted variant of that layout before the
 * matching binding is built. getLayoutId runs the other way, from a tag string back to a resource
 * id, and convertBrIdToString turns a binding id into a name. Layouts of other modules are unknown
 * here, so collectDependencies returns their mappers for the data binding library to consult as
 * well.
 */
package com.example.jalvilia6;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.jalvilia6.databinding.ActivityLeaveMessageBindingImpl;
import com.example.jalvilia6.databinding.ActivityLeaveMsgDetailBindingImpl;
import com.example.jalvilia6.databinding.ActivityNoticeMainBindingImpl;
import com.example.jalvilia6.databinding.ActivitySignInBindingImpl;
import com.example.jalvilia6.databinding.ActivityWebBindingImpl;
import com.example.jalvilia6.databinding.DialogSignInSuccessBindingImpl;
import com.example.jalvilia6.databinding.IncludeRefershRecviewBindingImpl;
import com.example.jalvilia6.databinding.ItemLeaveMessageBindingImpl;
import com.example.jalvilia6.databinding.ItemLeaveMsgDetailHeaderBindingImpl;
import com.example.jalvilia6.databinding.ItemNoticeActBindingImpl;
import com.example.jalvilia6.databinding.ItemNoticeMainBindingImpl;
import com.example.jalvilia6.databinding.ItemNoticeMsgBindingImpl;
import com.example.jalvilia6.databinding.ItemNoticeUpdateBindingImpl;
import com.example.jalvilia6.databinding.ItemPoiRoundSearchBindingImpl;
import com.example.jalvilia6.databinding.ItemSignInBottomBindingImpl;
import com.example.jalvilia6.databinding.ItemSignInTopBindingImpl;
import com.example.jalvilia6.databinding.ItemSponsorDetailHeaderBindingImpl;
import com.example.jalvilia6.databinding.ItemSponsorDetailItemBindingImpl;
import com.example.jalvilia6.databinding.PayResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and is filled by class initialisers, so every instance behaves the same and
 * carries no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout that does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYLEAVEMESSAGE = 1;

  private static final int LAYOUT_ACTIVITYLEAVEMSGDETAIL = 2;

  private static final int LAYOUT_ACTIVITYNOTICEMAIN = 3;

  private static final int LAYOUT_ACTIVITYSIGNIN = 4;

  private static final int LAYOUT_ACTIVITYWEB = 5;

  private static final int LAYOUT_DIALOGSIGNINSUCCESS = 6;

  private static final int LAYOUT_INCLUDEREFERSHRECVIEW = 7;

  private static final int LAYOUT_ITEMLEAVEMESSAGE = 8;

  private static final int LAYOUT_ITEMLEAVEMSGDETAILHEADER = 9;

  private static final int LAYOUT_ITEMNOTICEACT = 10;

  private static final int LAYOUT_ITEMNOTICEMAIN = 11;

  private static final int LAYOUT_ITEMNOTICEMSG = 12;

  private static final int LAYOUT_ITEMNOTICEUPDATE = 13;

  private static final int LAYOUT_ITEMPOIROUNDSEARCH = 14;

  private static final int LAYOUT_ITEMSIGNINBOTTOM = 15;

  private static final int LAYOUT_ITEMSIGNINTOP = 16;

  private static final int LAYOUT_ITEMSPONSORDETAILHEADER = 17;

  private static final int LAYOUT_ITEMSPONSORDETAILITEM = 18;

  private static final int LAYOUT_PAYRESULT = 19;

  /**
   * The capacity of 19 matches the nineteen put calls below. If a resource id appeared twice, only
   * the last local number would be kept.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each entry pairs a resource id with a constant used in getDataBinder's switch. Adding a
    // layout needs a put here, a case there and a tag entry in InnerLayoutIdLookup, or one of the
    // lookups will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_message, LAYOUT_ACTIVITYLEAVEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_msg_detail, LAYOUT_ACTIVITYLEAVEMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_main, LAYOUT_ACTIVITYNOTICEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in_success, LAYOUT_DIALOGSIGNINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_refersh_recview, LAYOUT_INCLUDEREFERSHRECVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leave_message, LAYOUT_ITEMLEAVEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leave_msg_detail_header, LAYOUT_ITEMLEAVEMSGDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_act, LAYOUT_ITEMNOTICEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_main, LAYOUT_ITEMNOTICEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_msg, LAYOUT_ITEMNOTICEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_update, LAYOUT_ITEMNOTICEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poi_round_search, LAYOUT_ITEMPOIROUNDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in_bottom, LAYOUT_ITEMSIGNINBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in_top, LAYOUT_ITEMSIGNINTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sponsor_detail_header, LAYOUT_ITEMSPONSORDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sponsor_detail_item, LAYOUT_ITEMSPONSORDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_result, LAYOUT_PAYRESULT);
  }

  /**
   * Example: R.layout.activity_web looks up to 5, the view's tag must equal
   * "layout/activity_web_0", and the method returns an ActivityWebBindingImpl that wraps the view.
   * An unknown layout id gives 0 and falls through to null, which leaves other mappers to answer.
   * A known id with no tag throws RuntimeException, and a wrong tag throws
   * IllegalArgumentException naming the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key reads as 0, and the test below rejects it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other modules
      // never reach the null-tag check.
      final Object tag = view.getTag();
      if(tag == null) {
        // Failing here stops a view without a tag from being silently wrapped or skipped; the
        // message does not name the layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the nineteen local numbers has a case that either returns a new binding or
      // throws, so no known layout reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLEAVEMESSAGE: {
          // equals is called on the literal, so a tag that is not a String fails the match instead
          // of throwing ClassCastException.
          if("layout/activity_leave_message_0".equals(tag)) {
            return new ActivityLeaveMessageBindingImpl(component, view);
          }
          // The received tag appears in the message. For example, a view tagged
          // "layout/activity_leave_message_1" ends here, because only the _0 variant is accepted.
          throw new IllegalArgumentException("The tag for activity_leave_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAVEMSGDETAIL: {
          if("layout/activity_leave_msg_detail_0".equals(tag)) {
            return new ActivityLeaveMsgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_msg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEMAIN: {
          if("layout/activity_notice_main_0".equals(tag)) {
            return new ActivityNoticeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNINSUCCESS: {
          if("layout/dialog_sign_in_success_0".equals(tag)) {
            return new DialogSignInSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_in_success is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEREFERSHRECVIEW: {
          if("layout/include_refersh_recview_0".equals(tag)) {
            return new IncludeRefershRecviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_refersh_recview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEAVEMESSAGE: {
          if("layout/item_leave_message_0".equals(tag)) {
            return new ItemLeaveMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leave_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEAVEMSGDETAILHEADER: {
          if("layout/item_leave_msg_detail_header_0".equals(tag)) {
            return new ItemLeaveMsgDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leave_msg_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICEACT: {
          if("layout/item_notice_act_0".equals(tag)) {
            return new ItemNoticeActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICEMAIN: {
          if("layout/item_notice_main_0".equals(tag)) {
            return new ItemNoticeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICEMSG: {
          if("layout/item_notice_msg_0".equals(tag)) {
            return new ItemNoticeMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICEUPDATE: {
          if("layout/item_notice_update_0".equals(tag)) {
            return new ItemNoticeUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOIROUNDSEARCH: {
          if("layout/item_poi_round_search_0".equals(tag)) {
            return new ItemPoiRoundSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poi_round_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNINBOTTOM: {
          if("layout/item_sign_in_bottom_0".equals(tag)) {
            return new ItemSignInBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_in_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNINTOP: {
          if("layout/item_sign_in_top_0".equals(tag)) {
            return new ItemSignInTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_in_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPONSORDETAILHEADER: {
          if("layout/item_sponsor_detail_header_0".equals(tag)) {
            return new ItemSponsorDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sponsor_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPONSORDETAILITEM: {
          if("layout/item_sponsor_detail_item_0".equals(tag)) {
            return new ItemSponsorDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sponsor_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYRESULT: {
          if("layout/pay_result_0".equals(tag)) {
            return new PayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_result is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Serves layouts whose root is several views, checking the tag of the first view. No local
   * layout has a case here, so every path that gets past the tag check returns null. A known
   * layout whose first view has no tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array guarantees that index 0 exists below.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch is empty because this module has no multi-root layout, so control falls through
      // to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: "layout/pay_result_0" gives R.layout.pay_result, while a null or
   * unknown tag gives 0, the same "not mine" value used above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, since HashMap.get returns null for an absent key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is known and gives "_all"; SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call, sized 7 for the seven adds, holding one mapper per dependent
   * module so that layouts declared there resolve through their own mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvilia.chat.DataBinderMapperImpl());
    result.add(new com.jalvilia.common.DataBinderMapperImpl());
    result.add(new com.jalvilia.main.DataBinderMapperImpl());
    result.add(new com.jalvilia.mine.DataBinderMapperImpl());
    result.add(new com.jalvilia.ueactivity.DataBinderMapperImpl());
    result.add(new net.kantan.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested holder, this table is built only when convertBrIdToString first uses it,
   * through Java's lazy class initialisation.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Uses the same lazy holder pattern. The keys must match the literals tested in getDataBinder
   * character for character, or a tag would resolve in only one direction.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each value is a resource id that INTERNAL_LAYOUT_ID_LOOKUP also keys on, which closes the
      // round trip from tag to resource id to local number.
      sKeys.put("layout/activity_leave_message_0", R.layout.activity_leave_message);
      sKeys.put("layout/activity_leave_msg_detail_0", R.layout.activity_leave_msg_detail);
      sKeys.put("layout/activity_notice_main_0", R.layout.activity_notice_main);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/dialog_sign_in_success_0", R.layout.dialog_sign_in_success);
      sKeys.put("layout/include_refersh_recview_0", R.layout.include_refersh_recview);
      sKeys.put("layout/item_leave_message_0", R.layout.item_leave_message);
      sKeys.put("layout/item_leave_msg_detail_header_0", R.layout.item_leave_msg_detail_header);
      sKeys.put("layout/item_notice_act_0", R.layout.item_notice_act);
      sKeys.put("layout/item_notice_main_0", R.layout.item_notice_main);
      sKeys.put("layout/item_notice_msg_0", R.layout.item_notice_msg);
      sKeys.put("layout/item_notice_update_0", R.layout.item_notice_update);
      sKeys.put("layout/item_poi_round_search_0", R.layout.item_poi_round_search);
      sKeys.put("layout/item_sign_in_bottom_0", R.layout.item_sign_in_bottom);
      sKeys.put("layout/item_sign_in_top_0", R.layout.item_sign_in_top);
      sKeys.put("layout/item_sponsor_detail_header_0", R.layout.item_sponsor_detail_header);
      sKeys.put("layout/item_sponsor_detail_item_0", R.layout.item_sponsor_detail_item);
      sKeys.put("layout/pay_result_0", R.layout.pay_result);
    }
  }
}
