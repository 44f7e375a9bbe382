/*
 * Exposes ten views of the activity_wanzi_bill layout as final, non-null fields: a
 * SmartRefreshLayout with its MaterialHeader, a RecyclerView, three TextViews, two LinearLayouts,
 * an ImageView and a plain View. Callers get an instance through the inflate overloads, which
 * reach ViewDataBinding.inflateInternal with that layout id. They can also use bind on a view that
 * was already inflated from it. The protected constructor is fed by the concrete subclass once it
 * has located each view by id.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.mine.R;

public abstract class ActivityWanziBillBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader smartRefreshHeader;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView wanziBillExpenditureTV;

  @NonNull
  public final TextView wanziBillIncomeTV;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View wanziBillLineView;

  @NonNull
  public final RecyclerView wanziBillRecView;

  /**
   * Differs by one letter from wanziBillSelectYearMoth below; the two are separate views, this one
   * a LinearLayout and that one a TextView.
   */
  @NonNull
  public final LinearLayout wanziBillSelectYearMonth;

  @NonNull
  public final TextView wanziBillSelectYearMoth;

  @NonNull
  public final LinearLayout wanziBillTypeLL;

  @NonNull
  public final ImageView xiala;

  /**
   * Parameters are in field order, not in the order of the ids in the subclass's map; adding a
   * view means adding it here and at the matching position in the subclass's super call.
   */
  protected ActivityWanziBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialHeader smartRefreshHeader, SmartRefreshLayout smartRefreshLayout,
      TextView wanziBillExpenditureTV, TextView wanziBillIncomeTV, View wanziBillLineView,
      RecyclerView wanziBillRecView, LinearLayout wanziBillSelectYearMonth,
      TextView wanziBillSelectYearMoth, LinearLayout wanziBillTypeLL, ImageView xiala) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshHeader = smartRefreshHeader;
    this.smartRefreshLayout = smartRefreshLayout;
    this.wanziBillExpenditureTV = wanziBillExpenditureTV;
    this.wanziBillIncomeTV = wanziBillIncomeTV;
    this.wanziBillLineView = wanziBillLineView;
    this.wanziBillRecView = wanziBillRecView;
    this.wanziBillSelectYearMonth = wanziBillSelectYearMonth;
    this.wanziBillSelectYearMoth = wanziBillSelectYearMoth;
    this.wanziBillTypeLL = wanziBillTypeLL;
    this.xiala = xiala;
  }

  @NonNull
  public static ActivityWanziBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityWanziBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_wanzi_bill through the given inflater and returns the
    // binding for its root; with attachToRoot true the tree is also added to root.
    return ViewDataBinding.<ActivityWanziBillBinding>inflateInternal(inflater, R.layout.activity_wanzi_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWanziBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityWanziBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with a null parent and attachToRoot false, so the caller
    // attaches getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityWanziBillBinding>inflateInternal(inflater, R.layout.activity_wanzi_bill, null, false, component);
  }

  public static ActivityWanziBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityWanziBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for activity_wanzi_bill down to this type.
    return (ActivityWanziBillBinding)bind(component, view, R.layout.activity_wanzi_bill);
  }
}
