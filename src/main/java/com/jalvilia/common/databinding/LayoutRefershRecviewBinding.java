/*
 * Gives typed access to a pull-to-refresh list layout: a SmartRefreshLayout holding a
 * MaterialHeader and a RecyclerView. Callers inflate the layout, or bind an inflated view, through
 * the static methods. All of these end in the data binding library with this layout's resource id.
 * The three views are then read from the public fields, which a subclass fills through the
 * protected constructor.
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

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.jalvilia.common.R;

public abstract class LayoutRefershRecviewBinding extends ViewDataBinding {
  /**
   * The views are final and set once in the constructor, so each stays tied to the inflated view
   * it came from.
   */
  @NonNull
  public final MaterialHeader headerView;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass must pass header, list and refresh layout in this order.
   */
  protected LayoutRefershRecviewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialHeader headerView, RecyclerView recView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.recView = recView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static LayoutRefershRecviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload does the actual inflation, attaching
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRefershRecviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRefershRecviewBinding>inflateInternal(inflater, R.layout.layout_refersh_recview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRefershRecviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to attach the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRefershRecviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRefershRecviewBinding>inflateInternal(inflater, R.layout.layout_refersh_recview, null, false, component);
  }

  public static LayoutRefershRecviewBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating; the overload casts the result, so the view
    // must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRefershRecviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRefershRecviewBinding)bind(component, view, R.layout.layout_refersh_recview);
  }
}
