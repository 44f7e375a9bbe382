/*
 * Declares a binding for the layout_fan_follow_recview layout that exposes its single
 * RecyclerView. The inflate and bind factories feed that layout resource to the data binding
 * runtime, which builds the concrete subclass and hands the list in through the protected
 * constructor. Factories without a component use DataBindingUtil's default.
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

public abstract class LayoutFanFollowRecviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recView;

  /**
   * _localFieldCount is the number of observable fields watched; LayoutFanFollowRecviewBindingImpl
   * passes 0.
   */
  protected LayoutFanFollowRecviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recView = recView;
  }

  /**
   * With attachToRoot false, root only shapes the layout parameters and the view is returned
   * unattached.
   */
  @NonNull
  public static LayoutFanFollowRecviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFanFollowRecviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates and binds, so recView is set when this returns.
    return ViewDataBinding.<LayoutFanFollowRecviewBinding>inflateInternal(inflater, R.layout.layout_fan_follow_recview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFanFollowRecviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFanFollowRecviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view receives no layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<LayoutFanFollowRecviewBinding>inflateInternal(inflater, R.layout.layout_fan_follow_recview, null, false, component);
  }

  /**
   * Expects a view inflated from layout_fan_follow_recview, and forwards it with the default
   * component.
   */
  public static LayoutFanFollowRecviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFanFollowRecviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's base binding result back to this class.
    return (LayoutFanFollowRecviewBinding)bind(component, view, R.layout.layout_fan_follow_recview);
  }
}
