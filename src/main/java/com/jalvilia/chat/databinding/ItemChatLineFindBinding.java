/*
 * Holds the seven views of item_chat_line_find: three header-area elements (a CornerImageView plus
 * name and creation-time text) and four more (an icon CornerImageView plus nickname, time and
 * address text). Callers reach them as public final fields. Static inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.item_chat_line_find, and bind overloads reach
 * ViewDataBinding.bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor takes the views in alphabetical order of
 * field name, so any subclass must pass its casts in exactly that order.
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

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.chat.R;

public abstract class ItemChatLineFindBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatLineFindAddressTV;

  @NonNull
  public final TextView chatLineFindCreateTimeTV;

  /**
   * A CornerImageView, which is a different type from chatLineFindIconIV, even though both are
   * image fields.
   */
  @NonNull
  public final CornerImageView chatLineFindHeaderIV;

  @NonNull
  public final CornerImageView chatLineFindIconIV;

  @NonNull
  public final TextView chatLineFindNameTV;

  @NonNull
  public final TextView chatLineFindNicknameTV;

  @NonNull
  public final TextView chatLineFindTimeTV;

  /**
   * The parameter order is address, createTime, header, icon, name, nickname, time; swapping two
   * TextView arguments still compiles but binds the wrong views.
   */
  protected ItemChatLineFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatLineFindAddressTV, TextView chatLineFindCreateTimeTV,
      CornerImageView chatLineFindHeaderIV, CornerImageView chatLineFindIconIV,
      TextView chatLineFindNameTV, TextView chatLineFindNicknameTV, TextView chatLineFindTimeTV) {
    // _localFieldCount is passed straight to ViewDataBinding, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLineFindAddressTV = chatLineFindAddressTV;
    this.chatLineFindCreateTimeTV = chatLineFindCreateTimeTV;
    this.chatLineFindHeaderIV = chatLineFindHeaderIV;
    this.chatLineFindIconIV = chatLineFindIconIV;
    this.chatLineFindNameTV = chatLineFindNameTV;
    this.chatLineFindNicknameTV = chatLineFindNicknameTV;
    this.chatLineFindTimeTV = chatLineFindTimeTV;
  }

  /**
   * Uses the parent for layout parameters and adds the new tree to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemChatLineFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatLineFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatLineFindBinding>inflateInternal(inflater, R.layout.item_chat_line_find, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static ItemChatLineFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatLineFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatLineFindBinding>inflateInternal(inflater, R.layout.item_chat_line_find, null, false, component);
  }

  public static ItemChatLineFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLineFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view tree inflated from item_chat_line_find.
    return (ItemChatLineFindBinding)bind(component, view, R.layout.item_chat_line_find);
  }
}
