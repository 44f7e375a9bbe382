/*
 * Exposes the payment password dialog's views, a CEditText, a cancel ImageView and three
 * TextViews, as public final fields. It also provides static factories that inflate
 * R.layout.dialog_pay_pwd or bind a view already built from it. Overloads without a component use
 * DataBindingUtil's default and forward to the deprecated ones, which call inflateInternal or
 * ViewDataBinding.bind. The protected constructor sets the fields once.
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

import com.jalvilia.uedata.view.CEditText;

import com.jalvilia.mine.R;

public abstract class DialogPayPwdBinding extends ViewDataBinding {
  @NonNull
  public final CEditText payPwdCET;

  @NonNull
  public final ImageView payPwdCancelIV;

  @NonNull
  public final TextView payPwdDiscountLastTV;

  @NonNull
  public final TextView payPwdDiscountTV;

  @NonNull
  public final TextView payPwdWithMoneyTV;

  protected DialogPayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, CEditText payPwdCET, ImageView payPwdCancelIV, TextView payPwdDiscountLastTV, TextView payPwdDiscountTV, TextView payPwdWithMoneyTV) {
    // DialogPayPwdBindingImpl passes 0 as _localFieldCount, because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.payPwdCET = payPwdCET;
    this.payPwdCancelIV = payPwdCancelIV;
    this.payPwdDiscountLastTV = payPwdDiscountLastTV;
    this.payPwdDiscountTV = payPwdDiscountTV;
    this.payPwdWithMoneyTV = payPwdWithMoneyTV;
  }

  @NonNull
  public static DialogPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the layout is added to root. When it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static DialogPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPayPwdBinding>inflateInternal(inflater, R.layout.dialog_pay_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static DialogPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes from XML.
    return ViewDataBinding.<DialogPayPwdBinding>inflateInternal(inflater, R.layout.dialog_pay_pwd, null, false, component);
  }

  public static DialogPayPwdBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static DialogPayPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of dialog_pay_pwd; another layout's binding fails it.
    return (DialogPayPwdBinding)bind(component, view, R.layout.dialog_pay_pwd);
  }
}
