/*
 * Gives typed access to five text views of the dialog_cancel_activity layout and the static entry
 * points that produce a binding for it. Callers either inflate the layout afresh, optionally
 * attaching it to a parent, or bind to an existing view from that layout. The short overloads fill
 * in DataBindingUtil's default component and forward to the longer ones. All routes end in
 * ViewDataBinding with R.layout.dialog_cancel_activity, and the returned subclass sets the fields
 * once through the protected constructor.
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

public abstract class DialogCancelActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelActivityCancelTV;

  @NonNull
  public final TextView cancelActivityDeductionTV;

  @NonNull
  public final TextView cancelActivityNumTV2;

  @NonNull
  public final TextView cancelActivityPromptTV;

  @NonNull
  public final TextView cancelActivitySubmitTV;

  /**
   * All five views share the TextView type, so the compiler cannot catch a misordered argument.
   * The subclass passes slots 4, 2, 3, 1 and 5 for cancel, deduction, num, prompt and submit, and
   * any change to this order must be mirrored there.
   */
  protected DialogCancelActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelActivityCancelTV, TextView cancelActivityDeductionTV, TextView cancelActivityNumTV2, TextView cancelActivityPromptTV, TextView cancelActivitySubmitTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelActivityCancelTV = cancelActivityCancelTV;
    this.cancelActivityDeductionTV = cancelActivityDeductionTV;
    this.cancelActivityNumTV2 = cancelActivityNumTV2;
    this.cancelActivityPromptTV = cancelActivityPromptTV;
    this.cancelActivitySubmitTV = cancelActivitySubmitTV;
  }

  @NonNull
  public static DialogCancelActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which is null if none was ever
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters even when attachToRoot is false; only true adds the tree to
    // it.
    return ViewDataBinding.<DialogCancelActivityBinding>inflateInternal(inflater, R.layout.dialog_cancel_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is built detached and attachToRoot is fixed at false.
    return ViewDataBinding.<DialogCancelActivityBinding>inflateInternal(inflater, R.layout.dialog_cancel_activity, null, false, component);
  }

  public static DialogCancelActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_cancel_activity, because the layout id fixed here decides
    // which binding class is built and then cast.
    return (DialogCancelActivityBinding)bind(component, view, R.layout.dialog_cancel_activity);
  }
}
