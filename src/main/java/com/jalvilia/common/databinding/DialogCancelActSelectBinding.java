/*
 * Exposes a divider view and three text views of the dialog_cancel_act_select layout as public
 * fields, with static factories that either inflate the layout or bind to a view inflated from it.
 * The overloads without a component fill in DataBindingUtil's default component and forward to the
 * component-taking versions, which pass R.layout.dialog_cancel_act_select to ViewDataBinding. The
 * protected constructor is the only place the four fields are set, so the concrete subclass
 * decides which found view ends up in each.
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

public abstract class DialogCancelActSelectBinding extends ViewDataBinding {
  @NonNull
  public final View cancelActLineView;

  @NonNull
  public final TextView cancelActivityCancelTV;

  @NonNull
  public final TextView cancelActivityChatTV;

  @NonNull
  public final TextView cancelActivityDismissTV;

  protected DialogCancelActSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, View cancelActLineView, TextView cancelActivityCancelTV, TextView cancelActivityChatTV, TextView cancelActivityDismissTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelActLineView = cancelActLineView;
    this.cancelActivityCancelTV = cancelActivityCancelTV;
    this.cancelActivityChatTV = cancelActivityChatTV;
    this.cancelActivityDismissTV = cancelActivityDismissTV;
  }

  @NonNull
  public static DialogCancelActSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelActSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, so root must then be non-null.
    return ViewDataBinding.<DialogCancelActSelectBinding>inflateInternal(inflater, R.layout.dialog_cancel_act_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelActSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelActSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the returned root view stands alone, ready to be placed as
    // content by the caller.
    return ViewDataBinding.<DialogCancelActSelectBinding>inflateInternal(inflater, R.layout.dialog_cancel_act_select, null, false, component);
  }

  public static DialogCancelActSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelActSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from dialog_cancel_act_select and creates no new views; the
    // layout id picks the binding class built for it.
    return (DialogCancelActSelectBinding)bind(component, view, R.layout.dialog_cancel_act_select);
  }
}
