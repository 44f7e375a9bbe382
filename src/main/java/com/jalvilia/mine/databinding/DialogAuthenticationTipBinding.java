/*
 * Holds the cancel, content and submit TextViews of the authentication tip dialog layout as public
 * final fields, and offers static factories that inflate R.layout.dialog_authentication_tip or
 * wrap a view already built from it. The overloads without a component supply DataBindingUtil's
 * default and delegate to the deprecated versions, which call inflateInternal or
 * ViewDataBinding.bind. The protected constructor assigns the fields once.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.R;

public abstract class DialogAuthenticationTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView authenticationTipCancelTV;

  @NonNull
  public final TextView authenticationTipContentTV;

  @NonNull
  public final TextView authenticationTipSubmitTV;

  protected DialogAuthenticationTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView authenticationTipCancelTV, TextView authenticationTipContentTV, TextView authenticationTipSubmitTV) {
    // DialogAuthenticationTipBindingImpl passes 0 as _localFieldCount, because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticationTipCancelTV = authenticationTipCancelTV;
    this.authenticationTipContentTV = authenticationTipContentTV;
    this.authenticationTipSubmitTV = authenticationTipSubmitTV;
  }

  @NonNull
  public static DialogAuthenticationTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the dialog layout is added to root. When it is false, root is
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static DialogAuthenticationTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthenticationTipBinding>inflateInternal(inflater, R.layout.dialog_authentication_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthenticationTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static DialogAuthenticationTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, LayoutInflater ignores the root's XML layout_ attributes.
    return ViewDataBinding.<DialogAuthenticationTipBinding>inflateInternal(inflater, R.layout.dialog_authentication_tip, null, false, component);
  }

  public static DialogAuthenticationTipBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static DialogAuthenticationTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of dialog_authentication_tip; another layout's binding
    // fails it.
    return (DialogAuthenticationTipBinding)bind(component, view, R.layout.dialog_authentication_tip);
  }
}
