/*
 * Typed binding for the include_refersh_recview layout, which exposes no child views and only the
 * root. The inflate overloads without a component argument supply DataBindingUtil's default
 * component, and all of them reach inflateInternal with R.layout.include_refersh_recview. The bind
 * overloads wrap an already inflated view of this layout and cast the base-class result to this
 * type.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.example.jalvilia6.R;

public abstract class IncludeRefershRecviewBinding extends ViewDataBinding {
  protected IncludeRefershRecviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeRefershRecviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRefershRecviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class, so it must stay paired with the cast type.
    return ViewDataBinding.<IncludeRefershRecviewBinding>inflateInternal(inflater, R.layout.include_refersh_recview, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRefershRecviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRefershRecviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not placed in any container until
    // the caller adds it.
    return ViewDataBinding.<IncludeRefershRecviewBinding>inflateInternal(inflater, R.layout.include_refersh_recview, null, false, component);
  }

  public static IncludeRefershRecviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRefershRecviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeRefershRecviewBinding)bind(component, view, R.layout.include_refersh_recview);
  }
}
