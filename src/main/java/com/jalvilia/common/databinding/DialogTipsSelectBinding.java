/*
 * Provides typed final fields for the four TextViews of dialog_tips_select, plus static helpers
 * that inflate that layout or bind an existing view to it. The helpers without a component
 * argument pass DataBindingUtil's default component to the deprecated ones. Those name
 * R.layout.dialog_tips_select when calling ViewDataBinding.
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

public abstract class DialogTipsSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipsSelectLeftTV;

  @NonNull
  public final TextView tipsSelectPromptTV;

  @NonNull
  public final TextView tipsSelectRightTV;

  @NonNull
  public final TextView tipsSelectTitleTV;

  /**
   * Arguments are taken in the order left, prompt, right, title; the subclass supplies them from
   * slots 3, 2, 4 and 1.
   */
  protected DialogTipsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tipsSelectLeftTV, TextView tipsSelectPromptTV, TextView tipsSelectRightTV, TextView tipsSelectTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsSelectLeftTV = tipsSelectLeftTV;
    this.tipsSelectPromptTV = tipsSelectPromptTV;
    this.tipsSelectRightTV = tipsSelectRightTV;
    this.tipsSelectTitleTV = tipsSelectTitleTV;
  }

  @NonNull
  public static DialogTipsSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTipsSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: the layout joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogTipsSelectBinding>inflateInternal(inflater, R.layout.dialog_tips_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTipsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent yet.
    return ViewDataBinding.<DialogTipsSelectBinding>inflateInternal(inflater, R.layout.dialog_tips_select, null, false, component);
  }

  public static DialogTipsSelectBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTipsSelectBinding)bind(component, view, R.layout.dialog_tips_select);
  }
}
