/*
 * Links this module's Android layout resources to their data-binding classes, so the data-binding
 * runtime can build a binding from an inflated view. A layout resource id is first turned into a
 * small local code through a sparse table. That code picks a switch branch, which checks the root
 * view's tag before it constructs the matching binding. A second table, loaded lazily, goes the
 * other way, from tag text to layout resource id, and a third maps binding-variable ids to names.
 * Layouts and ids this mapper does not know yield null or 0, and collectDependencies lists further
 * mappers that sit alongside this one.
 */
package com.jalvilia.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.databinding.ActivityBindPayBindingImpl;
import com.jalvilia.mine.databinding.ActivityBindPayListBindingImpl;
import com.jalvilia.mine.databinding.ActivityCommunityAuthBindingImpl;
import com.jalvilia.mine.databinding.ActivityCommunityAuthSearchBindingImpl;
import com.jalvilia.mine.databinding.ActivityCommunityCertifiedBindingImpl;
import com.jalvilia.mine.databinding.ActivityComplainSuggestionsBindingImpl;
import com.jalvilia.mine.databinding.ActivityEditInfoBindingImpl;
import com.jalvilia.mine.databinding.ActivityMyAuthenticationBindingImpl;
import com.jalvilia.mine.databinding.ActivityMyPurseBindingImpl;
import com.jalvilia.mine.databinding.ActivityPayResultBindingImpl;
import com.jalvilia.mine.databinding.ActivityPayWayBindingImpl;
import com.jalvilia.mine.databinding.ActivityPhoneVerificationBindingImpl;
import com.jalvilia.mine.databinding.ActivityPurseListBindingImpl;
import com.jalvilia.mine.databinding.ActivityPurseRechargeBindingImpl;
import com.jalvilia.mine.databinding.ActivitySetPaypwdBindingImpl;
import com.jalvilia.mine.databinding.ActivitySettingBindingImpl;
import com.jalvilia.mine.databinding.ActivityUnbindingVerificationBindingImpl;
import com.jalvilia.mine.databinding.ActivityVerificationCardBindingImpl;
import com.jalvilia.mine.databinding.ActivityWalletManagementBindingImpl;
import com.jalvilia.mine.databinding.ActivityWalletSetPayBindingImpl;
import com.jalvilia.mine.databinding.ActivityWanziBillBindingImpl;
import com.jalvilia.mine.databinding.ActivityWithdrawBindingImpl;
import com.jalvilia.mine.databinding.ActivityWithdrawResultBindingImpl;
import com.jalvilia.mine.databinding.DialogAuthenticationTipBindingImpl;
import com.jalvilia.mine.databinding.DialogPayPwdBindingImpl;
import com.jalvilia.mine.databinding.DialogPromptCardBindingImpl;
import com.jalvilia.mine.databinding.DialogPurseTypeBindingImpl;
import com.jalvilia.mine.databinding.ItemPurseListBindingImpl;
import com.jalvilia.mine.databinding.ItemPurseRechargePriceBindingImpl;
import com.jalvilia.mine.databinding.ItemWanziBillBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the data-binding runtime's lookups for this module's layouts. It returns null or 0 for
 * anything it does not recognise rather than throwing. The one exception is a known layout whose
 * view carries a missing or unexpected tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes for the 30 layouts, numbered 1 to 30. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats any code above 0 as known. Each code
   * must stay unique and match both a put in the static block below and a case in the switch;
   * otherwise a layout quietly falls through to the null return.
   */
  private static final int LAYOUT_ACTIVITYBINDPAY = 1;

  private static final int LAYOUT_ACTIVITYBINDPAYLIST = 2;

  private static final int LAYOUT_ACTIVITYCOMMUNITYAUTH = 3;

  private static final int LAYOUT_ACTIVITYCOMMUNITYAUTHSEARCH = 4;

  private static final int LAYOUT_ACTIVITYCOMMUNITYCERTIFIED = 5;

  private static final int LAYOUT_ACTIVITYCOMPLAINSUGGESTIONS = 6;

  private static final int LAYOUT_ACTIVITYEDITINFO = 7;

  private static final int LAYOUT_ACTIVITYMYAUTHENTICATION = 8;

  private static final int LAYOUT_ACTIVITYMYPURSE = 9;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 10;

  private static final int LAYOUT_ACTIVITYPAYWAY = 11;

  private static final int LAYOUT_ACTIVITYPHONEVERIFICATION = 12;

  private static final int LAYOUT_ACTIVITYPURSELIST = 13;

  private static final int LAYOUT_ACTIVITYPURSERECHARGE = 14;

  private static final int LAYOUT_ACTIVITYSETPAYPWD = 15;

  private static final int LAYOUT_ACTIVITYSETTING = 16;

  private static final int LAYOUT_ACTIVITYUNBINDINGVERIFICATION = 17;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCARD = 18;

  private static final int LAYOUT_ACTIVITYWALLETMANAGEMENT = 19;

  private static final int LAYOUT_ACTIVITYWALLETSETPAY = 20;

  private static final int LAYOUT_ACTIVITYWANZIBILL = 21;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 22;

  private static final int LAYOUT_ACTIVITYWITHDRAWRESULT = 23;

  private static final int LAYOUT_DIALOGAUTHENTICATIONTIP = 24;

  private static final int LAYOUT_DIALOGPAYPWD = 25;

  private static final int LAYOUT_DIALOGPROMPTCARD = 26;

  private static final int LAYOUT_DIALOGPURSETYPE = 27;

  private static final int LAYOUT_ITEMPURSELIST = 28;

  private static final int LAYOUT_ITEMPURSERECHARGEPRICE = 29;

  private static final int LAYOUT_ITEMWANZIBILL = 30;

  /**
   * Maps a resource id to its local code; it is sized for the 30 entries the static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each put pairs a layout resource id with its local code. A layout absent here is never bound
    // by this mapper, even if a binding class exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_pay, LAYOUT_ACTIVITYBINDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_pay_list, LAYOUT_ACTIVITYBINDPAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_auth, LAYOUT_ACTIVITYCOMMUNITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_auth_search, LAYOUT_ACTIVITYCOMMUNITYAUTHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_certified, LAYOUT_ACTIVITYCOMMUNITYCERTIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_suggestions, LAYOUT_ACTIVITYCOMPLAINSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_authentication, LAYOUT_ACTIVITYMYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_purse, LAYOUT_ACTIVITYMYPURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_way, LAYOUT_ACTIVITYPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_verification, LAYOUT_ACTIVITYPHONEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purse_list, LAYOUT_ACTIVITYPURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purse_recharge, LAYOUT_ACTIVITYPURSERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_paypwd, LAYOUT_ACTIVITYSETPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unbinding_verification, LAYOUT_ACTIVITYUNBINDINGVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_card, LAYOUT_ACTIVITYVERIFICATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_management, LAYOUT_ACTIVITYWALLETMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_set_pay, LAYOUT_ACTIVITYWALLETSETPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wanzi_bill, LAYOUT_ACTIVITYWANZIBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_result, LAYOUT_ACTIVITYWITHDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_authentication_tip, LAYOUT_DIALOGAUTHENTICATIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_pwd, LAYOUT_DIALOGPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prompt_card, LAYOUT_DIALOGPROMPTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purse_type, LAYOUT_DIALOGPURSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purse_list, LAYOUT_ITEMPURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purse_recharge_price, LAYOUT_ITEMPURSERECHARGEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wanzi_bill, LAYOUT_ITEMWANZIBILL);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. For example,
   * R.layout.activity_setting looks up to 16 and the switch picks LAYOUT_ACTIVITYSETTING. The view
   * is then bound by ActivitySettingBindingImpl only if its tag is exactly
   * "layout/activity_setting_0"; any other non-null tag throws IllegalArgumentException naming the
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the tag read and every case and ends at the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts and is compared below with the expected text. A
      // view without a tag cannot be matched, so it fails with a RuntimeException instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string for its layout, ending in _0, and that string
      // must equal the matching key in InnerLayoutIdLookup so both lookup directions agree. equals
      // is called on the literal, so a tag that is not that String fails the match and throws.
      switch(localizedLayoutId) {
        // Every case has the same shape: it returns a new binding when the tag matches and
        // otherwise throws with the received tag in the message. No case falls through to the next
        // one.
        case  LAYOUT_ACTIVITYBINDPAY: {
          if ("layout/activity_bind_pay_0".equals(tag)) {
            return new ActivityBindPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPAYLIST: {
          if ("layout/activity_bind_pay_list_0".equals(tag)) {
            return new ActivityBindPayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_pay_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYAUTH: {
          if ("layout/activity_community_auth_0".equals(tag)) {
            return new ActivityCommunityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYAUTHSEARCH: {
          if ("layout/activity_community_auth_search_0".equals(tag)) {
            return new ActivityCommunityAuthSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_auth_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYCERTIFIED: {
          if ("layout/activity_community_certified_0".equals(tag)) {
            return new ActivityCommunityCertifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_certified is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINSUGGESTIONS: {
          if ("layout/activity_complain_suggestions_0".equals(tag)) {
            return new ActivityComplainSuggestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_suggestions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINFO: {
          if ("layout/activity_edit_info_0".equals(tag)) {
            return new ActivityEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYAUTHENTICATION: {
          if ("layout/activity_my_authentication_0".equals(tag)) {
            return new ActivityMyAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPURSE: {
          if ("layout/activity_my_purse_0".equals(tag)) {
            return new ActivityMyPurseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_purse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYRESULT: {
          if ("layout/activity_pay_result_0".equals(tag)) {
            return new ActivityPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWAY: {
          if ("layout/activity_pay_way_0".equals(tag)) {
            return new ActivityPayWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_way is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEVERIFICATION: {
          if ("layout/activity_phone_verification_0".equals(tag)) {
            return new ActivityPhoneVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURSELIST: {
          if ("layout/activity_purse_list_0".equals(tag)) {
            return new ActivityPurseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purse_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURSERECHARGE: {
          if ("layout/activity_purse_recharge_0".equals(tag)) {
            return new ActivityPurseRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purse_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPAYPWD: {
          if ("layout/activity_set_paypwd_0".equals(tag)) {
            return new ActivitySetPaypwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_paypwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNBINDINGVERIFICATION: {
          if ("layout/activity_unbinding_verification_0".equals(tag)) {
            return new ActivityUnbindingVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unbinding_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONCARD: {
          if ("layout/activity_verification_card_0".equals(tag)) {
            return new ActivityVerificationCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETMANAGEMENT: {
          if ("layout/activity_wallet_management_0".equals(tag)) {
            return new ActivityWalletManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETSETPAY: {
          if ("layout/activity_wallet_set_pay_0".equals(tag)) {
            return new ActivityWalletSetPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_set_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWANZIBILL: {
          if ("layout/activity_wanzi_bill_0".equals(tag)) {
            return new ActivityWanziBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wanzi_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRESULT: {
          if ("layout/activity_withdraw_result_0".equals(tag)) {
            return new ActivityWithdrawResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_result is invalid. Received: " + tag);
        }
        // Dialog layouts follow the same tag rule as activity layouts: the layout's name with the
        // layout/ prefix and the _0 suffix.
        case  LAYOUT_DIALOGAUTHENTICATIONTIP: {
          if ("layout/dialog_authentication_tip_0".equals(tag)) {
            return new DialogAuthenticationTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_authentication_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYPWD: {
          if ("layout/dialog_pay_pwd_0".equals(tag)) {
            return new DialogPayPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMPTCARD: {
          if ("layout/dialog_prompt_card_0".equals(tag)) {
            return new DialogPromptCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prompt_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPURSETYPE: {
          if ("layout/dialog_purse_type_0".equals(tag)) {
            return new DialogPurseTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_purse_type is invalid. Received: " + tag);
        }
        // List-item layouts are matched the same way, and each call constructs a new binding
        // object around the given view.
        case  LAYOUT_ITEMPURSELIST: {
          if ("layout/item_purse_list_0".equals(tag)) {
            return new ItemPurseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purse_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURSERECHARGEPRICE: {
          if ("layout/item_purse_recharge_price_0".equals(tag)) {
            return new ItemPurseRechargePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purse_recharge_price is invalid. Received: " + tag);
        }
        // This last case must stay in step with LAYOUT_ITEMWANZIBILL = 30 and the 30-entry tables.
        // Adding a layout means a new constant, a lookup put, a case here and a tag key in
        // InnerLayoutIdLookup.
        case  LAYOUT_ITEMWANZIBILL: {
          if ("layout/item_wanzi_bill_0".equals(tag)) {
            return new ItemWanziBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wanzi_bill is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts with no local code, since each of the 30 cases either returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views. The tag of the first view is
   * the one checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same sparse table as the single-view method, so only the 30 listed layouts get past
    // this point.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, a known layout whose first view has no tag is an error
      // rather than a miss.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes every known layout still returns
      // null from this method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout resource id; for example,
   * "layout/activity_withdraw_0" gives R.layout.activity_withdraw.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 early, so the map is never queried with null.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here is what loads its table. A nested class is initialised on
    // first use, so the map is not built until the first tag lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, including one with a suffix other than _0. The Integer is unboxed
    // only after the null check, which avoids a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id back into its name. 0 gives "_all", matching BR._all, and
   * SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers that sit alongside this one: the library's base adapters and the mappers
   * of two further modules. Each call builds a new list with new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvilia.common.DataBinderMapperImpl());
    result.add(new net.kantan.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table, loaded only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Sized 1 because BR defines only the single id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 must stay equal to BR._all for convertBrIdToString to return this name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, the inverse of the tag checks in
   * getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 30, one per layout. Each key is the layout/<name>_0 text that getDataBinder
     * expects as a root view's tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Keys must match the switch literals character for character. A layout listed here but not
      // in INTERNAL_LAYOUT_ID_LOOKUP would get an id from getLayoutId yet no binding from
      // getDataBinder.
      sKeys.put("layout/activity_bind_pay_0", R.layout.activity_bind_pay);
      sKeys.put("layout/activity_bind_pay_list_0", R.layout.activity_bind_pay_list);
      sKeys.put("layout/activity_community_auth_0", R.layout.activity_community_auth);
      sKeys.put("layout/activity_community_auth_search_0", R.layout.activity_community_auth_search);
      sKeys.put("layout/activity_community_certified_0", R.layout.activity_community_certified);
      sKeys.put("layout/activity_complain_suggestions_0", R.layout.activity_complain_suggestions);
      sKeys.put("layout/activity_edit_info_0", R.layout.activity_edit_info);
      sKeys.put("layout/activity_my_authentication_0", R.layout.activity_my_authentication);
      sKeys.put("layout/activity_my_purse_0", R.layout.activity_my_purse);
      sKeys.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      sKeys.put("layout/activity_pay_way_0", R.layout.activity_pay_way);
      sKeys.put("layout/activity_phone_verification_0", R.layout.activity_phone_verification);
      sKeys.put("layout/activity_purse_list_0", R.layout.activity_purse_list);
      sKeys.put("layout/activity_purse_recharge_0", R.layout.activity_purse_recharge);
      sKeys.put("layout/activity_set_paypwd_0", R.layout.activity_set_paypwd);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_unbinding_verification_0", R.layout.activity_unbinding_verification);
      sKeys.put("layout/activity_verification_card_0", R.layout.activity_verification_card);
      sKeys.put("layout/activity_wallet_management_0", R.layout.activity_wallet_management);
      sKeys.put("layout/activity_wallet_set_pay_0", R.layout.activity_wallet_set_pay);
      sKeys.put("layout/activity_wanzi_bill_0", R.layout.activity_wanzi_bill);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_result_0", R.layout.activity_withdraw_result);
      sKeys.put("layout/dialog_authentication_tip_0", R.layout.dialog_authentication_tip);
      sKeys.put("layout/dialog_pay_pwd_0", R.layout.dialog_pay_pwd);
      sKeys.put("layout/dialog_prompt_card_0", R.layout.dialog_prompt_card);
      sKeys.put("layout/dialog_purse_type_0", R.layout.dialog_purse_type);
      sKeys.put("layout/item_purse_list_0", R.layout.item_purse_list);
      sKeys.put("layout/item_purse_recharge_price_0", R.layout.item_purse_recharge_price);
      sKeys.put("layout/item_wanzi_bill_0", R.layout.item_wanzi_bill);
    }
  }
}
