/*
 * Defines the typed binding for the chat line find layout: two public views, a RecyclerView and
 * the SmartRefreshLayout around it, plus static factories. The inflate overloads without a
 * component argument add DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call inflateInternal with this layout's resource id, and bind forwards the same
 * way to the base class bind. Each factory returns this abstract type; the concrete object is
 * created by the data binding library for that layout.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.chat.R;

/**
 * Callers use this abstract type and its final fields; the views are assigned once in the
 * constructor and never change.
 */
public abstract class ActivityChatLineFindBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ActivityChatLineFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recView, SmartRefreshLayout refreshLayout) {
    // The base constructor receives the root view and the count of observed local fields before
    // the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recView = recView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityChatLineFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatLineFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters for the inflated top view.
    return ViewDataBinding.<ActivityChatLineFindBinding>inflateInternal(inflater, R.layout.activity_chat_line_find, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatLineFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatLineFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree is not attached anywhere, and the layout_ attributes on
    // the top view get no parent to apply them.
    return ViewDataBinding.<ActivityChatLineFindBinding>inflateInternal(inflater, R.layout.activity_chat_line_find, null, false, component);
  }

  public static ActivityChatLineFindBinding bind(@NonNull View view) {
    // Binds to a view that has already been inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatLineFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id; the cast narrows it to
    // this type.
    return (ActivityChatLineFindBinding)bind(component, view, R.layout.activity_chat_line_find);
  }
}
