/*
 * Holds typed references to the views of the activity_pay_way layout and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Every inflate and
 * bind overload ends in a ViewDataBinding helper that receives R.layout.activity_pay_way. The
 * subclass ActivityPayWayBindingImpl looks the views up and passes them in through the protected
 * constructor. Callers then read the six public fields, two CheckBox, two ConstraintLayout and two
 * TextView, which never change after construction.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.R;

public abstract class ActivityPayWayBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox payWayAliPayCB;

  @NonNull
  public final ConstraintLayout payWayAliPayCL;

  @NonNull
  public final TextView payWayPriceTV;

  @NonNull
  public final CheckBox payWayWePayCB;

  @NonNull
  public final ConstraintLayout payWayWePayCL;

  @NonNull
  public final TextView payWebSubmitTV;

  /**
   * The view arguments come in already cast, in field order rather than layout order.
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, so no observable
   * fields are tracked.
   */
  protected ActivityPayWayBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox payWayAliPayCB, ConstraintLayout payWayAliPayCL, TextView payWayPriceTV, CheckBox payWayWePayCB, ConstraintLayout payWayWePayCL, TextView payWebSubmitTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payWayAliPayCB = payWayAliPayCB;
    this.payWayAliPayCL = payWayAliPayCL;
    this.payWayPriceTV = payWayPriceTV;
    this.payWayWePayCB = payWayWePayCB;
    this.payWayWePayCL = payWayWePayCL;
    this.payWebSubmitTV = payWebSubmitTV;
  }

  @NonNull
  public static ActivityPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and delegates to the four-argument
    // overload. With attachToRoot true, the inflated tree is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayWayBinding>inflateInternal(inflater, R.layout.activity_pay_way, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached from any parent, because the overload below passes a null root
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayWayBinding>inflateInternal(inflater, R.layout.activity_pay_way, null, false, component);
  }

  public static ActivityPayWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityPayWayBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so this cast depends on the layout id resolving
    // to an ActivityPayWayBinding subclass.
    return (ActivityPayWayBinding)bind(component, view, R.layout.activity_pay_way);
  }
}
