/*
 * Exposes the five views of activity_set_paypwd: a CEditText from com.jalvilia.uedata.view, a
 * CoordinatorLayout, two TextView and a Button. Static factories either inflate
 * R.layout.activity_set_paypwd or bind a tree that already exists. Every overload fills in the
 * missing component, parent or attach flag, and ends in ViewDataBinding. The subclass resolves the
 * views and calls the protected constructor, after which the fields stay fixed.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.uedata.view.CEditText;

import com.jalvilia.mine.R;

public abstract class ActivitySetPaypwdBinding extends ViewDataBinding {
  @NonNull
  public final CEditText setPayPwdCEdit;

  /**
   * The root of the layout itself, exposed as a field. The subclass fills it from slot 0 of its
   * bindings array.
   */
  @NonNull
  public final CoordinatorLayout setPayPwdCooL;

  @NonNull
  public final TextView setPayPwdForgetTV;

  @NonNull
  public final Button setPayPwdSubmitBTN;

  @NonNull
  public final TextView setPayPwdTitleTV;

  /**
   * Each argument is assigned unchanged in parameter order. The subclass passes 0 for
   * _localFieldCount.
   */
  protected ActivitySetPaypwdBinding(Object _bindingComponent, View _root, int _localFieldCount, CEditText setPayPwdCEdit, CoordinatorLayout setPayPwdCooL, TextView setPayPwdForgetTV, Button setPayPwdSubmitBTN, TextView setPayPwdTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setPayPwdCEdit = setPayPwdCEdit;
    this.setPayPwdCooL = setPayPwdCooL;
    this.setPayPwdForgetTV = setPayPwdForgetTV;
    this.setPayPwdSubmitBTN = setPayPwdSubmitBTN;
    this.setPayPwdTitleTV = setPayPwdTitleTV;
  }

  @NonNull
  public static ActivitySetPaypwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and continues with the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivitySetPaypwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPaypwdBinding>inflateInternal(inflater, R.layout.activity_set_paypwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPaypwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the overload below passes null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivitySetPaypwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPaypwdBinding>inflateInternal(inflater, R.layout.activity_set_paypwd, null, false, component);
  }

  public static ActivitySetPaypwdBinding bind(@NonNull View view) {
    // Adopts a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivitySetPaypwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from ViewDataBinding; it depends on the layout id resolving to an
    // ActivitySetPaypwdBinding subclass.
    return (ActivitySetPaypwdBinding)bind(component, view, R.layout.activity_set_paypwd);
  }
}
