/*
 * Gives typed access to the six views of the dialog_edit_name layout, and static entry points that
 * inflate that layout or attach to an already inflated copy. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_edit_name. Every bind overload ends in the
 * base bind with the same id. Overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). The view fields are set once by the constructor and
 * cannot be reassigned, so a binding always points at the views it was built with.
 */
package com.jalvilia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.common.R;

public abstract class DialogEditNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView editNameCancelTV;

  @NonNull
  public final EditText editNameET;

  @NonNull
  public final View editNameLineView;

  @NonNull
  public final Button editNameSubmitBTN;

  @NonNull
  public final TextView editNameTipsTV;

  @NonNull
  public final TextView editNameTitleTV;

  /**
   * Only subclasses can call this. _localFieldCount goes to the base class, and each view argument
   * is stored unchanged in the field of the same name.
   */
  protected DialogEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView editNameCancelTV, EditText editNameET, View editNameLineView, Button editNameSubmitBTN, TextView editNameTipsTV, TextView editNameTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNameCancelTV = editNameCancelTV;
    this.editNameET = editNameET;
    this.editNameLineView = editNameLineView;
    this.editNameSubmitBTN = editNameSubmitBTN;
    this.editNameTipsTV = editNameTipsTV;
    this.editNameTitleTV = editNameTitleTV;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated layout is added to root as
   * well as being returned.
   */
  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditNameBinding>inflateInternal(inflater, R.layout.dialog_edit_name, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place the returned root
   * view into a dialog or container itself.
   */
  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogEditNameBinding>inflateInternal(inflater, R.layout.dialog_edit_name, null, false, component);
  }

  public static DialogEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view being the root of a dialog_edit_name layout.
   */
  @Deprecated
  public static DialogEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditNameBinding)bind(component, view, R.layout.dialog_edit_name);
  }
}
