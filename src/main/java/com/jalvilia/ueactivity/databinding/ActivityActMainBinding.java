/*
 * Holds final, typed references to the views of the activity_act_main layout and provides the
 * static entry points that create or attach such a holder. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_act_main, and every bind overload ends in
 * the inherited bind with that same layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated Object-typed forms. The
 * class only stores what its constructor receives, so a concrete subclass must locate the views
 * and pass them in.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.ueactivity.R;
import com.jalvilia.uedata.view.DropDownMenu;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Because the fields are declared on this abstract type, callers can use what inflate and bind
 * return without knowing which subclass built it.
 */
public abstract class ActivityActMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actMainAddIV;

  @NonNull
  public final TextView actMainAddTV;

  @NonNull
  public final View actMainAddView;

  @NonNull
  public final ImageView actMainBackIV;

  @NonNull
  public final BannerViewPager actMainBannerView;

  @NonNull
  public final DropDownMenu actMainDDM;

  @NonNull
  public final MaterialHeader actMainHeaderView;

  @NonNull
  public final View actMainHotView;

  @NonNull
  public final ImageView actMainIV;

  @NonNull
  public final ConstraintLayout actMainMenuCL;

  @NonNull
  public final ConstraintLayout actMainNavCL;

  @NonNull
  public final TextView actMainNearbyTV;

  @NonNull
  public final View actMainNearbyView;

  @NonNull
  public final SmartRefreshLayout actMainRL;

  @NonNull
  public final ImageView actMainScheduleIV;

  @NonNull
  public final TextView actMainScheduleTV;

  @NonNull
  public final View actMainScheduleView;

  @NonNull
  public final View actMainSportView;

  @NonNull
  public final TextView actMainTV;

  @NonNull
  public final ConstraintLayout actMainTopCL;

  @NonNull
  public final View actMainView;

  @NonNull
  public final ImageView actMainWeekIV;

  @NonNull
  public final ConstraintLayout actMainWeekParentCL;

  @NonNull
  public final RecyclerView actMainWeekRecView;

  /**
   * The view parameters are sorted by field name, not by position in the layout. Many share the
   * types View, ImageView or TextView, so a subclass that swapped two of them would still compile
   * but bind the wrong view. _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected ActivityActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actMainAddIV, TextView actMainAddTV, View actMainAddView, ImageView actMainBackIV,
      BannerViewPager actMainBannerView, DropDownMenu actMainDDM, MaterialHeader actMainHeaderView,
      View actMainHotView, ImageView actMainIV, ConstraintLayout actMainMenuCL,
      ConstraintLayout actMainNavCL, TextView actMainNearbyTV, View actMainNearbyView,
      SmartRefreshLayout actMainRL, ImageView actMainScheduleIV, TextView actMainScheduleTV,
      View actMainScheduleView, View actMainSportView, TextView actMainTV,
      ConstraintLayout actMainTopCL, View actMainView, ImageView actMainWeekIV,
      ConstraintLayout actMainWeekParentCL, RecyclerView actMainWeekRecView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actMainAddIV = actMainAddIV;
    this.actMainAddTV = actMainAddTV;
    this.actMainAddView = actMainAddView;
    this.actMainBackIV = actMainBackIV;
    this.actMainBannerView = actMainBannerView;
    this.actMainDDM = actMainDDM;
    this.actMainHeaderView = actMainHeaderView;
    this.actMainHotView = actMainHotView;
    this.actMainIV = actMainIV;
    this.actMainMenuCL = actMainMenuCL;
    this.actMainNavCL = actMainNavCL;
    this.actMainNearbyTV = actMainNearbyTV;
    this.actMainNearbyView = actMainNearbyView;
    this.actMainRL = actMainRL;
    this.actMainScheduleIV = actMainScheduleIV;
    this.actMainScheduleTV = actMainScheduleTV;
    this.actMainScheduleView = actMainScheduleView;
    this.actMainSportView = actMainSportView;
    this.actMainTV = actMainTV;
    this.actMainTopCL = actMainTopCL;
    this.actMainView = actMainView;
    this.actMainWeekIV = actMainWeekIV;
    this.actMainWeekParentCL = actMainWeekParentCL;
    this.actMainWeekRecView = actMainWeekRecView;
  }

  /**
   * With a null root, the inflated layout's top-level layout params cannot be resolved against a
   * parent. The layout is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_act_main and returns the binding for its root,
    // typed through the generic argument. A non-null component is handed to the binding for its
    // binding adapters.
    return ViewDataBinding.<ActivityActMainBinding>inflateInternal(inflater, R.layout.activity_act_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, as the overload below spells out. The caller
   * must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActMainBinding>inflateInternal(inflater, R.layout.activity_act_main, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one. The view is
   * expected to be the root of activity_act_main.
   */
  public static ActivityActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the given layout id, so the result is cast
    // to this type.
    return (ActivityActMainBinding)bind(component, view, R.layout.activity_act_main);
  }
}
