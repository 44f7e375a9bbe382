/*
 * Binds the four views with ids in the activity_my_purse layout to public final fields: a
 * TextView, a LinearLayout and two RelativeLayout views. A subclass looks these views up and
 * passes them to the constructor once. The static inflate methods create the layout together with
 * its binding, while bind attaches to views that already exist. Every overload that omits a
 * component passes DataBindingUtil.getDefaultComponent() to the one that takes it.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.R;

public abstract class ActivityMyPurseBinding extends ViewDataBinding {
  @NonNull
  public final TextView myPursePriceTV;

  @NonNull
  public final LinearLayout myPurseRechargeLL;

  @NonNull
  public final RelativeLayout myPurseWalletRL;

  @NonNull
  public final RelativeLayout myPurseWithdrawalRL;

  /**
   * The arguments follow the field declaration order, with wallet before withdrawal. Since both
   * are RelativeLayout, a swapped call would compile but wire each field to the other view.
   */
  protected ActivityMyPurseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView myPursePriceTV, LinearLayout myPurseRechargeLL, RelativeLayout myPurseWalletRL, RelativeLayout myPurseWithdrawalRL) {
    // The superclass is set up first; the subclass passes 0 observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.myPursePriceTV = myPursePriceTV;
    this.myPurseRechargeLL = myPurseRechargeLL;
    this.myPurseWalletRL = myPurseWalletRL;
    this.myPurseWithdrawalRL = myPurseWithdrawalRL;
  }

  @NonNull
  public static ActivityMyPurseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMyPurseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The new views join root only if attachToRoot is true; the returned binding holds them either
    // way.
    return ViewDataBinding.<ActivityMyPurseBinding>inflateInternal(inflater, R.layout.activity_my_purse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPurseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMyPurseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPurseBinding>inflateInternal(inflater, R.layout.activity_my_purse, null, false, component);
  }

  /**
   * For views already inflated from this layout; the default component is used.
   */
  public static ActivityMyPurseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityMyPurseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only when the view is the root of
    // activity_my_purse.
    return (ActivityMyPurseBinding)bind(component, view, R.layout.activity_my_purse);
  }
}
