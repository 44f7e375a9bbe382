/*
 * Maps this module's 35 layouts, given by R.layout id or by view tag, to their data-binding
 * classes. A caller passes a root view and its R.layout id to getDataBinder. The id is turned into
 * a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and a switch on that number checks the
 * view's tag string and then builds the matching binding class or throws. getLayoutId runs the
 * other way, from a tag string to an R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString resolves binding variable ids through InnerBrLookup. collectDependencies
 * returns three further mapper instances, and all tables are static, filled once in static
 * initializers and only read afterwards.
 */
package com.jalvilia.ueactivity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.ueactivity.databinding.ActivityActBackstageBindingImpl;
import com.jalvilia.ueactivity.databinding.ActivityActBiddingBindingImpl;
import com.jalvilia.ueactivity.databinding.ActivityActDetailBindingImpl;
import com.jalvilia.ueactivity.databinding.ActivityActLimitBindingImpl;
import com.jalvilia.ueactivity.databinding.ActivityActListBindingImpl;
import com.jalvilia.ueactivity.databinding.ActivityActMainBindingImpl;
import com.jalvilia.ueactivity.databinding.ActivityActMemberBindingImpl;
import com.jalvilia.ueactivity.databinding.ActivityActPoiSearchBindingImpl;
import com.jalvilia.ueactivity.databinding.ActivityActReleaseBindingImpl;
import com.jalvilia.ueactivity.databinding.ActivityActSearchBindingImpl;
import com.jalvilia.ueactivity.databinding.ActivityActTypeBindingImpl;
import com.jalvilia.ueactivity.databinding.ActivityCostSettingBindingImpl;
import com.jalvilia.ueactivity.databinding.ActivityCreatePosterBindingImpl;
import com.jalvilia.ueactivity.databinding.ActivityMemberListBindingImpl;
import com.jalvilia.ueactivity.databinding.ActivityMyActBindingImpl;
import com.jalvilia.ueactivity.databinding.ActivityMyActTicketBindingImpl;
import com.jalvilia.ueactivity.databinding.ActivityPartySignUpDetailBindingImpl;
import com.jalvilia.ueactivity.databinding.ActivityPosterTemplateBindingImpl;
import com.jalvilia.ueactivity.databinding.ActivityRichTextEditBindingImpl;
import com.jalvilia.ueactivity.databinding.ActivityVestEditBindingImpl;
import com.jalvilia.ueactivity.databinding.ItemActListBindingImpl;
import com.jalvilia.ueactivity.databinding.ItemActMainBindingImpl;
import com.jalvilia.ueactivity.databinding.ItemActMainSelectBindingImpl;
import com.jalvilia.ueactivity.databinding.ItemActMainWeekBindingImpl;
import com.jalvilia.ueactivity.databinding.ItemActMemberBindingImpl;
import com.jalvilia.ueactivity.databinding.ItemActPoiSearchBindingImpl;
import com.jalvilia.ueactivity.databinding.ItemActTypeBindingImpl;
import com.jalvilia.ueactivity.databinding.ItemCreatePosterDayBindingImpl;
import com.jalvilia.ueactivity.databinding.ItemMyPartyBindingImpl;
import com.jalvilia.ueactivity.databinding.ItemPartySignUpAddVestBindingImpl;
import com.jalvilia.ueactivity.databinding.ItemPartySignUpContentVestBindingImpl;
import com.jalvilia.ueactivity.databinding.ItemPosterTemplateItemBindingImpl;
import com.jalvilia.ueactivity.databinding.ItemPosterTemplateTypeBindingImpl;
import com.jalvilia.ueactivity.databinding.ItemRichEditBindingImpl;
import com.jalvilia.ueactivity.databinding.LayoutActMainRecviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own, since every overridden method reads only the static
 * tables, so any two instances answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 35 without gaps, one per layout. 0 is never used because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats 0 as an unknown
   * layout. Adding a layout needs four matching edits: a new number here, a put in
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYACTBACKSTAGE = 1;

  private static final int LAYOUT_ACTIVITYACTBIDDING = 2;

  private static final int LAYOUT_ACTIVITYACTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYACTLIMIT = 4;

  private static final int LAYOUT_ACTIVITYACTLIST = 5;

  private static final int LAYOUT_ACTIVITYACTMAIN = 6;

  private static final int LAYOUT_ACTIVITYACTMEMBER = 7;

  private static final int LAYOUT_ACTIVITYACTPOISEARCH = 8;

  private static final int LAYOUT_ACTIVITYACTRELEASE = 9;

  private static final int LAYOUT_ACTIVITYACTSEARCH = 10;

  private static final int LAYOUT_ACTIVITYACTTYPE = 11;

  private static final int LAYOUT_ACTIVITYCOSTSETTING = 12;

  private static final int LAYOUT_ACTIVITYCREATEPOSTER = 13;

  private static final int LAYOUT_ACTIVITYMEMBERLIST = 14;

  private static final int LAYOUT_ACTIVITYMYACT = 15;

  private static final int LAYOUT_ACTIVITYMYACTTICKET = 16;

  private static final int LAYOUT_ACTIVITYPARTYSIGNUPDETAIL = 17;

  private static final int LAYOUT_ACTIVITYPOSTERTEMPLATE = 18;

  private static final int LAYOUT_ACTIVITYRICHTEXTEDIT = 19;

  private static final int LAYOUT_ACTIVITYVESTEDIT = 20;

  private static final int LAYOUT_ITEMACTLIST = 21;

  private static final int LAYOUT_ITEMACTMAIN = 22;

  private static final int LAYOUT_ITEMACTMAINSELECT = 23;

  private static final int LAYOUT_ITEMACTMAINWEEK = 24;

  private static final int LAYOUT_ITEMACTMEMBER = 25;

  private static final int LAYOUT_ITEMACTPOISEARCH = 26;

  private static final int LAYOUT_ITEMACTTYPE = 27;

  private static final int LAYOUT_ITEMCREATEPOSTERDAY = 28;

  private static final int LAYOUT_ITEMMYPARTY = 29;

  private static final int LAYOUT_ITEMPARTYSIGNUPADDVEST = 30;

  private static final int LAYOUT_ITEMPARTYSIGNUPCONTENTVEST = 31;

  private static final int LAYOUT_ITEMPOSTERTEMPLATEITEM = 32;

  private static final int LAYOUT_ITEMPOSTERTEMPLATETYPE = 33;

  private static final int LAYOUT_ITEMRICHEDIT = 34;

  private static final int LAYOUT_LAYOUTACTMAINRECVIEW = 35;

  /**
   * Keyed by R.layout id and valued by the local numbers above. The capacity of 35 equals the
   * number of puts in the static block, so the array starts with room for every entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Insertion order does not matter, because SparseIntArray keeps its keys sorted and finds them
    // by binary search. If two puts used the same R.layout id, the later put would replace the
    // earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_act_backstage, LAYOUT_ACTIVITYACTBACKSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_act_bidding, LAYOUT_ACTIVITYACTBIDDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_act_detail, LAYOUT_ACTIVITYACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_act_limit, LAYOUT_ACTIVITYACTLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_act_list, LAYOUT_ACTIVITYACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_act_main, LAYOUT_ACTIVITYACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_act_member, LAYOUT_ACTIVITYACTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_act_poi_search, LAYOUT_ACTIVITYACTPOISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_act_release, LAYOUT_ACTIVITYACTRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_act_search, LAYOUT_ACTIVITYACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_act_type, LAYOUT_ACTIVITYACTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cost_setting, LAYOUT_ACTIVITYCOSTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_poster, LAYOUT_ACTIVITYCREATEPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_list, LAYOUT_ACTIVITYMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_act, LAYOUT_ACTIVITYMYACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_act_ticket, LAYOUT_ACTIVITYMYACTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_party_sign_up_detail, LAYOUT_ACTIVITYPARTYSIGNUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_template, LAYOUT_ACTIVITYPOSTERTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rich_text_edit, LAYOUT_ACTIVITYRICHTEXTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_edit, LAYOUT_ACTIVITYVESTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_act_list, LAYOUT_ITEMACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_act_main, LAYOUT_ITEMACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_act_main_select, LAYOUT_ITEMACTMAINSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_act_main_week, LAYOUT_ITEMACTMAINWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_act_member, LAYOUT_ITEMACTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_act_poi_search, LAYOUT_ITEMACTPOISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_act_type, LAYOUT_ITEMACTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_poster_day, LAYOUT_ITEMCREATEPOSTERDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_party, LAYOUT_ITEMMYPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_sign_up_add_vest, LAYOUT_ITEMPARTYSIGNUPADDVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_sign_up_content_vest, LAYOUT_ITEMPARTYSIGNUPCONTENTVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poster_template_item, LAYOUT_ITEMPOSTERTEMPLATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poster_template_type, LAYOUT_ITEMPOSTERTEMPLATETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rich_edit, LAYOUT_ITEMRICHEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_act_main_recview, LAYOUT_LAYOUTACTMAINRECVIEW);
  }

  /**
   * For a known layoutId the view must carry a tag, and that tag must be the exact string accepted
   * for that layout, otherwise an exception is thrown. An unknown layoutId returns null, which
   * tells the caller this mapper has no binding for that layout. Example: R.layout.item_my_party
   * maps to local number 29 and selects case LAYOUT_ITEMMYPARTY. A tag of "layout/item_my_party_0"
   * then yields a new ItemMyPartyBindingImpl built from bindingComponent and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id missing from the table comes back as 0, which no constant uses, so the test below
    // sends it straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a missing tag fails the same way for every
      // layout, with a RuntimeException instead of the per-layout IllegalArgumentException. A null
      // view would already throw NullPointerException here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with the literal's equals, so a tag that is not a String simply fails
      // the match instead of raising ClassCastException. A tag for another layout, for example
      // "layout/item_rich_edit_0" passed with R.layout.item_my_party, reaches that case's throw,
      // and the message names the expected layout and prints the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTBACKSTAGE: {
          if ("layout/activity_act_backstage_0".equals(tag)) {
            return new ActivityActBackstageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_act_backstage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTBIDDING: {
          if ("layout/activity_act_bidding_0".equals(tag)) {
            return new ActivityActBiddingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_act_bidding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTDETAIL: {
          if ("layout/activity_act_detail_0".equals(tag)) {
            return new ActivityActDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_act_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTLIMIT: {
          if ("layout/activity_act_limit_0".equals(tag)) {
            return new ActivityActLimitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_act_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTLIST: {
          if ("layout/activity_act_list_0".equals(tag)) {
            return new ActivityActListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_act_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTMAIN: {
          if ("layout/activity_act_main_0".equals(tag)) {
            return new ActivityActMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTMEMBER: {
          if ("layout/activity_act_member_0".equals(tag)) {
            return new ActivityActMemberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_act_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTPOISEARCH: {
          if ("layout/activity_act_poi_search_0".equals(tag)) {
            return new ActivityActPoiSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_act_poi_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTRELEASE: {
          if ("layout/activity_act_release_0".equals(tag)) {
            return new ActivityActReleaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_act_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTSEARCH: {
          if ("layout/activity_act_search_0".equals(tag)) {
            return new ActivityActSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_act_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTTYPE: {
          if ("layout/activity_act_type_0".equals(tag)) {
            return new ActivityActTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_act_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOSTSETTING: {
          if ("layout/activity_cost_setting_0".equals(tag)) {
            return new ActivityCostSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cost_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPOSTER: {
          if ("layout/activity_create_poster_0".equals(tag)) {
            return new ActivityCreatePosterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERLIST: {
          if ("layout/activity_member_list_0".equals(tag)) {
            return new ActivityMemberListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYACT: {
          if ("layout/activity_my_act_0".equals(tag)) {
            return new ActivityMyActBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYACTTICKET: {
          if ("layout/activity_my_act_ticket_0".equals(tag)) {
            return new ActivityMyActTicketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_act_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTYSIGNUPDETAIL: {
          if ("layout/activity_party_sign_up_detail_0".equals(tag)) {
            return new ActivityPartySignUpDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_party_sign_up_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTERTEMPLATE: {
          if ("layout/activity_poster_template_0".equals(tag)) {
            return new ActivityPosterTemplateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_poster_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRICHTEXTEDIT: {
          if ("layout/activity_rich_text_edit_0".equals(tag)) {
            return new ActivityRichTextEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rich_text_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTEDIT: {
          if ("layout/activity_vest_edit_0".equals(tag)) {
            return new ActivityVestEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_edit is invalid. Received: " + tag);
        }
        // Cases from 21 onward cover the item and nested list layouts with the same check: one
        // accepted tag string, one binding class, and an IllegalArgumentException for anything
        // else.
        case  LAYOUT_ITEMACTLIST: {
          if ("layout/item_act_list_0".equals(tag)) {
            return new ItemActListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_act_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTMAIN: {
          if ("layout/item_act_main_0".equals(tag)) {
            return new ItemActMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTMAINSELECT: {
          if ("layout/item_act_main_select_0".equals(tag)) {
            return new ItemActMainSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_act_main_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTMAINWEEK: {
          if ("layout/item_act_main_week_0".equals(tag)) {
            return new ItemActMainWeekBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_act_main_week is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTMEMBER: {
          if ("layout/item_act_member_0".equals(tag)) {
            return new ItemActMemberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_act_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTPOISEARCH: {
          if ("layout/item_act_poi_search_0".equals(tag)) {
            return new ItemActPoiSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_act_poi_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTTYPE: {
          if ("layout/item_act_type_0".equals(tag)) {
            return new ItemActTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_act_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATEPOSTERDAY: {
          if ("layout/item_create_poster_day_0".equals(tag)) {
            return new ItemCreatePosterDayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_create_poster_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYPARTY: {
          if ("layout/item_my_party_0".equals(tag)) {
            return new ItemMyPartyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_party is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTYSIGNUPADDVEST: {
          if ("layout/item_party_sign_up_add_vest_0".equals(tag)) {
            return new ItemPartySignUpAddVestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_party_sign_up_add_vest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTYSIGNUPCONTENTVEST: {
          if ("layout/item_party_sign_up_content_vest_0".equals(tag)) {
            return new ItemPartySignUpContentVestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_party_sign_up_content_vest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTERTEMPLATEITEM: {
          if ("layout/item_poster_template_item_0".equals(tag)) {
            return new ItemPosterTemplateItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_poster_template_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTERTEMPLATETYPE: {
          if ("layout/item_poster_template_type_0".equals(tag)) {
            return new ItemPosterTemplateTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_poster_template_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRICHEDIT: {
          if ("layout/item_rich_edit_0".equals(tag)) {
            return new ItemRichEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rich_edit is invalid. Received: " + tag);
        }
        // Every local number has its own case that either returns or throws. A number with no case
        // would fall out of the switch and silently return null, so any new constant needs a case
        // as well.
        case  LAYOUT_LAYOUTACTMAINRECVIEW: {
          if ("layout/layout_act_main_recview_0".equals(tag)) {
            return new LayoutActMainRecviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_act_main_recview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because each of the 35
    // known numbers ends in a return or a throw inside the switch.
    return null;
  }

  /**
   * Accepts the root views of one layout as an array. A null or empty array gives null at once.
   * For a known layoutId only the first view's tag is checked, and a missing tag throws
   * RuntimeException. With a tag present no binding is created, and the method returns null for
   * every input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag naming used in getDataBinder, so "layout/activity_act_detail_0" gives
   * R.layout.activity_act_detail. A null tag and an unrecognised tag both give 0, the value this
   * class never uses as a layout number. The null test exits before the map is touched.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the first read of InnerLayoutIdLookup.sKeys, so the Java class-initialization rules
    // fill that table on the first call here, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning tmpVal directly would unbox a null Integer and throw NullPointerException for
    // unknown tags, so the explicit null test maps that case to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is present, and it maps to "_all". SparseArray.get returns null for every other id,
   * and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding three new mapper instances on every call, without caching. The
   * capacity of 3 matches the three adds, and the list keeps the order in which they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry comes from the androidx data binding base adapters library. The next two are
    // mapper classes from other packages that share this class's DataBinderMapperImpl name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvilia.common.DataBinderMapperImpl());
    result.add(new net.kantan.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the binding-variable-id-to-name table in its own nested class, so the table is built on
   * first access from convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so convertBrIdToString resolves no other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact string that one switch case
   * accepts, mapped to the R.layout id whose local number selects that case. If a key or a case
   * literal changes alone, getLayoutId and getDataBinder will disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(35) rounds its table up to 64 slots, which gives a resize threshold of 48 at the
     * default load factor of 0.75. The 35 puts below therefore never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Every key has the form "layout/" plus the layout resource name plus "_0". For example,
      // activity_act_backstage becomes "layout/activity_act_backstage_0", the same string the
      // first switch case accepts.
      sKeys.put("layout/activity_act_backstage_0", R.layout.activity_act_backstage);
      sKeys.put("layout/activity_act_bidding_0", R.layout.activity_act_bidding);
      sKeys.put("layout/activity_act_detail_0", R.layout.activity_act_detail);
      sKeys.put("layout/activity_act_limit_0", R.layout.activity_act_limit);
      sKeys.put("layout/activity_act_list_0", R.layout.activity_act_list);
      sKeys.put("layout/activity_act_main_0", R.layout.activity_act_main);
      sKeys.put("layout/activity_act_member_0", R.layout.activity_act_member);
      sKeys.put("layout/activity_act_poi_search_0", R.layout.activity_act_poi_search);
      sKeys.put("layout/activity_act_release_0", R.layout.activity_act_release);
      sKeys.put("layout/activity_act_search_0", R.layout.activity_act_search);
      sKeys.put("layout/activity_act_type_0", R.layout.activity_act_type);
      sKeys.put("layout/activity_cost_setting_0", R.layout.activity_cost_setting);
      sKeys.put("layout/activity_create_poster_0", R.layout.activity_create_poster);
      sKeys.put("layout/activity_member_list_0", R.layout.activity_member_list);
      sKeys.put("layout/activity_my_act_0", R.layout.activity_my_act);
      sKeys.put("layout/activity_my_act_ticket_0", R.layout.activity_my_act_ticket);
      sKeys.put("layout/activity_party_sign_up_detail_0", R.layout.activity_party_sign_up_detail);
      sKeys.put("layout/activity_poster_template_0", R.layout.activity_poster_template);
      sKeys.put("layout/activity_rich_text_edit_0", R.layout.activity_rich_text_edit);
      sKeys.put("layout/activity_vest_edit_0", R.layout.activity_vest_edit);
      sKeys.put("layout/item_act_list_0", R.layout.item_act_list);
      sKeys.put("layout/item_act_main_0", R.layout.item_act_main);
      sKeys.put("layout/item_act_main_select_0", R.layout.item_act_main_select);
      sKeys.put("layout/item_act_main_week_0", R.layout.item_act_main_week);
      sKeys.put("layout/item_act_member_0", R.layout.item_act_member);
      sKeys.put("layout/item_act_poi_search_0", R.layout.item_act_poi_search);
      sKeys.put("layout/item_act_type_0", R.layout.item_act_type);
      sKeys.put("layout/item_create_poster_day_0", R.layout.item_create_poster_day);
      sKeys.put("layout/item_my_party_0", R.layout.item_my_party);
      sKeys.put("layout/item_party_sign_up_add_vest_0", R.layout.item_party_sign_up_add_vest);
      sKeys.put("layout/item_party_sign_up_content_vest_0", R.layout.item_party_sign_up_content_vest);
      sKeys.put("layout/item_poster_template_item_0", R.layout.item_poster_template_item);
      sKeys.put("layout/item_poster_template_type_0", R.layout.item_poster_template_type);
      sKeys.put("layout/item_rich_edit_0", R.layout.item_rich_edit);
      sKeys.put("layout/layout_act_main_recview_0", R.layout.layout_act_main_recview);
    }
  }
}
