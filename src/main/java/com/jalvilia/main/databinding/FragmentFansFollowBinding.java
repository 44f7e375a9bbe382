/*
 * Typed access to the fans/follow list layout, a SmartRefreshLayout holding a MaterialHeader and a
 * RecyclerView. The static inflate overloads create the views from R.layout.fragment_fans_follow,
 * with or without a parent, and bind wraps views already inflated from that layout. Variants
 * without a component fetch the default from DataBindingUtil before delegating.
 */
package com.jalvilia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.main.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFansFollowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader headerView;

  @NonNull
  public final RecyclerView recView;

  /**
   * The layout's root; the subclass supplies bindings slot 0 for it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentFansFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialHeader headerView, RecyclerView recView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.recView = recView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentFansFollowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFansFollowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters to the inflated
    // root without adding it as a child.
    return ViewDataBinding.<FragmentFansFollowBinding>inflateInternal(inflater, R.layout.fragment_fans_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFansFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFansFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFansFollowBinding>inflateInternal(inflater, R.layout.fragment_fans_follow, null, false, component);
  }

  public static FragmentFansFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFansFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the component through lets a chosen DataBindingComponent serve this view; the result
    // is cast to this layout's binding type.
    return (FragmentFansFollowBinding)bind(component, view, R.layout.fragment_fans_follow);
  }
}
