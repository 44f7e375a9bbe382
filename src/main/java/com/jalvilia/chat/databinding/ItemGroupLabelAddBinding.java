/*
 * Gives callers a typed handle on the item_group_label_add layout, which exposes no child views as
 * fields. Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. Those twins call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_group_label_add, so changing the layout means editing three calls.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.chat.R;

public abstract class ItemGroupLabelAddBinding extends ViewDataBinding {
  protected ItemGroupLabelAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is how many observable fields the subclass tracks.
    // ItemGroupLabelAddBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGroupLabelAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupLabelAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemGroupLabelAddBinding>inflateInternal(inflater, R.layout.item_group_label_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupLabelAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupLabelAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ItemGroupLabelAddBinding>inflateInternal(inflater, R.layout.item_group_label_add, null, false, component);
  }

  public static ItemGroupLabelAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupLabelAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_group_label_add. The object returned is the binding
    // the library maps to that layout id.
    return (ItemGroupLabelAddBinding)bind(component, view, R.layout.item_group_label_add);
  }
}
