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
 * Binding for R.layout.activity_group_cover; the Impl subclass fills the view fields from the
 * inflated layout, so each field is set once in the constructor and never reassigned.
 */
public abstract class ActivityGroupCoverBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order must match the order the Impl constructor passes views; swapping two
   * same-typed arguments would compile but bind the wrong view.
   */
  protected ActivityGroupCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recView, SmartRefreshLayout refreshLayout) {
    // The superclass must be set up before the fields are assigned, because it records the root
    // and the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.recView = recView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityGroupCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing infinite recursion inside
   * setContentView inside Activity, since Activity itself implements
   * DataBindingComponent, and will pass to this method during its own
   * setContentView method implementation.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_group_cover and returns its binding; with attachToRoot
    // false the root only supplies layout params.
    return ViewDataBinding.<ActivityGroupCoverBinding>inflateInternal(inflater, R.layout.activity_group_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing infinite recursion inside
   * setContentView inside Activity, since Activity itself implements
   * DataBindingComponent, and will pass to this method during its own
   * setContentView method implementation.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityGroupCoverBinding>inflateInternal(inflater, R.layout.activity_group_cover, null, false, component);
  }

  /**
   * The view must be the root of an activity_group_cover layout; a view from another layout will
   * not yield this binding.
   */
  public static ActivityGroupCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing infinite recursion inside
   * setContentView inside Activity, since Activity itself implements
   * DataBindingComponent, and will pass to this method during its own
   * setContentView method implementation.
   */
  @Deprecated
  public static ActivityGroupCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_group_cover.
    return (ActivityGroupCoverBinding)bind(component, view, R.layout.activity_group_cover);
  }
}
