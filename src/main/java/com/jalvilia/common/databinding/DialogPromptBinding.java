/*
 * Holds the content TextView and icon ImageView of the dialog_prompt layout, with static methods
 * to inflate it or attach to an existing copy. Inflation goes through
 * ViewDataBinding.inflateInternal and attaching through the base bind, both with
 * R.layout.dialog_prompt. The default component is used when none is passed.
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

public abstract class DialogPromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView promptContentTV;

  @NonNull
  public final ImageView promptIconIV;

  /**
   * Only subclasses call this. Both views are stored as given, and _localFieldCount goes to the
   * base class.
   */
  protected DialogPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView promptContentTV, ImageView promptIconIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promptContentTV = promptContentTV;
    this.promptIconIV = promptIconIV;
  }

  /**
   * Delegates with the default component; the layout is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPromptBinding>inflateInternal(inflater, R.layout.dialog_prompt, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching; the returned root view must be placed by the caller.
   */
  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPromptBinding>inflateInternal(inflater, R.layout.dialog_prompt, null, false, component);
  }

  public static DialogPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result, expecting view to be the root of a dialog_prompt layout.
   */
  @Deprecated
  public static DialogPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPromptBinding)bind(component, view, R.layout.dialog_prompt);
  }
}
