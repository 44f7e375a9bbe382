/*
 * Wraps the item_default_img layout, whose only exposed view is a CornerImageView held in a public
 * final field. The inflate overloads go through inflateInternal and the bind overloads through
 * ViewDataBinding.bind, all keyed by R.layout.item_default_img. Shorter overloads fill the
 * component from DataBindingUtil.getDefaultComponent().
 */
package com.jalvilia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.common.R;

public abstract class ItemDefaultImgBinding extends ViewDataBinding {
  @NonNull
  public final CornerImageView defaultImgIV;

  /**
   * The subclass supplies the image view, which is stored unchanged in defaultImgIV.
   */
  protected ItemDefaultImgBinding(Object _bindingComponent, View _root, int _localFieldCount, CornerImageView defaultImgIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultImgIV = defaultImgIV;
  }

  @NonNull
  public static ItemDefaultImgBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root may be null and only affects layout parameters. With true, the
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDefaultImgBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDefaultImgBinding>inflateInternal(inflater, R.layout.item_default_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDefaultImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDefaultImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false yield a detached tree, which suits callers that attach the view
    // themselves.
    return ViewDataBinding.<ItemDefaultImgBinding>inflateInternal(inflater, R.layout.item_default_img, null, false, component);
  }

  public static ItemDefaultImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDefaultImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_default_img tree. The cast adapts the library's generic
    // result.
    return (ItemDefaultImgBinding)bind(component, view, R.layout.item_default_img);
  }
}
