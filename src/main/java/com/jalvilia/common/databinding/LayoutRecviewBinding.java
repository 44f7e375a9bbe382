/*
 * Gives typed access to a layout that holds a single RecyclerView and offers the ways to obtain
 * that binding. The inflate overloads without a component fall through to the ones that take the
 * default component. Those inflate the layout resource and return the binding for it, while bind
 * wraps a view that is already inflated. Subclasses supply the RecyclerView through the protected
 * constructor.
 */
package com.jalvilia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.common.R;

public abstract class LayoutRecviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recView;

  protected LayoutRecviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recView = recView;
  }

  /**
   * Inflates into the given parent, attaching only when attachToRoot is true, and uses the default
   * binding component.
   */
  @NonNull
  public static LayoutRecviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecviewBinding>inflateInternal(inflater, R.layout.layout_recview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is never attached here and no parent layout params
    // are applied; the caller must add it to a hierarchy.
    return ViewDataBinding.<LayoutRecviewBinding>inflateInternal(inflater, R.layout.layout_recview, null, false, component);
  }

  public static LayoutRecviewBinding bind(@NonNull View view) {
    // Uses the default component and leaves the lookup to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout resource, since the result is cast to this type.
    return (LayoutRecviewBinding)bind(component, view, R.layout.layout_recview);
  }
}
