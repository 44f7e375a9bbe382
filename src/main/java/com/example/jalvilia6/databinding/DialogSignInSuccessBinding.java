/*
 * Typed binding for the dialog_sign_in_success layout that gives direct access to one ImageView
 * and three TextViews, each named after its layout id. The protected constructor only stores the
 * views that the concrete subclass hands in, so each field keeps the view passed for it. Inflate
 * overloads without a component fill in DataBindingUtil's default component and delegate to
 * inflateInternal with this layout id. bind wraps an existing view of the same layout instead of
 * inflating a new one.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.example.jalvilia6.R;

public abstract class DialogSignInSuccessBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so callers read them after inflate
   * or bind returns and never reassign them.
   */
  @NonNull
  public final ImageView signInSuccessCloseIV;

  @NonNull
  public final TextView signInSuccessNumTV;

  @NonNull
  public final TextView signInSuccessOKTV;

  @NonNull
  public final TextView signInSuccessTwoTV;

  protected DialogSignInSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView signInSuccessCloseIV,
      TextView signInSuccessNumTV,
      TextView signInSuccessOKTV,
      TextView signInSuccessTwoTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInSuccessCloseIV = signInSuccessCloseIV;
    this.signInSuccessNumTV = signInSuccessNumTV;
    this.signInSuccessOKTV = signInSuccessOKTV;
    this.signInSuccessTwoTV = signInSuccessTwoTV;
  }

  @NonNull
  public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id and the cast type must match, since the library chooses the concrete binding
    // from the id.
    return ViewDataBinding.<DialogSignInSuccessBinding>inflateInternal(inflater, R.layout.dialog_sign_in_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<DialogSignInSuccessBinding>inflateInternal(inflater, R.layout.dialog_sign_in_success, null, false, component);
  }

  public static DialogSignInSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignInSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSignInSuccessBinding)bind(component, view, R.layout.dialog_sign_in_success);
  }
}
