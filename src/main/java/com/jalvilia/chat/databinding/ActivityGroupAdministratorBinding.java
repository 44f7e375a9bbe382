/*
 * Gives typed access to the four views with ids in R.layout.activity_group_administrator. The
 * static inflate overloads build a new tree, and the bind overloads wrap an existing one. Each
 * returns an instance of a concrete subclass. The overloads with no component argument use
 * DataBindingUtil.getDefaultComponent.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.chat.R;

public abstract class ActivityGroupAdministratorBinding extends ViewDataBinding {
  /**
   * The icon is a CornerImageView from cn.meldaTec.lib.view, not a platform ImageView.
   */
  @NonNull
  public final CornerImageView groupAdministratorIconIV;

  @NonNull
  public final TextView groupAdministratorNameTV;

  @NonNull
  public final TextView groupAdministratorNumTV;

  @NonNull
  public final RecyclerView groupAdministratorRecView;

  /**
   * Takes the views in field order, after the component, root and observable-field count used by
   * ViewDataBinding.
   */
  protected ActivityGroupAdministratorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CornerImageView groupAdministratorIconIV,
      TextView groupAdministratorNameTV, TextView groupAdministratorNumTV,
      RecyclerView groupAdministratorRecView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAdministratorIconIV = groupAdministratorIconIV;
    this.groupAdministratorNameTV = groupAdministratorNameTV;
    this.groupAdministratorNumTV = groupAdministratorNumTV;
    this.groupAdministratorRecView = groupAdministratorRecView;
  }

  /**
   * Root supplies layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityGroupAdministratorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupAdministratorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, so the tree gets a binding of this type for the
    // given layout.
    return ViewDataBinding.<ActivityGroupAdministratorBinding>inflateInternal(inflater, R.layout.activity_group_administrator, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ActivityGroupAdministratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupAdministratorBinding>inflateInternal(inflater, R.layout.activity_group_administrator, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_group_administrator.
   */
  public static ActivityGroupAdministratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupAdministratorBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast back to this type.
    return (ActivityGroupAdministratorBinding)bind(component, view, R.layout.activity_group_administrator);
  }
}
