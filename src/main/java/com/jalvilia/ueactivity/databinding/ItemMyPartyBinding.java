/*
 * Abstract binding for the item_my_party layout. It exposes sixteen views of that layout as public
 * final fields and offers static factories that either inflate the layout or attach to an already
 * inflated root. Every factory ends in ViewDataBinding, which builds the concrete subclass and
 * fills these fields through the protected constructor. The overloads without a component argument
 * pass DataBindingUtil's default component, so callers can use those and leave the deprecated ones
 * alone.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.ueactivity.R;

public abstract class ItemMyPartyBinding extends ViewDataBinding {
  @NonNull
  public final CornerImageView myPartyBgIV;

  @NonNull
  public final View myPartyBtnView;

  @NonNull
  public final ImageView myPartyEditIV;

  @NonNull
  public final View myPartyItemBg;

  @NonNull
  public final TextView myPartyLocationTV;

  @NonNull
  public final LinearLayout myPartyMenuLL;

  @NonNull
  public final ImageView myPartyMoreIV;

  @NonNull
  public final View myPartyShadowView;

  @NonNull
  public final ImageView myPartySignUpIV;

  @NonNull
  public final TextView myPartySignUpTV;

  @NonNull
  public final View myPartySignUpView;

  @NonNull
  public final ImageView myPartyTicketIV;

  @NonNull
  public final TextView myPartyTimeTV;

  @NonNull
  public final TextView myPartyTitleTV;

  @NonNull
  public final TextView myPartyTypeTV;

  @NonNull
  public final View myPartyTypeView;

  /**
   * Takes the views in field-name order, and the caller must pass them already cast.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ItemMyPartyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CornerImageView myPartyBgIV
      , View myPartyBtnView
      , ImageView myPartyEditIV
      , View myPartyItemBg
      , TextView myPartyLocationTV
      , LinearLayout myPartyMenuLL
      , ImageView myPartyMoreIV
      , View myPartyShadowView
      , ImageView myPartySignUpIV
      , TextView myPartySignUpTV
      , View myPartySignUpView
      , ImageView myPartyTicketIV
      , TextView myPartyTimeTV
      , TextView myPartyTitleTV
      , TextView myPartyTypeTV
      , View myPartyTypeView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myPartyBgIV = myPartyBgIV;
    this.myPartyBtnView = myPartyBtnView;
    this.myPartyEditIV = myPartyEditIV;
    this.myPartyItemBg = myPartyItemBg;
    this.myPartyLocationTV = myPartyLocationTV;
    this.myPartyMenuLL = myPartyMenuLL;
    this.myPartyMoreIV = myPartyMoreIV;
    this.myPartyShadowView = myPartyShadowView;
    this.myPartySignUpIV = myPartySignUpIV;
    this.myPartySignUpTV = myPartySignUpTV;
    this.myPartySignUpView = myPartySignUpView;
    this.myPartyTicketIV = myPartyTicketIV;
    this.myPartyTimeTV = myPartyTimeTV;
    this.myPartyTitleTV = myPartyTitleTV;
    this.myPartyTypeTV = myPartyTypeTV;
    this.myPartyTypeView = myPartyTypeView;
  }

  @NonNull
  public static ItemMyPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated item is added to root. With false it stays detached, and
    // root, when non-null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyPartyBinding>inflateInternal(inflater, R.layout.item_my_party, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached and its root layout parameters
    // have no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyPartyBinding>inflateInternal(inflater, R.layout.item_my_party, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_my_party instead of inflating a new one.
   */
  public static ItemMyPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the root view must come from.
    return (ItemMyPartyBinding)bind(component, view, R.layout.item_my_party);
  }
}
