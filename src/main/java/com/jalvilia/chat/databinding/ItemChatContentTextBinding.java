/*
 * Exposes the TextView msgTV of item_chat_content_text, and gives static factories for inflating
 * that layout or binding a view that already exists. Inflate calls go to
 * ViewDataBinding.inflateInternal and bind calls go to ViewDataBinding.bind, always with
 * R.layout.item_chat_content_text. The component-free overloads add
 * DataBindingUtil.getDefaultComponent(). The class holds only the view, and
 * ItemChatContentTextBindingImpl supplies the dirty-flag handling through the constructor here.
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

import com.jalvilia.chat.R;

public abstract class ItemChatContentTextBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so it keeps the same TextView for the life of the binding.
   */
  @NonNull
  public final TextView msgTV;

  protected ItemChatContentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView msgTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgTV = msgTV;
  }

  /**
   * The root argument may be null, in which case attachToRoot has no parent to attach to.
   */
  @NonNull
  public static ItemChatContentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatContentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatContentTextBinding>inflateInternal(inflater, R.layout.item_chat_content_text, root, attachToRoot, component);
  }

  /**
   * Calls the overload below with no parent and attachToRoot set to false.
   */
  @NonNull
  public static ItemChatContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatContentTextBinding>inflateInternal(inflater, R.layout.item_chat_content_text, null, false, component);
  }

  public static ItemChatContentTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatContentTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view has to come from item_chat_content_text.
    return (ItemChatContentTextBinding)bind(component, view, R.layout.item_chat_content_text);
  }
}
