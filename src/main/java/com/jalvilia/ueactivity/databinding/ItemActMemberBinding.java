/*
 * Gives typed access to the two views of the item_act_member layout, a CornerImageView and a
 * TextView, and offers static factories that inflate that layout or attach to an existing view.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_act_member. Both view fields are final and are set once
 * in the constructor from views that the subclass looks up.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.ueactivity.R;

public abstract class ItemActMemberBinding extends ViewDataBinding {
  @NonNull
  public final CornerImageView actMemberIconIV;

  @NonNull
  public final TextView actMemberNameTV;

  /**
   * The icon view comes before the name view here, matching the alphabetical order of the fields.
   * A subclass must pass the views in this order, while _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemActMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CornerImageView actMemberIconIV
      , TextView actMemberNameTV
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actMemberIconIV = actMemberIconIV;
    this.actMemberNameTV = actMemberNameTV;
  }

  @NonNull
  public static ItemActMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root is used only
    // for layout parameters.
    return ViewDataBinding.<ItemActMemberBinding>inflateInternal(inflater, R.layout.item_act_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root has no parent layout parameters
    // yet.
    return ViewDataBinding.<ItemActMemberBinding>inflateInternal(inflater, R.layout.item_act_member, null, false, component);
  }

  public static ItemActMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_act_member, the same id that is passed to bind.
    return (ItemActMemberBinding)bind(component, view, R.layout.item_act_member);
  }
}
