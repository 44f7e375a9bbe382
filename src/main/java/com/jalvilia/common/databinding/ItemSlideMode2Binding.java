/*
 * Exposes the CornerImageView of the item_slide_mode_2 layout as the public final bannerImg field.
 * The inflate overloads route to inflateInternal and the bind overloads to ViewDataBinding.bind,
 * always with R.layout.item_slide_mode_2. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the explicit ones.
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

public abstract class ItemSlideMode2Binding extends ViewDataBinding {
  @NonNull
  public final CornerImageView bannerImg;

  /**
   * Stores the image view exactly as the subclass supplies it.
   */
  protected ItemSlideMode2Binding(Object _bindingComponent, View _root, int _localFieldCount, CornerImageView bannerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
  }

  @NonNull
  public static ItemSlideMode2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root may be null and only affects layout parameters. With true, the
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSlideMode2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSlideMode2Binding>inflateInternal(inflater, R.layout.item_slide_mode_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSlideMode2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSlideMode2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<ItemSlideMode2Binding>inflateInternal(inflater, R.layout.item_slide_mode_2, null, false, component);
  }

  public static ItemSlideMode2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSlideMode2Binding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_slide_mode_2 can be wrapped, and the cast narrows the
    // library's generic return.
    return (ItemSlideMode2Binding)bind(component, view, R.layout.item_slide_mode_2);
  }
}
