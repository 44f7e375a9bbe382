/*
 * Gives typed access to two views of the activity_wallet_set_pay layout, a ConstraintLayout and a
 * TextView, through final fields filled by the protected constructor. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The shorter
 * overloads fill in DataBindingUtil's default component, and the parentless inflate also passes a
 * null parent with attachToRoot false. ActivityWalletSetPayBindingImpl finds the views in the
 * inflated tree and passes them up.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.R;

public abstract class ActivityWalletSetPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout walletSetPayCL;

  @NonNull
  public final TextView walletSetPayTV;

  /**
   * Takes views already located in the inflated tree; _localFieldCount tells the superclass how
   * many observable fields to track, and the subclass passes 0.
   */
  protected ActivityWalletSetPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout walletSetPayCL, TextView walletSetPayTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.walletSetPayCL = walletSetPayCL;
    this.walletSetPayTV = walletSetPayTV;
  }

  @NonNull
  public static ActivityWalletSetPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletSetPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletSetPayBinding>inflateInternal(inflater, R.layout.activity_wallet_set_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletSetPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletSetPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the root are not applied against a
    // container and nothing is attached; the caller must place getRoot() itself.
    return ViewDataBinding.<ActivityWalletSetPayBinding>inflateInternal(inflater, R.layout.activity_wallet_set_pay, null, false, component);
  }

  public static ActivityWalletSetPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityWalletSetPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass call returns ViewDataBinding, so the result is cast; the view is expected to
    // come from activity_wallet_set_pay.
    return (ActivityWalletSetPayBinding)bind(component, view, R.layout.activity_wallet_set_pay);
  }
}
