/*
 * Typed holder for the views of the group detail layout: thirty-one final fields, each one view,
 * set once by the protected constructor. Callers get an instance from inflate, which builds the
 * views from the layout resource, or from bind, which wraps a tree that is already inflated. Both
 * routes go through ViewDataBinding, which creates the concrete subclass and fills these fields.
 * The overloads without a component argument pass the library's default component.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.meldaTec.lib.view.CornerImageView;
import cn.meldaTec.lib.view.SwitchButton;

import com.jalvilia.chat.R;

public abstract class ActivityGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupDetailClearRecordTV;

  @NonNull
  public final View groupDetailExitLine;

  @NonNull
  public final TextView groupDetailExitTV;

  /**
   * A custom rounded image view, not a framework ImageView; code that casts or styles it must use
   * this type.
   */
  @NonNull
  public final CornerImageView groupDetailIconIV;

  /**
   * Typed as a TextView even though the name ends in IV, so set text on it, not an image.
   */
  @NonNull
  public final TextView groupDetailIntroductionIV;

  /**
   * This container and the separate background view below are two distinct fields, so changing
   * visibility on one does not affect the other.
   */
  @NonNull
  public final ConstraintLayout groupDetailManagementBgCL;

  @NonNull
  public final View groupDetailManagementBgView;

  @NonNull
  public final TextView groupDetailManagementTV;

  @NonNull
  public final View groupDetailMemberBgView;

  @NonNull
  public final ImageView groupDetailMemberNextIV;

  @NonNull
  public final TextView groupDetailMemberNumTV;

  /**
   * This member list is separate from groupDetailRecView; each list needs its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView groupDetailMemberRecView;

  @NonNull
  public final FrameLayout groupDetailMemberRecViewFL;

  @NonNull
  public final TextView groupDetailMemberTitleTV;

  @NonNull
  public final View groupDetailMenuBgView;

  @NonNull
  public final LinearLayout groupDetailMenuFindLL;

  @NonNull
  public final View groupDetailMenuFindLine;

  @NonNull
  public final TextView groupDetailNameTV;

  @NonNull
  public final View groupDetailNoticeBgView;

  @NonNull
  public final TextView groupDetailNoticeContentTV;

  @NonNull
  public final ImageView groupDetailNoticeIconIV;

  @NonNull
  public final TextView groupDetailNoticeNullTV;

  @NonNull
  public final TextView groupDetailNoticeTitleTV;

  @NonNull
  public final View groupDetailOtherBgView;

  /**
   * A second list, distinct from groupDetailMemberRecView.
   */
  @NonNull
  public final RecyclerView groupDetailRecView;

  @NonNull
  public final TextView groupDetailReportTV;

  @NonNull
  public final LinearLayout groupDetailTopFindLL;

  /**
   * The custom switch type is shared with groupDetailVestSB; listeners must be attached to each
   * switch on its own.
   */
  @NonNull
  public final SwitchButton groupDetailTopSB;

  @NonNull
  public final LinearLayout groupDetailVestLL;

  @NonNull
  public final View groupDetailVestLine;

  @NonNull
  public final SwitchButton groupDetailVestSB;

  /**
   * Views are assigned by position. Several parameters share a type, such as the many TextViews,
   * so passing two of them in swapped order still compiles but binds the wrong views.
   */
  protected ActivityGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView groupDetailClearRecordTV, View groupDetailExitLine, TextView groupDetailExitTV,
      CornerImageView groupDetailIconIV, TextView groupDetailIntroductionIV,
      ConstraintLayout groupDetailManagementBgCL, View groupDetailManagementBgView,
      TextView groupDetailManagementTV, View groupDetailMemberBgView,
      ImageView groupDetailMemberNextIV, TextView groupDetailMemberNumTV,
      RecyclerView groupDetailMemberRecView, FrameLayout groupDetailMemberRecViewFL,
      TextView groupDetailMemberTitleTV, View groupDetailMenuBgView,
      LinearLayout groupDetailMenuFindLL, View groupDetailMenuFindLine, TextView groupDetailNameTV,
      View groupDetailNoticeBgView, TextView groupDetailNoticeContentTV,
      ImageView groupDetailNoticeIconIV, TextView groupDetailNoticeNullTV,
      TextView groupDetailNoticeTitleTV, View groupDetailOtherBgView,
      RecyclerView groupDetailRecView, TextView groupDetailReportTV,
      LinearLayout groupDetailTopFindLL, SwitchButton groupDetailTopSB,
      LinearLayout groupDetailVestLL, View groupDetailVestLine, SwitchButton groupDetailVestSB) {
    // _localFieldCount sizes the base class's table of observed fields; zero means no field is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDetailClearRecordTV = groupDetailClearRecordTV;
    this.groupDetailExitLine = groupDetailExitLine;
    this.groupDetailExitTV = groupDetailExitTV;
    this.groupDetailIconIV = groupDetailIconIV;
    this.groupDetailIntroductionIV = groupDetailIntroductionIV;
    this.groupDetailManagementBgCL = groupDetailManagementBgCL;
    this.groupDetailManagementBgView = groupDetailManagementBgView;
    this.groupDetailManagementTV = groupDetailManagementTV;
    this.groupDetailMemberBgView = groupDetailMemberBgView;
    this.groupDetailMemberNextIV = groupDetailMemberNextIV;
    this.groupDetailMemberNumTV = groupDetailMemberNumTV;
    this.groupDetailMemberRecView = groupDetailMemberRecView;
    this.groupDetailMemberRecViewFL = groupDetailMemberRecViewFL;
    this.groupDetailMemberTitleTV = groupDetailMemberTitleTV;
    this.groupDetailMenuBgView = groupDetailMenuBgView;
    this.groupDetailMenuFindLL = groupDetailMenuFindLL;
    this.groupDetailMenuFindLine = groupDetailMenuFindLine;
    this.groupDetailNameTV = groupDetailNameTV;
    this.groupDetailNoticeBgView = groupDetailNoticeBgView;
    this.groupDetailNoticeContentTV = groupDetailNoticeContentTV;
    this.groupDetailNoticeIconIV = groupDetailNoticeIconIV;
    this.groupDetailNoticeNullTV = groupDetailNoticeNullTV;
    this.groupDetailNoticeTitleTV = groupDetailNoticeTitleTV;
    this.groupDetailOtherBgView = groupDetailOtherBgView;
    this.groupDetailRecView = groupDetailRecView;
    this.groupDetailReportTV = groupDetailReportTV;
    this.groupDetailTopFindLL = groupDetailTopFindLL;
    this.groupDetailTopSB = groupDetailTopSB;
    this.groupDetailVestLL = groupDetailVestLL;
    this.groupDetailVestLine = groupDetailVestLine;
    this.groupDetailVestSB = groupDetailVestSB;
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component and then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing infinite recursion inside
   * setContentView inside Activity, since Activity itself implements
   * DataBindingComponent, and will pass to this method during its own
   * setContentView method implementation.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_group_detail under root, attaching it only when attachToRoot is true, and
    // returns the binding the library creates for that layout.
    return ViewDataBinding.<ActivityGroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the two-argument overload inflates with a null root and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing infinite recursion inside
   * setContentView inside Activity, since Activity itself implements
   * DataBindingComponent, and will pass to this method during its own
   * setContentView method implementation.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null, the layout's own layout_* attributes have no parent to resolve against
    // until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityGroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, null, false, component);
  }

  public static ActivityGroupDetailBinding bind(@NonNull View view) {
    // Passes the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing infinite recursion inside
   * setContentView inside Activity, since Activity itself implements
   * DataBindingComponent, and will pass to this method during its own
   * setContentView method implementation.
   */
  @Deprecated
  public static ActivityGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_group_detail inflation, because the result is cast
    // to this type.
    return (ActivityGroupDetailBinding)bind(component, view, R.layout.activity_group_detail);
  }
}
