/*
 * Provides typed access to the cancel and submit TextViews and the EditText of the
 * dialog_edit_link layout, together with static factories that inflate the layout or bind to a
 * view inflated from it. The short overloads add DataBindingUtil's default component and forward
 * to the full ones, which pass R.layout.dialog_edit_link to ViewDataBinding. The concrete subclass
 * sets the three fields once through the protected constructor. Field names start with a capital
 * letter and are used exactly as declared.
 */
package com.jalvilia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.common.R;

public abstract class DialogEditLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView EditLinkCancelTV;

  @NonNull
  public final EditText EditLinkEditText;

  @NonNull
  public final TextView EditLinkSubmitTV;

  /**
   * The order is cancel, edit text, submit; the subclass feeds slots 2, 1 and 3 to match, and the
   * two TextViews would compile if swapped.
   */
  protected DialogEditLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView EditLinkCancelTV, EditText EditLinkEditText, TextView EditLinkSubmitTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EditLinkCancelTV = EditLinkCancelTV;
    this.EditLinkEditText = EditLinkEditText;
    this.EditLinkSubmitTV = EditLinkSubmitTV;
  }

  @NonNull
  public static DialogEditLinkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditLinkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root receives the tree and must not be null.
    return ViewDataBinding.<DialogEditLinkBinding>inflateInternal(inflater, R.layout.dialog_edit_link, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: nothing is added to a parent.
    return ViewDataBinding.<DialogEditLinkBinding>inflateInternal(inflater, R.layout.dialog_edit_link, null, false, component);
  }

  public static DialogEditLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects the binding class that is cast here.
    return (DialogEditLinkBinding)bind(component, view, R.layout.dialog_edit_link);
  }
}
