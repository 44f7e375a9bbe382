/*
 * Exposes the prompt and submit TextViews of dialog_report_tips as final fields, with static
 * inflate and bind helpers that produce a binding for that layout. Each short overload supplies
 * DataBindingUtil.getDefaultComponent(). It then delegates to the deprecated overload that takes
 * an explicit component, and that overload passes the layout id to ViewDataBinding.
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

public abstract class DialogReportTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipsSelectPromptTV;

  @NonNull
  public final TextView tipsSelectSubmitTV;

  /**
   * The field count and both views come from the concrete subclass. They are stored as given, in
   * the order prompt then submit.
   */
  protected DialogReportTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tipsSelectPromptTV, TextView tipsSelectSubmitTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsSelectPromptTV = tipsSelectPromptTV;
    this.tipsSelectSubmitTV = tipsSelectSubmitTV;
  }

  @NonNull
  public static DialogReportTipsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReportTipsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root provides layout params for the inflated view, and the view
    // becomes a child of root only when attachToRoot is true.
    return ViewDataBinding.<DialogReportTipsBinding>inflateInternal(inflater, R.layout.dialog_report_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReportTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogReportTipsBinding>inflateInternal(inflater, R.layout.dialog_report_tips, null, false, component);
  }

  public static DialogReportTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReportTipsBinding)bind(component, view, R.layout.dialog_report_tips);
  }
}
