/*
 * Gives typed access to the four text views of the dialog_gender_select layout and builds or
 * attaches a binding for it. The inflate overloads pass R.layout.dialog_gender_select to
 * ViewDataBinding.inflateInternal. The bind overloads pass the same id to the base bind. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent(). The four fields are
 * final and are set only by the protected constructor.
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

public abstract class DialogGenderSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView genderSelectCancelTV;

  @NonNull
  public final TextView genderSelectManTV;

  @NonNull
  public final TextView genderSelectSecretTV;

  @NonNull
  public final TextView genderSelectWomanTV;

  /**
   * Called only by subclasses. Each TextView argument lands in the field with the matching name,
   * and _localFieldCount is handed to the base class.
   */
  protected DialogGenderSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView genderSelectCancelTV, TextView genderSelectManTV, TextView genderSelectSecretTV, TextView genderSelectWomanTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderSelectCancelTV = genderSelectCancelTV;
    this.genderSelectManTV = genderSelectManTV;
    this.genderSelectSecretTV = genderSelectSecretTV;
    this.genderSelectWomanTV = genderSelectWomanTV;
  }

  /**
   * Delegates with the default component. attachToRoot true also adds the inflated layout to root.
   */
  @NonNull
  public static DialogGenderSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGenderSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGenderSelectBinding>inflateInternal(inflater, R.layout.dialog_gender_select, root, attachToRoot, component);
  }

  /**
   * No parent is used and nothing is attached; the caller adds the returned root view wherever it
   * is shown.
   */
  @NonNull
  public static DialogGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGenderSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGenderSelectBinding>inflateInternal(inflater, R.layout.dialog_gender_select, null, false, component);
  }

  public static DialogGenderSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of a dialog_gender_select layout.
   */
  @Deprecated
  public static DialogGenderSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGenderSelectBinding)bind(component, view, R.layout.dialog_gender_select);
  }
}
