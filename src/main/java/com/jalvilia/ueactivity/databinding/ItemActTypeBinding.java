/*
 * Gives typed access to the two views of the item_act_type layout, a CornerImageView and an
 * ImageView, and offers static factories that inflate that layout or attach to an existing view.
 * Every overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_act_type. Both view fields are final and are assigned
 * once, in the constructor, from views supplied by the subclass.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.ueactivity.R;

public abstract class ItemActTypeBinding extends ViewDataBinding {
  @NonNull
  public final CornerImageView actTypeBGIV;

  @NonNull
  public final ImageView posterItemCheckIV;

  /**
   * actTypeBGIV comes before posterItemCheckIV, matching the order of the fields. A subclass must
   * keep that order, and _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ItemActTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CornerImageView actTypeBGIV
      , ImageView posterItemCheckIV
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actTypeBGIV = actTypeBGIV;
    this.posterItemCheckIV = posterItemCheckIV;
  }

  @NonNull
  public static ItemActTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemActTypeBinding>inflateInternal(inflater, R.layout.item_act_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root is free for the caller to
    // place.
    return ViewDataBinding.<ItemActTypeBinding>inflateInternal(inflater, R.layout.item_act_type, null, false, component);
  }

  public static ItemActTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_act_type, the same id that is
    // passed to bind.
    return (ItemActTypeBinding)bind(component, view, R.layout.item_act_type);
  }
}
