/*
 * Declares typed final fields for the four TextViews of dialog_select_type, plus the static
 * inflate and bind entry points that return a binding of this type. Every path ends in a
 * ViewDataBinding call given this layout's id; overloads that take no component use the default
 * one from DataBindingUtil.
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

public abstract class DialogSelectTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectTypeCallTV;

  @NonNull
  public final TextView selectTypeCancelTV;

  @NonNull
  public final TextView selectTypeCopyTV;

  @NonNull
  public final TextView selectTypeSMSTV;

  /**
   * Stores the views exactly as passed. The arguments run call, cancel, copy, SMS, which is not
   * the slot order used by the subclass.
   */
  protected DialogSelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView selectTypeCallTV, TextView selectTypeCancelTV, TextView selectTypeCopyTV, TextView selectTypeSMSTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectTypeCallTV = selectTypeCallTV;
    this.selectTypeCancelTV = selectTypeCancelTV;
    this.selectTypeCopyTV = selectTypeCopyTV;
    this.selectTypeSMSTV = selectTypeSMSTV;
  }

  @NonNull
  public static DialogSelectTypeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectTypeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTypeBinding>inflateInternal(inflater, R.layout.dialog_select_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTypeBinding>inflateInternal(inflater, R.layout.dialog_select_type, null, false, component);
  }

  public static DialogSelectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view should be the root of this layout, since this layout's id is passed to bind
    // and the result is cast to this class.
    return (DialogSelectTypeBinding)bind(component, view, R.layout.dialog_select_type);
  }
}
