/*
 * Gives typed access to the single CheckBox of the item_act_main_week layout and offers static
 * factories that inflate that layout or attach to a view that is already inflated. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_act_main_week. The CheckBox field is final and is assigned once, from the subclass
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

public abstract class ItemActMainWeekBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox actMainWeekCB;

  /**
   * The subclass supplies the CheckBox it looked up, and _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected ItemActMainWeekBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CheckBox actMainWeekCB
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actMainWeekCB = actMainWeekCB;
  }

  @NonNull
  public static ItemActMainWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActMainWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view joins root. If it is false, root only provides
    // layout parameters.
    return ViewDataBinding.<ItemActMainWeekBinding>inflateInternal(inflater, R.layout.item_act_main_week, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActMainWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActMainWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and with no parent, leaving the caller to add the returned root.
    return ViewDataBinding.<ItemActMainWeekBinding>inflateInternal(inflater, R.layout.item_act_main_week, null, false, component);
  }

  public static ItemActMainWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActMainWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_act_main_week for the cast to hold, because that layout id is
    // passed to bind.
    return (ItemActMainWeekBinding)bind(component, view, R.layout.item_act_main_week);
  }
}
