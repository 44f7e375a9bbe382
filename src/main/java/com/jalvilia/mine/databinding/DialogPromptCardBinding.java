/*
 * Gives typed access to the views of the dialog_prompt_card layout, which here is a single
 * TextView held in promptCardSubmitTV. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with R.layout.dialog_prompt_card. The bind overloads wrap a view
 * tree that is already inflated. Each overload without a component argument forwards to its
 * deprecated sibling with DataBindingUtil.getDefaultComponent(), so each operation has a single
 * working path.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.R;

public abstract class DialogPromptCardBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so callers can read it straight after inflate or bind
   * without any view lookup.
   */
  @NonNull
  public final TextView promptCardSubmitTV;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the subclass in
   * this package passes 0.
   */
  protected DialogPromptCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView promptCardSubmitTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promptCardSubmitTV = promptCardSubmitTV;
  }

  @NonNull
  public static DialogPromptCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // if it was never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static DialogPromptCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, following LayoutInflater rules.
    return ViewDataBinding.<DialogPromptCardBinding>inflateInternal(inflater, R.layout.dialog_prompt_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromptCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static DialogPromptCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no container layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<DialogPromptCardBinding>inflateInternal(inflater, R.layout.dialog_prompt_card, null, false, component);
  }

  public static DialogPromptCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static DialogPromptCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for dialog_prompt_card; the cast
    // assumes the view came from that layout.
    return (DialogPromptCardBinding)bind(component, view, R.layout.dialog_prompt_card);
  }
}
