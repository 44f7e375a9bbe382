/*
 * Turns Android layout resource ids and root-view tags into the binding objects for thirty layouts
 * in this module. A static SparseIntArray maps each R.layout id to a local number from 1 to 30.
 * getDataBinder switches on that number and checks that the root view's tag equals the expected
 * "layout/<name>_0" string before it constructs the matching BindingImpl. getLayoutId works the
 * other way, resolving a tag string back to a layout id through the lazily built
 * InnerLayoutIdLookup table. collectDependencies supplies mappers from other libraries, and
 * convertBrIdToString knows only the single bindable id 0.
 */
package com.jalvilia.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.common.databinding.DialogActShareSelectBindingImpl;
import com.jalvilia.common.databinding.DialogCancelActSelectBindingImpl;
import com.jalvilia.common.databinding.DialogCancelActivityBindingImpl;
import com.jalvilia.common.databinding.DialogCommunityAuthTipsBindingImpl;
import com.jalvilia.common.databinding.DialogDefaultImgSelectBindingImpl;
import com.jalvilia.common.databinding.DialogEditLinkBindingImpl;
import com.jalvilia.common.databinding.DialogEditMoreTextBindingImpl;
import com.jalvilia.common.databinding.DialogEditNameBindingImpl;
import com.jalvilia.common.databinding.DialogGenderSelectBindingImpl;
import com.jalvilia.common.databinding.DialogGrayPromptBindingImpl;
import com.jalvilia.common.databinding.DialogImgSelectBindingImpl;
import com.jalvilia.common.databinding.DialogPosterPhotoSelectBindingImpl;
import com.jalvilia.common.databinding.DialogPromptBindingImpl;
import com.jalvilia.common.databinding.DialogPromptSubmitBindingImpl;
import com.jalvilia.common.databinding.DialogRealNameTipsBindingImpl;
import com.jalvilia.common.databinding.DialogReportTipsBindingImpl;
import com.jalvilia.common.databinding.DialogSelectCommunityBindingImpl;
import com.jalvilia.common.databinding.DialogSelectTextBindingImpl;
import com.jalvilia.common.databinding.DialogSelectTypeBindingImpl;
import com.jalvilia.common.databinding.DialogTipsSelectBindingImpl;
import com.jalvilia.common.databinding.DialogUpdateApkBindingImpl;
import com.jalvilia.common.databinding.DialogWelcomeBindingImpl;
import com.jalvilia.common.databinding.IncludeSelectCommunityBindingImpl;
import com.jalvilia.common.databinding.ItemDefaultImgBindingImpl;
import com.jalvilia.common.databinding.ItemSelectCommunityBindingImpl;
import com.jalvilia.common.databinding.ItemSelectImgAddBindingImpl;
import com.jalvilia.common.databinding.ItemSelectImgBindingImpl;
import com.jalvilia.common.databinding.ItemSlideMode2BindingImpl;
import com.jalvilia.common.databinding.LayoutRecviewBindingImpl;
import com.jalvilia.common.databinding.LayoutRefershRecviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout handled here needs four matching entries: a LAYOUT_ constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. If any one of them is missing, that layout either falls through to null or
 * throws on its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key. The value 0
   * therefore means "not one of this module's layouts", and the lookups test with "> 0".
   */
  private static final int LAYOUT_DIALOGACTSHARESELECT = 1;

  private static final int LAYOUT_DIALOGCANCELACTSELECT = 2;

  private static final int LAYOUT_DIALOGCANCELACTIVITY = 3;

  private static final int LAYOUT_DIALOGCOMMUNITYAUTHTIPS = 4;

  private static final int LAYOUT_DIALOGDEFAULTIMGSELECT = 5;

  private static final int LAYOUT_DIALOGEDITLINK = 6;

  private static final int LAYOUT_DIALOGEDITMORETEXT = 7;

  private static final int LAYOUT_DIALOGEDITNAME = 8;

  private static final int LAYOUT_DIALOGGENDERSELECT = 9;

  private static final int LAYOUT_DIALOGGRAYPROMPT = 10;

  private static final int LAYOUT_DIALOGIMGSELECT = 11;

  private static final int LAYOUT_DIALOGPOSTERPHOTOSELECT = 12;

  private static final int LAYOUT_DIALOGPROMPT = 13;

  private static final int LAYOUT_DIALOGPROMPTSUBMIT = 14;

  private static final int LAYOUT_DIALOGREALNAMETIPS = 15;

  private static final int LAYOUT_DIALOGREPORTTIPS = 16;

  private static final int LAYOUT_DIALOGSELECTCOMMUNITY = 17;

  private static final int LAYOUT_DIALOGSELECTTEXT = 18;

  private static final int LAYOUT_DIALOGSELECTTYPE = 19;

  private static final int LAYOUT_DIALOGTIPSSELECT = 20;

  private static final int LAYOUT_DIALOGUPDATEAPK = 21;

  private static final int LAYOUT_DIALOGWELCOME = 22;

  private static final int LAYOUT_INCLUDESELECTCOMMUNITY = 23;

  private static final int LAYOUT_ITEMDEFAULTIMG = 24;

  private static final int LAYOUT_ITEMSELECTCOMMUNITY = 25;

  private static final int LAYOUT_ITEMSELECTIMG = 26;

  private static final int LAYOUT_ITEMSELECTIMGADD = 27;

  private static final int LAYOUT_ITEMSLIDEMODE2 = 28;

  private static final int LAYOUT_LAYOUTRECVIEW = 29;

  /**
   * The thirty constants form a dense range from 1 to 30 and each appears in exactly one case
   * label, so a duplicate value here would make the switch fail to compile.
   */
  private static final int LAYOUT_LAYOUTREFERSHRECVIEW = 30;

  /**
   * The initial capacity of 30 matches the number of puts below, so the array never has to grow
   * while the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Keys are this module's R.layout resource ids and values are the local numbers above. The
    // static block runs once, at class initialization, before any getDataBinder call can read the
    // table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_act_share_select, LAYOUT_DIALOGACTSHARESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_act_select, LAYOUT_DIALOGCANCELACTSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_activity, LAYOUT_DIALOGCANCELACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_community_auth_tips, LAYOUT_DIALOGCOMMUNITYAUTHTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_default_img_select, LAYOUT_DIALOGDEFAULTIMGSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_link, LAYOUT_DIALOGEDITLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_more_text, LAYOUT_DIALOGEDITMORETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_name, LAYOUT_DIALOGEDITNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gender_select, LAYOUT_DIALOGGENDERSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gray_prompt, LAYOUT_DIALOGGRAYPROMPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_img_select, LAYOUT_DIALOGIMGSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_poster_photo_select, LAYOUT_DIALOGPOSTERPHOTOSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prompt, LAYOUT_DIALOGPROMPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prompt_submit, LAYOUT_DIALOGPROMPTSUBMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_real_name_tips, LAYOUT_DIALOGREALNAMETIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_tips, LAYOUT_DIALOGREPORTTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_community, LAYOUT_DIALOGSELECTCOMMUNITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_text, LAYOUT_DIALOGSELECTTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_type, LAYOUT_DIALOGSELECTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips_select, LAYOUT_DIALOGTIPSSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_apk, LAYOUT_DIALOGUPDATEAPK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welcome, LAYOUT_DIALOGWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_select_community, LAYOUT_INCLUDESELECTCOMMUNITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_default_img, LAYOUT_ITEMDEFAULTIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_community, LAYOUT_ITEMSELECTCOMMUNITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_img, LAYOUT_ITEMSELECTIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_img_add, LAYOUT_ITEMSELECTIMGADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slide_mode_2, LAYOUT_ITEMSLIDEMODE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recview, LAYOUT_LAYOUTRECVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_refersh_recview, LAYOUT_LAYOUTREFERSHRECVIEW);
  }

  /**
   * Resolves a single-root layout. An id that is not in the table returns null, a known id whose
   * root view has no tag throws RuntimeException, and a known id whose tag does not match throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module the lookup yields 0, so the whole block is skipped and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in and compared against a fixed string. A view
      // inflated from any other source, or one whose tag was overwritten, fails the check below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in "_0" for its layout. For example, layoutId
      // R.layout.dialog_prompt gives local number 13, which selects LAYOUT_DIALOGPROMPT, and the
      // binding is built only when the tag equals "layout/dialog_prompt_0".
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGACTSHARESELECT: {
          // Calling equals on the literal compares by String content. A tag object that is not a
          // String never matches and falls through to the exception.
          if("layout/dialog_act_share_select_0".equals(tag)) {
            return new DialogActShareSelectBindingImpl(component, view);
          }
          // The message names the layout and includes the tag actually received, so a mismatch
          // such as a tag from a different layout shows up directly in the stack trace.
          throw new IllegalArgumentException("The tag for dialog_act_share_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELACTSELECT: {
          if("layout/dialog_cancel_act_select_0".equals(tag)) {
            return new DialogCancelActSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_act_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELACTIVITY: {
          if("layout/dialog_cancel_activity_0".equals(tag)) {
            return new DialogCancelActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMUNITYAUTHTIPS: {
          if("layout/dialog_community_auth_tips_0".equals(tag)) {
            return new DialogCommunityAuthTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_community_auth_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEFAULTIMGSELECT: {
          if("layout/dialog_default_img_select_0".equals(tag)) {
            return new DialogDefaultImgSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_default_img_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITLINK: {
          if("layout/dialog_edit_link_0".equals(tag)) {
            return new DialogEditLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_link is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITMORETEXT: {
          if("layout/dialog_edit_more_text_0".equals(tag)) {
            return new DialogEditMoreTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_more_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITNAME: {
          if("layout/dialog_edit_name_0".equals(tag)) {
            return new DialogEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENDERSELECT: {
          if("layout/dialog_gender_select_0".equals(tag)) {
            return new DialogGenderSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gender_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGRAYPROMPT: {
          if("layout/dialog_gray_prompt_0".equals(tag)) {
            return new DialogGrayPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gray_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMGSELECT: {
          if("layout/dialog_img_select_0".equals(tag)) {
            return new DialogImgSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_img_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOSTERPHOTOSELECT: {
          if("layout/dialog_poster_photo_select_0".equals(tag)) {
            return new DialogPosterPhotoSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_poster_photo_select is invalid. Received: " + tag);
        }
        // Tracing case 13: a tag of "layout/dialog_prompt_0" returns a new DialogPromptBindingImpl
        // built from the component and view. Any other non-null tag, such as
        // "layout/dialog_welcome_0", throws.
        case  LAYOUT_DIALOGPROMPT: {
          if("layout/dialog_prompt_0".equals(tag)) {
            return new DialogPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMPTSUBMIT: {
          if("layout/dialog_prompt_submit_0".equals(tag)) {
            return new DialogPromptSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prompt_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREALNAMETIPS: {
          if("layout/dialog_real_name_tips_0".equals(tag)) {
            return new DialogRealNameTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_real_name_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORTTIPS: {
          if("layout/dialog_report_tips_0".equals(tag)) {
            return new DialogReportTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTCOMMUNITY: {
          if("layout/dialog_select_community_0".equals(tag)) {
            return new DialogSelectCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_community is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTEXT: {
          if("layout/dialog_select_text_0".equals(tag)) {
            return new DialogSelectTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTYPE: {
          if("layout/dialog_select_type_0".equals(tag)) {
            return new DialogSelectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSSELECT: {
          if("layout/dialog_tips_select_0".equals(tag)) {
            return new DialogTipsSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEAPK: {
          if("layout/dialog_update_apk_0".equals(tag)) {
            return new DialogUpdateApkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_apk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWELCOME: {
          if("layout/dialog_welcome_0".equals(tag)) {
            return new DialogWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESELECTCOMMUNITY: {
          if("layout/include_select_community_0".equals(tag)) {
            return new IncludeSelectCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_select_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEFAULTIMG: {
          if("layout/item_default_img_0".equals(tag)) {
            return new ItemDefaultImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_default_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCOMMUNITY: {
          if("layout/item_select_community_0".equals(tag)) {
            return new ItemSelectCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTIMG: {
          if("layout/item_select_img_0".equals(tag)) {
            return new ItemSelectImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTIMGADD: {
          if("layout/item_select_img_add_0".equals(tag)) {
            return new ItemSelectImgAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_img_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDEMODE2: {
          if("layout/item_slide_mode_2_0".equals(tag)) {
            return new ItemSlideMode2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slide_mode_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECVIEW: {
          if("layout/layout_recview_0".equals(tag)) {
            return new LayoutRecviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recview is invalid. Received: " + tag);
        }
        // This is the last case, 30, and it matches the final entry in the static block. A new
        // layout appended later would take the number 31.
        case  LAYOUT_LAYOUTREFERSHRECVIEW: {
          if("layout/layout_refersh_recview_0".equals(tag)) {
            return new LayoutRefershRecviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refersh_recview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table. Every known id either returns a binding
    // or throws inside its case.
    return null;
  }

  /**
   * Multi-root variant. None of the thirty layouts here is listed for construction from several
   * root views, so it never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id table as the single-view method, so only ids from this module
    // reach the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout id, a null tag throws
      // RuntimeException, and any non-null tag passes through to the null return below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, including known layout ids whose first
    // view carries a tag.
    return null;
  }

  /**
   * Converts a root-view tag string into this module's R.layout id, with 0 meaning "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 so the HashMap lookup never runs for it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer, so the thirty-entry
    // map is built only when a tag is first resolved. For example, "layout/dialog_welcome_0"
    // yields R.layout.dialog_welcome, while an unlisted tag yields null and then 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property id to its name. Only id 0 is registered, returning "_all", and
   * SparseArray.get returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup. The result is returned unchanged, including null
    // for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new mapper instances, with a capacity of 2 for the two
   * entries added. The list's order is the order in which the caller receives them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first entry is the androidx base-adapters mapper and the second comes from the
    // net.kantan.lib package. Both are subclasses of DataBinderMapper, so lookups this class does
    // not resolve can be answered by them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.kantan.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built on first access to sKeys rather than when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry and matches the capacity of 1 given above.
      sKeys.put(0, "_all");
    }
  }

  /**
   * A nested holder for the tag-to-layout map read by getLayoutId. Like InnerBrLookup, it is
   * initialized lazily on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 30 matches the thirty tags put below. Each key is the same string that the
     * corresponding getDataBinder case compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each entry pairs a tag of the form "layout/<layout name>_0" with the R.layout id of that
      // same layout. The layout id for a tag therefore maps back, through
      // INTERNAL_LAYOUT_ID_LOOKUP, to the case that accepts the same tag.
      sKeys.put("layout/dialog_act_share_select_0", com.jalvilia.common.R.layout.dialog_act_share_select);
      sKeys.put("layout/dialog_cancel_act_select_0", com.jalvilia.common.R.layout.dialog_cancel_act_select);
      sKeys.put("layout/dialog_cancel_activity_0", com.jalvilia.common.R.layout.dialog_cancel_activity);
      sKeys.put("layout/dialog_community_auth_tips_0", com.jalvilia.common.R.layout.dialog_community_auth_tips);
      sKeys.put("layout/dialog_default_img_select_0", com.jalvilia.common.R.layout.dialog_default_img_select);
      sKeys.put("layout/dialog_edit_link_0", com.jalvilia.common.R.layout.dialog_edit_link);
      sKeys.put("layout/dialog_edit_more_text_0", com.jalvilia.common.R.layout.dialog_edit_more_text);
      sKeys.put("layout/dialog_edit_name_0", com.jalvilia.common.R.layout.dialog_edit_name);
      sKeys.put("layout/dialog_gender_select_0", com.jalvilia.common.R.layout.dialog_gender_select);
      sKeys.put("layout/dialog_gray_prompt_0", com.jalvilia.common.R.layout.dialog_gray_prompt);
      sKeys.put("layout/dialog_img_select_0", com.jalvilia.common.R.layout.dialog_img_select);
      sKeys.put("layout/dialog_poster_photo_select_0", com.jalvilia.common.R.layout.dialog_poster_photo_select);
      sKeys.put("layout/dialog_prompt_0", com.jalvilia.common.R.layout.dialog_prompt);
      sKeys.put("layout/dialog_prompt_submit_0", com.jalvilia.common.R.layout.dialog_prompt_submit);
      sKeys.put("layout/dialog_real_name_tips_0", com.jalvilia.common.R.layout.dialog_real_name_tips);
      sKeys.put("layout/dialog_report_tips_0", com.jalvilia.common.R.layout.dialog_report_tips);
      sKeys.put("layout/dialog_select_community_0", com.jalvilia.common.R.layout.dialog_select_community);
      sKeys.put("layout/dialog_select_text_0", com.jalvilia.common.R.layout.dialog_select_text);
      sKeys.put("layout/dialog_select_type_0", com.jalvilia.common.R.layout.dialog_select_type);
      sKeys.put("layout/dialog_tips_select_0", com.jalvilia.common.R.layout.dialog_tips_select);
      sKeys.put("layout/dialog_update_apk_0", com.jalvilia.common.R.layout.dialog_update_apk);
      sKeys.put("layout/dialog_welcome_0", com.jalvilia.common.R.layout.dialog_welcome);
      sKeys.put("layout/include_select_community_0", com.jalvilia.common.R.layout.include_select_community);
      sKeys.put("layout/item_default_img_0", com.jalvilia.common.R.layout.item_default_img);
      sKeys.put("layout/item_select_community_0", com.jalvilia.common.R.layout.item_select_community);
      sKeys.put("layout/item_select_img_0", com.jalvilia.common.R.layout.item_select_img);
      sKeys.put("layout/item_select_img_add_0", com.jalvilia.common.R.layout.item_select_img_add);
      sKeys.put("layout/item_slide_mode_2_0", com.jalvilia.common.R.layout.item_slide_mode_2);
      sKeys.put("layout/layout_recview_0", com.jalvilia.common.R.layout.layout_recview);
      sKeys.put("layout/layout_refersh_recview_0", com.jalvilia.common.R.layout.layout_refersh_recview);
    }
  }
}
