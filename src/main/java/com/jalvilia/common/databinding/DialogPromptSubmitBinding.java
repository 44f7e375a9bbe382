/*
 * Gives typed access to the prompt, submit and title text views of the dialog_prompt_submit
 * layout, and static helpers that inflate it or attach to an existing copy. Inflation reaches
 * ViewDataBinding.inflateInternal and binding reaches the base bind, both with
 * R.layout.dialog_prompt_submit. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The three fields are final and set once by the protected
 * constructor.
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

public abstract class DialogPromptSubmitBinding extends ViewDataBinding {
  @NonNull
  public final TextView promptSubmitPromptTV;

  @NonNull
  public final TextView promptSubmitSubmitTV;

  @NonNull
  public final TextView promptSubmitTitleTV;

  /**
   * Subclass-only. Each TextView goes into its same-named field, and _localFieldCount is passed to
   * the base class.
   */
  protected DialogPromptSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView promptSubmitPromptTV, TextView promptSubmitSubmitTV, TextView promptSubmitTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promptSubmitPromptTV = promptSubmitPromptTV;
    this.promptSubmitSubmitTV = promptSubmitSubmitTV;
    this.promptSubmitTitleTV = promptSubmitTitleTV;
  }

  /**
   * Default-component form; attachToRoot true also adds the inflated layout to root.
   */
  @NonNull
  public static DialogPromptSubmitBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromptSubmitBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPromptSubmitBinding>inflateInternal(inflater, R.layout.dialog_prompt_submit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view.
   */
  @NonNull
  public static DialogPromptSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromptSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPromptSubmitBinding>inflateInternal(inflater, R.layout.dialog_prompt_submit, null, false, component);
  }

  public static DialogPromptSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view being the root of a dialog_prompt_submit layout.
   */
  @Deprecated
  public static DialogPromptSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPromptSubmitBinding)bind(component, view, R.layout.dialog_prompt_submit);
  }
}
