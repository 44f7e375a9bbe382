/*
 * Maps the layout resource ids and root-view tags of 25 data-bound layouts to their binding
 * classes, and maps binding-variable ids to names. A layout id is first turned into a small
 * internal number (1 to 25) through a sparse lookup table. That number selects the switch case
 * that checks the view's tag and builds the matching binding. The reverse path turns a tag string
 * such as "layout/activity_main_0" back into its layout id through a map that is built on first
 * use. The two tables and the tag strings in the switch must list the same 25 layouts, or a lookup
 * will succeed in one direction and fail in the other.
 */
package com.jalvilia.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.main.databinding.ActivityFansFollowBindingImpl;
import com.jalvilia.main.databinding.ActivityForwardChatBindingImpl;
import com.jalvilia.main.databinding.ActivityForwardContractBindingImpl;
import com.jalvilia.main.databinding.ActivityGameBrowserBindingImpl;
import com.jalvilia.main.databinding.ActivityLoginBindingImpl;
import com.jalvilia.main.databinding.ActivityMainBindingImpl;
import com.jalvilia.main.databinding.ActivityShareActBindingImpl;
import com.jalvilia.main.databinding.ActivitySponsorBindingImpl;
import com.jalvilia.main.databinding.ActivityVestBindingImpl;
import com.jalvilia.main.databinding.ActivityWebBrowserBindingImpl;
import com.jalvilia.main.databinding.ActivityWelcomeBindingImpl;
import com.jalvilia.main.databinding.FragmentChatAddressBookBindingImpl;
import com.jalvilia.main.databinding.FragmentChatTalkBindingImpl;
import com.jalvilia.main.databinding.FragmentFansFollowBindingImpl;
import com.jalvilia.main.databinding.FragmentHomeChatBindingImpl;
import com.jalvilia.main.databinding.FragmentHomeMainBindingImpl;
import com.jalvilia.main.databinding.FragmentHomeMeBindingImpl;
import com.jalvilia.main.databinding.ItemAddressBookBindingImpl;
import com.jalvilia.main.databinding.ItemChatTalkBindingImpl;
import com.jalvilia.main.databinding.ItemForwardChatBindingImpl;
import com.jalvilia.main.databinding.ItemHomeMainCommunityBindingImpl;
import com.jalvilia.main.databinding.ItemSponsorHeaderBindingImpl;
import com.jalvilia.main.databinding.ItemSponsorItemBindingImpl;
import com.jalvilia.main.databinding.LayoutFanFollowRecviewBindingImpl;
import com.jalvilia.main.databinding.LayoutForwardChatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 25 without gaps, and 0 is never used. The lookup table
   * below returns 0 for a layout id it does not contain, and getDataBinder treats 0 as "not one of
   * these layouts". A new layout needs the next free number, a put in the static block, a switch
   * case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYFANSFOLLOW = 1;

  private static final int LAYOUT_ACTIVITYFORWARDCHAT = 2;

  private static final int LAYOUT_ACTIVITYFORWARDCONTRACT = 3;

  private static final int LAYOUT_ACTIVITYGAMEBROWSER = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYSHAREACT = 7;

  private static final int LAYOUT_ACTIVITYSPONSOR = 8;

  private static final int LAYOUT_ACTIVITYVEST = 9;

  private static final int LAYOUT_ACTIVITYWEBBROWSER = 10;

  private static final int LAYOUT_ACTIVITYWELCOME = 11;

  private static final int LAYOUT_FRAGMENTCHATADDRESSBOOK = 12;

  private static final int LAYOUT_FRAGMENTCHATTALK = 13;

  private static final int LAYOUT_FRAGMENTFANSFOLLOW = 14;

  private static final int LAYOUT_FRAGMENTHOMECHAT = 15;

  private static final int LAYOUT_FRAGMENTHOMEMAIN = 16;

  private static final int LAYOUT_FRAGMENTHOMEME = 17;

  private static final int LAYOUT_ITEMADDRESSBOOK = 18;

  private static final int LAYOUT_ITEMCHATTALK = 19;

  private static final int LAYOUT_ITEMFORWARDCHAT = 20;

  private static final int LAYOUT_ITEMHOMEMAINCOMMUNITY = 21;

  private static final int LAYOUT_ITEMSPONSORHEADER = 22;

  private static final int LAYOUT_ITEMSPONSORITEM = 23;

  private static final int LAYOUT_LAYOUTFANFOLLOWRECVIEW = 24;

  private static final int LAYOUT_LAYOUTFORWARDCHAT = 25;

  /**
   * Keyed by R.layout id and valued by the internal numbers above; the capacity of 25 matches the
   * number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it; each
    // R.layout id must appear only once, since a second put for the same key replaces the first
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_follow, LAYOUT_ACTIVITYFANSFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forward_chat, LAYOUT_ACTIVITYFORWARDCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forward_contract, LAYOUT_ACTIVITYFORWARDCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_browser, LAYOUT_ACTIVITYGAMEBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_act, LAYOUT_ACTIVITYSHAREACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sponsor, LAYOUT_ACTIVITYSPONSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest, LAYOUT_ACTIVITYVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_browser, LAYOUT_ACTIVITYWEBBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_address_book, LAYOUT_FRAGMENTCHATADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_talk, LAYOUT_FRAGMENTCHATTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans_follow, LAYOUT_FRAGMENTFANSFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_chat, LAYOUT_FRAGMENTHOMECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_main, LAYOUT_FRAGMENTHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_me, LAYOUT_FRAGMENTHOMEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_book, LAYOUT_ITEMADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_talk, LAYOUT_ITEMCHATTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forward_chat, LAYOUT_ITEMFORWARDCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_main_community, LAYOUT_ITEMHOMEMAINCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sponsor_header, LAYOUT_ITEMSPONSORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sponsor_item, LAYOUT_ITEMSPONSORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fan_follow_recview, LAYOUT_LAYOUTFANFOLLOWRECVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_forward_chat, LAYOUT_LAYOUTFORWARDCHAT);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.activity_login maps to 5, the
   * view's tag must equal "layout/activity_login_0", and a new ActivityLoginBindingImpl is
   * returned. A layout id missing from the table gives 0, and the method returns null without
   * reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so the > 0 test below is the membership
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; the null check comes before the switch, so a
      // missing tag throws RuntimeException rather than the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string, calling equals on the String side, so a
      // tag of another type, such as an Integer, is rejected as well. The string must match the
      // key used for the same layout in InnerLayoutIdLookup.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFANSFOLLOW: {
          if("layout/activity_fans_follow_0".equals(tag)) {
            return new ActivityFansFollowBindingImpl(component, view);
          }
          // Reached when the tag differs from the expected string; the received tag is put in the
          // message to show what the view actually carried.
          throw new IllegalArgumentException("The tag for activity_fans_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORWARDCHAT: {
          if("layout/activity_forward_chat_0".equals(tag)) {
            return new ActivityForwardChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forward_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORWARDCONTRACT: {
          if("layout/activity_forward_contract_0".equals(tag)) {
            return new ActivityForwardContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forward_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEBROWSER: {
          if("layout/activity_game_browser_0".equals(tag)) {
            return new ActivityGameBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // For example, activity_main reaches this case as number 6, and getLayoutId turns the tag
        // "layout/activity_main_0" into R.layout.activity_main, which leads back here.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREACT: {
          if("layout/activity_share_act_0".equals(tag)) {
            return new ActivityShareActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPONSOR: {
          if("layout/activity_sponsor_0".equals(tag)) {
            return new ActivitySponsorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sponsor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEST: {
          if("layout/activity_vest_0".equals(tag)) {
            return new ActivityVestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBBROWSER: {
          if("layout/activity_web_browser_0".equals(tag)) {
            return new ActivityWebBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same rule as activity layouts: one expected tag ending in
        // "_0", and one binding class built from the component and the view.
        case  LAYOUT_FRAGMENTCHATADDRESSBOOK: {
          if("layout/fragment_chat_address_book_0".equals(tag)) {
            return new FragmentChatAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATTALK: {
          if("layout/fragment_chat_talk_0".equals(tag)) {
            return new FragmentChatTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFANSFOLLOW: {
          if("layout/fragment_fans_follow_0".equals(tag)) {
            return new FragmentFansFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fans_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECHAT: {
          if("layout/fragment_home_chat_0".equals(tag)) {
            return new FragmentHomeChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMAIN: {
          if("layout/fragment_home_main_0".equals(tag)) {
            return new FragmentHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEME: {
          if("layout/fragment_home_me_0".equals(tag)) {
            return new FragmentHomeMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_me is invalid. Received: " + tag);
        }
        // Item layouts use the same tag rule; every call returns a new binding object, so each
        // view passed in gets its own binding.
        case  LAYOUT_ITEMADDRESSBOOK: {
          if("layout/item_address_book_0".equals(tag)) {
            return new ItemAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATTALK: {
          if("layout/item_chat_talk_0".equals(tag)) {
            return new ItemChatTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORWARDCHAT: {
          if("layout/item_forward_chat_0".equals(tag)) {
            return new ItemForwardChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_forward_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMAINCOMMUNITY: {
          if("layout/item_home_main_community_0".equals(tag)) {
            return new ItemHomeMainCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_main_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPONSORHEADER: {
          if("layout/item_sponsor_header_0".equals(tag)) {
            return new ItemSponsorHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sponsor_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPONSORITEM: {
          if("layout/item_sponsor_item_0".equals(tag)) {
            return new ItemSponsorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sponsor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFANFOLLOWRECVIEW: {
          if("layout/layout_fan_follow_recview_0".equals(tag)) {
            return new LayoutFanFollowRecviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fan_follow_recview is invalid. Received: " + tag);
        }
        // Last case, number 25. The switch has no default, so a number without a case would fall
        // through to the null return; the gap-free numbering keeps every table value covered.
        case  LAYOUT_LAYOUTFORWARDCHAT: {
          if("layout/layout_forward_chat_0".equals(tag)) {
            return new LayoutForwardChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_forward_chat is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table; the caller gets null rather than an
    // exception.
    return null;
  }

  /**
   * Handles a binding over several root views. After the same table lookup and a null-tag check on
   * the first view, it returns null for every layout in this table, so the null-tag case is the
   * only one that throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string to its R.layout id. Example:
   * "layout/fragment_home_me_0" gives R.layout.fragment_home_me. An unknown or null tag gives 0,
   * the same not-found value the internal table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here for null also avoids touching InnerLayoutIdLookup, so its map is not built
    // for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and builds its map; the Integer is
    // unboxed only after the null test below, so an unknown tag cannot cause a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id. Only 0 is known, and it gives "_all"; any other id
   * gives null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on: the library's base adapters mapper and the
   * mappers in com.jalvilia.common and net.kantan.lib, which the data binding runtime consults
   * together with this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added; a new list and new mapper instances are made on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvilia.common.DataBinderMapperImpl());
    result.add(new net.kantan.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java initializes it on first use, so the string map is built when getLayoutId
   * first looks up a non-null tag, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are root-view tags in the form "layout/<name>_0", and values are R.layout ids; all 25
     * entries must stay in step with the tag strings in the single-view getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      sKeys.put("layout/activity_fans_follow_0", R.layout.activity_fans_follow);
      sKeys.put("layout/activity_forward_chat_0", R.layout.activity_forward_chat);
      sKeys.put("layout/activity_forward_contract_0", R.layout.activity_forward_contract);
      sKeys.put("layout/activity_game_browser_0", R.layout.activity_game_browser);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_share_act_0", R.layout.activity_share_act);
      sKeys.put("layout/activity_sponsor_0", R.layout.activity_sponsor);
      sKeys.put("layout/activity_vest_0", R.layout.activity_vest);
      sKeys.put("layout/activity_web_browser_0", R.layout.activity_web_browser);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/fragment_chat_address_book_0", R.layout.fragment_chat_address_book);
      sKeys.put("layout/fragment_chat_talk_0", R.layout.fragment_chat_talk);
      sKeys.put("layout/fragment_fans_follow_0", R.layout.fragment_fans_follow);
      sKeys.put("layout/fragment_home_chat_0", R.layout.fragment_home_chat);
      sKeys.put("layout/fragment_home_main_0", R.layout.fragment_home_main);
      sKeys.put("layout/fragment_home_me_0", R.layout.fragment_home_me);
      sKeys.put("layout/item_address_book_0", R.layout.item_address_book);
      sKeys.put("layout/item_chat_talk_0", R.layout.item_chat_talk);
      sKeys.put("layout/item_forward_chat_0", R.layout.item_forward_chat);
      sKeys.put("layout/item_home_main_community_0", R.layout.item_home_main_community);
      sKeys.put("layout/item_sponsor_header_0", R.layout.item_sponsor_header);
      sKeys.put("layout/item_sponsor_item_0", R.layout.item_sponsor_item);
      sKeys.put("layout/layout_fan_follow_recview_0", R.layout.layout_fan_follow_recview);
      // Each key in this map has a matching case in the single-view getDataBinder, so a tag that
      // resolves here can also be bound there.
      sKeys.put("layout/layout_forward_chat_0", R.layout.layout_forward_chat);
    }
  }

  /**
   * Uses the same holder pattern for variable names; its table is built on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Maps 0 to "_all", the same value as the only constant in BR.
      sKeys.put(0, "_all");
    }
  }
}
