/*
 * Gives typed access to the item_purse_recharge_price layout, whose one named view is a CheckBox
 * stored in checkbox. inflate builds the layout through ViewDataBinding.inflateInternal with
 * R.layout.item_purse_recharge_price. bind wraps an already inflated tree under the same id.
 * Shorter overloads fill in DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.R;

public abstract class ItemPurseRechargePriceBinding extends ViewDataBinding {
  /**
   * This binding keeps no variable for the checked state or text, so callers set and read them on
   * this widget directly.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * The subclass passes bindings[1] from its view array as the checkbox.
   */
  protected ItemPurseRechargePriceBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  @NonNull
  public static ItemPurseRechargePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ItemPurseRechargePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding, not a view; getRoot() gives the inflated layout, which with
    // attachToRoot true is already a child of root.
    return ViewDataBinding.<ItemPurseRechargePriceBinding>inflateInternal(inflater, R.layout.item_purse_recharge_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurseRechargePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ItemPurseRechargePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPurseRechargePriceBinding>inflateInternal(inflater, R.layout.item_purse_recharge_price, null, false, component);
  }

  public static ItemPurseRechargePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ItemPurseRechargePriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from item_purse_recharge_price; the layout id selects which binding is
    // created for it.
    return (ItemPurseRechargePriceBinding)bind(component, view, R.layout.item_purse_recharge_price);
  }
}
