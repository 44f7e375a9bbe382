/*
 * Declares the five typed views of one activity list item and the static ways to obtain them from
 * item_act_list. The inflate overloads go through ViewDataBinding.inflateInternal and bind goes
 * through the base bind, using DataBindingUtil's default component when none is given. The
 * constructor only stores the views the subclass passes in.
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

public abstract class ItemActListBinding extends ViewDataBinding {
  @NonNull
  public final TextView actListAddressTV;

  @NonNull
  public final CornerImageView actListIconIV;

  @NonNull
  public final TextView actListNicknameTV;

  @NonNull
  public final TextView actListPriceTV;

  @NonNull
  public final TextView actListTimeTV;

  /**
   * Parameters follow alphabetical field order (address, icon, nickname, price, time), and the
   * subclass must keep that order.
   */
  protected ItemActListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView actListAddressTV
      , CornerImageView actListIconIV
      , TextView actListNicknameTV
      , TextView actListPriceTV
      , TextView actListTimeTV
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actListAddressTV = actListAddressTV;
    this.actListIconIV = actListIconIV;
    this.actListNicknameTV = actListNicknameTV;
    this.actListPriceTV = actListPriceTV;
    this.actListTimeTV = actListTimeTV;
  }

  @NonNull
  public static ItemActListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. With false, it stays detached and root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActListBinding>inflateInternal(inflater, R.layout.item_act_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses neither a parent nor attachment; the caller places the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemActListBinding>inflateInternal(inflater, R.layout.item_act_list, null, false, component);
  }

  /**
   * Casts the base bind result. The view must have been inflated from item_act_list.
   */
  public static ItemActListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActListBinding)bind(component, view, R.layout.item_act_list);
  }
}
