/*
 * Gives typed access to the one id-bearing TextView of the dialog_real_name_tips layout, plus
 * static ways to get a binding for it. The inflate overloads without a component fill in
 * DataBindingUtil's default component and fall through to the deprecated overloads, which call
 * inflateInternal with the layout id. bind does the same for a view that already exists.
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

public abstract class DialogRealNameTipsBinding extends ViewDataBinding {
  /**
   * The field name ealNameTipsSubmitTV is used as it stands; the view is supplied by the subclass
   * constructor, which casts slot 1 of its bindings.
   */
  @NonNull
  public final TextView ealNameTipsSubmitTV;

  protected DialogRealNameTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ealNameTipsSubmitTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ealNameTipsSubmitTV = ealNameTipsSubmitTV;
  }

  @NonNull
  public static DialogRealNameTipsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRealNameTipsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRealNameTipsBinding>inflateInternal(inflater, R.layout.dialog_real_name_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRealNameTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRealNameTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<DialogRealNameTipsBinding>inflateInternal(inflater, R.layout.dialog_real_name_tips, null, false, component);
  }

  public static DialogRealNameTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRealNameTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRealNameTipsBinding)bind(component, view, R.layout.dialog_real_name_tips);
  }
}
