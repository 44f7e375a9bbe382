/*
 * Gives typed access to the views of the dialog_update_apk layout, an ImageView and two TextViews,
 * through public final fields, so callers need no id lookups. Every inflate and bind overload ends
 * in one of two data binding calls: inflateInternal builds a new tree, and ViewDataBinding.bind
 * wraps an existing one. Both always use R.layout.dialog_update_apk. Overloads without a component
 * argument fill it from DataBindingUtil.getDefaultComponent().
 */
package com.jalvilia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.common.R;

public abstract class DialogUpdateApkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView updateAPKCancelIV;

  @NonNull
  public final TextView updateAPKCancelTV;

  @NonNull
  public final TextView updateAPKSubmitTV;

  protected DialogUpdateApkBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView updateAPKCancelIV, TextView updateAPKCancelTV, TextView updateAPKSubmitTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateAPKCancelIV = updateAPKCancelIV;
    this.updateAPKCancelTV = updateAPKCancelTV;
    this.updateAPKSubmitTV = updateAPKSubmitTV;
  }

  @NonNull
  public static DialogUpdateApkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateApkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateApkBinding>inflateInternal(inflater, R.layout.dialog_update_apk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no parent layout
    // parameters until someone adds it.
    return ViewDataBinding.<DialogUpdateApkBinding>inflateInternal(inflater, R.layout.dialog_update_apk, null, false, component);
  }

  public static DialogUpdateApkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateApkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_update_apk tree. The cast narrows the
    // library's generic result to this type.
    return (DialogUpdateApkBinding)bind(component, view, R.layout.dialog_update_apk);
  }
}
