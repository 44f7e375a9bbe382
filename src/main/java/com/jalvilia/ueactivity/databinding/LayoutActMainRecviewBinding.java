/*
 * Typed binding for the layout_act_main_recview layout, whose root RecyclerView is held by the
 * implementation class. The inflate and bind overloads without a component fetch the default
 * component from DataBindingUtil and pass it to the overloads that take one. Those overloads
 * inflate or bind R.layout.layout_act_main_recview through the ViewDataBinding base class.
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

public abstract class LayoutActMainRecviewBinding extends ViewDataBinding {
  protected LayoutActMainRecviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutActMainRecviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActMainRecviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActMainRecviewBinding>inflateInternal(inflater, R.layout.layout_act_main_recview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActMainRecviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActMainRecviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent and attachToRoot false, so the caller must add the returned
    // root view to a hierarchy itself.
    return ViewDataBinding.<LayoutActMainRecviewBinding>inflateInternal(inflater, R.layout.layout_act_main_recview, null, false, component);
  }

  public static LayoutActMainRecviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActMainRecviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (LayoutActMainRecviewBinding)bind(component, view, R.layout.layout_act_main_recview);
  }
}
