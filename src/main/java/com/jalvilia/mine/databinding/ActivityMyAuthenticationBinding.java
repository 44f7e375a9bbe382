/*
 * Exposes the two TextView views with ids in the activity_my_authentication layout as public final
 * fields, which are filled once by the constructor from a subclass. The static inflate methods
 * create the layout and return its binding, while the bind methods wrap views that are already
 * inflated. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate, so only the lowest-level calls name the layout.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.R;

public abstract class ActivityMyAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final TextView myAuthenticationCardRightTV;

  @NonNull
  public final TextView myAuthenticationNameRightTV;

  /**
   * Both arguments are TextView, so passing them in swapped order would compile but bind the name
   * label to the card field. The order is card first, then name, matching the field declarations.
   */
  protected ActivityMyAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView myAuthenticationCardRightTV, TextView myAuthenticationNameRightTV) {
    // The superclass must be built first; the subclass passes 0 observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.myAuthenticationCardRightTV = myAuthenticationCardRightTV;
    this.myAuthenticationNameRightTV = myAuthenticationNameRightTV;
  }

  @NonNull
  public static ActivityMyAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMyAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the new views to root only when attachToRoot is true, and returns the
    // binding for them.
    return ViewDataBinding.<ActivityMyAuthenticationBinding>inflateInternal(inflater, R.layout.activity_my_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the views come back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMyAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAuthenticationBinding>inflateInternal(inflater, R.layout.activity_my_authentication, null, false, component);
  }

  /**
   * For a view tree that already exists; the default component is supplied.
   */
  public static ActivityMyAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityMyAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_my_authentication, or the binding found for it may not
    // be of this type and the cast fails.
    return (ActivityMyAuthenticationBinding)bind(component, view, R.layout.activity_my_authentication);
  }
}
