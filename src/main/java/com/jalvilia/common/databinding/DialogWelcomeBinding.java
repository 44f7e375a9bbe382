/*
 * Holds the three TextViews of the dialog_welcome layout as public final fields. The inflate
 * overloads end in inflateInternal with R.layout.dialog_welcome, and the bind overloads end in
 * ViewDataBinding.bind with the same id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.jalvilia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.common.R;

public abstract class DialogWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView welcomeCancelTV;

  @NonNull
  public final TextView welcomeContentTV;

  @NonNull
  public final TextView welcomeSubmitTV;

  /**
   * Each field is assigned once here from the subclass's arguments. The argument order is cancel,
   * content, submit, and the subclass must keep that order when casting its view array.
   */
  protected DialogWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView welcomeCancelTV, TextView welcomeContentTV, TextView welcomeSubmitTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.welcomeCancelTV = welcomeCancelTV;
    this.welcomeContentTV = welcomeContentTV;
    this.welcomeSubmitTV = welcomeSubmitTV;
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false. Otherwise the inflated tree is attached to
    // root.
    return ViewDataBinding.<DialogWelcomeBinding>inflateInternal(inflater, R.layout.dialog_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a detached tree: with no parent, the root gets no parent layout parameters.
    return ViewDataBinding.<DialogWelcomeBinding>inflateInternal(inflater, R.layout.dialog_welcome, null, false, component);
  }

  public static DialogWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from dialog_welcome can be wrapped here. The result is cast from the
    // library's generic binding type.
    return (DialogWelcomeBinding)bind(component, view, R.layout.dialog_welcome);
  }
}
