/*
 * Gives typed access to the single CheckBox of the item_act_main_select layout and offers static
 * factories that inflate that layout or attach to an existing view. Every overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_act_main_select. The CheckBox field is final and is set once by the subclass
 * constructor.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.ueactivity.R;

public abstract class ItemActMainSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox actSelectCB;

  /**
   * A subclass passes the CheckBox it found in the layout. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemActMainSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CheckBox actSelectCB
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actSelectCB = actSelectCB;
  }

  @NonNull
  public static ItemActMainSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActMainSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemActMainSelectBinding>inflateInternal(inflater, R.layout.item_act_main_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActMainSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActMainSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller decides where the returned root goes.
    return ViewDataBinding.<ItemActMainSelectBinding>inflateInternal(inflater, R.layout.item_act_main_select, null, false, component);
  }

  public static ItemActMainSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActMainSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose layout is item_act_main_select, because that id is what the call is
    // matched against.
    return (ItemActMainSelectBinding)bind(component, view, R.layout.item_act_main_select);
  }
}
