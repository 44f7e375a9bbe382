/*
 * Exposes seven views of the activity_withdraw_result layout, five TextViews and two ImageViews,
 * as final fields set by the protected constructor. Instances come from the inflate overloads,
 * which inflate that layout through ViewDataBinding.inflateInternal, or from bind on a view
 * already inflated from it. The shorter overloads supply DataBindingUtil's default component.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.R;

public abstract class ActivityWithdrawResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payPosition;

  @NonNull
  public final TextView payResult;

  @NonNull
  public final TextView payTime;

  /**
   * Declared as an ImageView, not a Button.
   */
  @NonNull
  public final ImageView wanchengButton;

  @NonNull
  public final TextView withdraw;

  @NonNull
  public final ImageView withdrawWarningIV;

  /**
   * Parameters follow the fields' alphabetical order, which differs from the id numbering used by
   * the subclass; payMoney is first here but slot 5 there.
   */
  protected ActivityWithdrawResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView payMoney, TextView payPosition, TextView payResult,
      TextView payTime, ImageView wanchengButton, TextView withdraw, ImageView withdrawWarningIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payMoney = payMoney;
    this.payPosition = payPosition;
    this.payResult = payResult;
    this.payTime = payTime;
    this.wanchengButton = wanchengButton;
    this.withdraw = withdraw;
    this.withdrawWarningIV = withdrawWarningIV;
  }

  @NonNull
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_withdraw_result and returns its binding; attachToRoot true also adds the
    // tree to root.
    return ViewDataBinding.<ActivityWithdrawResultBinding>inflateInternal(inflater, R.layout.activity_withdraw_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied against a container, and the
    // caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityWithdrawResultBinding>inflateInternal(inflater, R.layout.activity_withdraw_result, null, false, component);
  }

  public static ActivityWithdrawResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityWithdrawResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcasts the ViewDataBinding that bind returns for activity_withdraw_result.
    return (ActivityWithdrawResultBinding)bind(component, view, R.layout.activity_withdraw_result);
  }
}
