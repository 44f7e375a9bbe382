/*
 * Exposes the two ConstraintLayout rows of the wallet management layout as public final fields,
 * set once by the protected constructor, and provides static factories to inflate
 * R.layout.activity_wallet_management or bind a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default and forward to the deprecated ones, which call
 * inflateInternal or ViewDataBinding.bind.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.R;

public abstract class ActivityWalletManagementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout walletBindingPayPwd;

  @NonNull
  public final ConstraintLayout walletBindingPayUser;

  protected ActivityWalletManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout walletBindingPayPwd, ConstraintLayout walletBindingPayUser) {
    // ActivityWalletManagementBindingImpl passes 0 as _localFieldCount, because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.walletBindingPayPwd = walletBindingPayPwd;
    this.walletBindingPayUser = walletBindingPayUser;
  }

  @NonNull
  public static ActivityWalletManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // May pass a null default component. attachToRoot decides whether the layout is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletManagementBinding>inflateInternal(inflater, R.layout.activity_wallet_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the XML layout_ attributes of the root are not applied.
    return ViewDataBinding.<ActivityWalletManagementBinding>inflateInternal(inflater, R.layout.activity_wallet_management, null, false, component);
  }

  public static ActivityWalletManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityWalletManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_wallet_management; another layout's
    // binding fails it.
    return (ActivityWalletManagementBinding)bind(component, view, R.layout.activity_wallet_management);
  }
}
