/*
 * Binding type for the activity_act_limit layout. It exposes no view fields of its own, so callers
 * reach the tree only through the root held by the base class. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already
 * exists. Overloads without a component argument forward DataBindingUtil.getDefaultComponent().
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.ueactivity.R;

public abstract class ActivityActLimitBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so the subclass only supplies the component, the root, and the
   * observable field count.
   */
  protected ActivityActLimitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityActLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. With false, root only shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_act_limit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityActLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library creates the concrete binding for R.layout.activity_act_limit, and it is returned
    // typed as this class.
    return ViewDataBinding.<ActivityActLimitBinding>inflateInternal(inflater, R.layout.activity_act_limit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_act_limit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityActLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the tree comes back detached, so the caller must attach it.
    return ViewDataBinding.<ActivityActLimitBinding>inflateInternal(inflater, R.layout.activity_act_limit, null, false, component);
  }

  public static ActivityActLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityActLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_act_limit tree, because the cast depends on the
    // library building this layout's binding.
    return (ActivityActLimitBinding)bind(component, view, R.layout.activity_act_limit);
  }
}
