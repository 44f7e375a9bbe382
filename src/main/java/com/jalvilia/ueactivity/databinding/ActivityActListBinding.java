/*
 * Binding type for the activity_act_list layout, exposing a pull-to-refresh container, its header
 * and a RecyclerView as final fields. A concrete subclass sets these once through the constructor.
 * The inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing tree. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.ueactivity.R;

public abstract class ActivityActListBinding extends ViewDataBinding {
  /**
   * The refresh header, held in slot 1 of the subclass's binding array.
   */
  @NonNull
  public final MaterialHeader headerView;

  /**
   * The list view in slot 2. Its adapter and layout manager are not set here and must be set by
   * callers before it shows rows.
   */
  @NonNull
  public final RecyclerView recView;

  /**
   * The concrete subclass fills this from slot 0, so it is the layout's root view as well as the
   * refresh container.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order must match the subclass's super call. Each of the three views has a distinct
   * type, so a swap fails to compile rather than misassigning.
   */
  protected ActivityActListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialHeader headerView, RecyclerView recView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.recView = recView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityActListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root only resolves its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_act_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityActListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library builds the concrete binding for R.layout.activity_act_list, and it is returned
    // typed as this class.
    return ViewDataBinding.<ActivityActListBinding>inflateInternal(inflater, R.layout.activity_act_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_act_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityActListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back detached, with no parent.
    return ViewDataBinding.<ActivityActListBinding>inflateInternal(inflater, R.layout.activity_act_list, null, false, component);
  }

  public static ActivityActListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityActListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_act_list tree for this cast to hold.
    return (ActivityActListBinding)bind(component, view, R.layout.activity_act_list);
  }
}
