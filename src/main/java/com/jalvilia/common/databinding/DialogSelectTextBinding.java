/*
 * Offers the four LinearLayout rows of dialog_select_text as typed final fields, plus static
 * factories that inflate or bind that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads give
 * R.layout.dialog_select_text to ViewDataBinding, so the returned object is this layout's binding.
 */
package com.jalvilia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.common.R;

public abstract class DialogSelectTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout selectChatCopyLL;

  @NonNull
  public final LinearLayout selectChatDeleteLL;

  @NonNull
  public final LinearLayout selectChatResetLL;

  @NonNull
  public final LinearLayout selectChatShareLL;

  /**
   * The fields are assigned straight from the arguments in alphabetical order (copy, delete,
   * reset, share); the subclass maps its slots to that order.
   */
  protected DialogSelectTextBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout selectChatCopyLL, LinearLayout selectChatDeleteLL, LinearLayout selectChatResetLL, LinearLayout selectChatShareLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectChatCopyLL = selectChatCopyLL;
    this.selectChatDeleteLL = selectChatDeleteLL;
    this.selectChatResetLL = selectChatResetLL;
    this.selectChatShareLL = selectChatShareLL;
  }

  @NonNull
  public static DialogSelectTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is a child of root when attachToRoot is true and has no parent
    // otherwise.
    return ViewDataBinding.<DialogSelectTextBinding>inflateInternal(inflater, R.layout.dialog_select_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTextBinding>inflateInternal(inflater, R.layout.dialog_select_text, null, false, component);
  }

  public static DialogSelectTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is this layout's root; the default-component overload above
    // funnels into this one.
    return (DialogSelectTextBinding)bind(component, view, R.layout.dialog_select_text);
  }
}
