/*
 * Exposes the one CornerImageView, imgIV, of the item_chat_content_img layout, and gives static
 * ways to get a binding either by inflating that layout or by wrapping a view tree that already
 * exists. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The abstract class only holds the view reference, and
 * ItemChatContentImgBindingImpl supplies the rebind logic.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.chat.R;

public abstract class ItemChatContentImgBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, so whoever constructs the binding must
   * pass the real child view.
   */
  @NonNull
  public final CornerImageView imgIV;

  protected ItemChatContentImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerImageView imgIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIV = imgIV;
  }

  /**
   * The parent is used even when attachToRoot is false, because LayoutInflater takes layout
   * parameters from it.
   */
  @NonNull
  public static ItemChatContentImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatContentImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatContentImgBinding>inflateInternal(inflater, R.layout.item_chat_content_img, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no container layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemChatContentImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatContentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatContentImgBinding>inflateInternal(inflater, R.layout.item_chat_content_img, null, false, component);
  }

  public static ItemChatContentImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatContentImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_chat_content_img, since this layout id is
    // what selects the binding class.
    return (ItemChatContentImgBinding)bind(component, view, R.layout.item_chat_content_img);
  }
}
