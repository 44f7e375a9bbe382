/*
 * Wraps the item_purse_list layout, exposing one ImageView and four TextViews as final fields.
 * inflate creates a new view tree through ViewDataBinding.inflateInternal. bind wraps a tree that
 * already exists, so an inflated view can be reused without inflating again. Overloads that omit
 * the component pass DataBindingUtil.getDefaultComponent() to the deprecated versions.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.R;

public abstract class ItemPurseListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView purseItemIconIV;

  @NonNull
  public final TextView purseItemMoneyTV;

  @NonNull
  public final TextView purseItemNameTV;

  @NonNull
  public final TextView purseItemStreamTV;

  @NonNull
  public final TextView purseItemTimeTV;

  /**
   * Parameters run in name order (icon, money, name, stream, time), which differs from the slot
   * order in the subclass's bindings array. Four of them share the type TextView, so a swapped
   * argument would still compile.
   */
  protected ItemPurseListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView purseItemIconIV, TextView purseItemMoneyTV, TextView purseItemNameTV, TextView purseItemStreamTV, TextView purseItemTimeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purseItemIconIV = purseItemIconIV;
    this.purseItemMoneyTV = purseItemMoneyTV;
    this.purseItemNameTV = purseItemNameTV;
    this.purseItemStreamTV = purseItemStreamTV;
    this.purseItemTimeTV = purseItemTimeTV;
  }

  @NonNull
  public static ItemPurseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemPurseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the view that parent's layout parameters
    // without adding it; true adds it to root at once.
    return ViewDataBinding.<ItemPurseListBinding>inflateInternal(inflater, R.layout.item_purse_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ItemPurseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPurseListBinding>inflateInternal(inflater, R.layout.item_purse_list, null, false, component);
  }

  public static ItemPurseListBinding bind(@NonNull View view) {
    // Fits a view that already exists, wrapping it instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ItemPurseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_purse_list.
    return (ItemPurseListBinding)bind(component, view, R.layout.item_purse_list);
  }
}
