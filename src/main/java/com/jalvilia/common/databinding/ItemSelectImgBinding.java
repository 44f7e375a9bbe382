/*
 * Exposes two views of the item_select_img layout, an ImageView and a CornerImageView, as public
 * final fields. Every inflate overload ends in inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, all with R.layout.item_select_img. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent() and forward to the explicit forms.
 */
package com.jalvilia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.common.R;

public abstract class ItemSelectImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectImgDeleteIV;

  @NonNull
  public final CornerImageView selectImgIV;

  /**
   * The parameters arrive in the order delete view, then image view. Subclasses must pass them in
   * that order, since both are image views and a swap would not fail a cast.
   */
  protected ItemSelectImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView selectImgDeleteIV, CornerImageView selectImgIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectImgDeleteIV = selectImgDeleteIV;
    this.selectImgIV = selectImgIV;
  }

  @NonNull
  public static ItemSelectImgBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // root receives the tree only if attachToRoot is true. Otherwise it may be null and only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectImgBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectImgBinding>inflateInternal(inflater, R.layout.item_select_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Gives back a detached root with no parent layout parameters.
    return ViewDataBinding.<ItemSelectImgBinding>inflateInternal(inflater, R.layout.item_select_img, null, false, component);
  }

  public static ItemSelectImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_select_img root, and the cast narrows the library's generic
    // binding.
    return (ItemSelectImgBinding)bind(component, view, R.layout.item_select_img);
  }
}
