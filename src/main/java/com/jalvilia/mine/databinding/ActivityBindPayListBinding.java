/*
 * Gives typed access to the eight views of the activity_bind_pay_list layout: two buttons, two
 * image views and four text views, grouped by the Ali and We name prefixes. The static inflate
 * methods create the tree from R.layout.activity_bind_pay_list and bind it, and the bind methods
 * attach to a tree that already exists. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take a component, which
 * alone call into ViewDataBinding. Instances come from a concrete subclass that supplies the
 * views.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.R;

public abstract class ActivityBindPayListBinding extends ViewDataBinding {
  @NonNull
  public final Button bindPayAliBTN;

  @NonNull
  public final ImageView bindPayListAliIconIV;

  @NonNull
  public final TextView bindPayListAliInfoTV;

  @NonNull
  public final TextView bindPayListAliTV;

  @NonNull
  public final ImageView bindPayListWeIconIV;

  @NonNull
  public final TextView bindPayListWeInfoTV;

  @NonNull
  public final TextView bindPayListWeTV;

  @NonNull
  public final Button bindPayWeBTN;

  /**
   * The parameters are positional, so a subclass must supply the views in this exact order.
   * Swapping two same-typed views, such as the two Buttons, would compile but wire the wrong
   * widgets.
   */
  protected ActivityBindPayListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bindPayAliBTN, ImageView bindPayListAliIconIV, TextView bindPayListAliInfoTV, TextView bindPayListAliTV, ImageView bindPayListWeIconIV, TextView bindPayListWeInfoTV, TextView bindPayListWeTV, Button bindPayWeBTN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPayAliBTN = bindPayAliBTN;
    this.bindPayListAliIconIV = bindPayListAliIconIV;
    this.bindPayListAliInfoTV = bindPayListAliInfoTV;
    this.bindPayListAliTV = bindPayListAliTV;
    this.bindPayListWeIconIV = bindPayListWeIconIV;
    this.bindPayListWeInfoTV = bindPayListWeInfoTV;
    this.bindPayListWeTV = bindPayListWeTV;
    this.bindPayWeBTN = bindPayWeBTN;
  }

  @NonNull
  public static ActivityBindPayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules. With attachToRoot false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBindPayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together here. The type argument makes the returned binding
    // this class without a cast.
    return ViewDataBinding.<ActivityBindPayListBinding>inflateInternal(inflater, R.layout.activity_bind_pay_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBindPayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is not attached to any parent, so the caller must add getRoot() somewhere before
    // it is shown.
    return ViewDataBinding.<ActivityBindPayListBinding>inflateInternal(inflater, R.layout.activity_bind_pay_list, null, false, component);
  }

  public static ActivityBindPayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityBindPayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to the base bind fixes which layout this view is treated as, and the
    // result is cast to this type.
    return (ActivityBindPayListBinding)bind(component, view, R.layout.activity_bind_pay_list);
  }
}
