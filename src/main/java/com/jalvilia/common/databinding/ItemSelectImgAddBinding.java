/*
 * Exposes the CornerImageView of the item_select_img_add layout through a public final field.
 * Inflation goes through inflateInternal and wrapping an existing root goes through
 * ViewDataBinding.bind, both with R.layout.item_select_img_add. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the explicit versions.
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

public abstract class ItemSelectImgAddBinding extends ViewDataBinding {
  @NonNull
  public final CornerImageView selectImgAddIV;

  /**
   * Stores the image view handed in by the subclass. The field stays fixed for the binding's
   * lifetime.
   */
  protected ItemSelectImgAddBinding(Object _bindingComponent, View _root, int _localFieldCount, CornerImageView selectImgAddIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectImgAddIV = selectImgAddIV;
  }

  @NonNull
  public static ItemSelectImgAddBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The tree is added to root only when attachToRoot is true. Otherwise root, which may then be
    // null, only informs layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectImgAddBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectImgAddBinding>inflateInternal(inflater, R.layout.item_select_img_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectImgAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectImgAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a parentless tree, and the caller must add it to a container itself.
    return ViewDataBinding.<ItemSelectImgAddBinding>inflateInternal(inflater, R.layout.item_select_img_add, null, false, component);
  }

  public static ItemSelectImgAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectImgAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of an item_select_img_add tree. The result is narrowed from the
    // library's generic binding.
    return (ItemSelectImgAddBinding)bind(component, view, R.layout.item_select_img_add);
  }
}
