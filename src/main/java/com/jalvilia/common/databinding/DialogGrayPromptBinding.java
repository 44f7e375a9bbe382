/*
 * Holds the single TextView of the dialog_gray_prompt layout and offers static ways to inflate
 * that layout or attach to an existing copy. Every path ends in inflateInternal or the base bind
 * with R.layout.dialog_gray_prompt. The default component fills in when none is given.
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

public abstract class DialogGrayPromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView grayPromptTV;

  /**
   * Subclass-only. The TextView is stored as given and _localFieldCount goes to the base class.
   */
  protected DialogGrayPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView grayPromptTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grayPromptTV = grayPromptTV;
  }

  /**
   * Uses the default component; the layout joins root only when attachToRoot is true.
   */
  @NonNull
  public static DialogGrayPromptBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGrayPromptBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGrayPromptBinding>inflateInternal(inflater, R.layout.dialog_gray_prompt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static DialogGrayPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGrayPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGrayPromptBinding>inflateInternal(inflater, R.layout.dialog_gray_prompt, null, false, component);
  }

  public static DialogGrayPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects view to be the root of a dialog_gray_prompt layout.
   */
  @Deprecated
  public static DialogGrayPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGrayPromptBinding)bind(component, view, R.layout.dialog_gray_prompt);
  }
}
