/*
 * Wraps the item_chat_content_revoke layout and exposes its TextView through a field named
 * chatPromptContent. The static inflate and bind overloads all pass
 * R.layout.item_chat_content_revoke into ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). Only the view reference
 * lives here, and ItemChatContentRevokeBindingImpl fills in the rebind state. The field name
 * matches the one in ItemChatContentPromptBinding, but the two classes are separate and are bound
 * to different layouts.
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

public abstract class ItemChatContentRevokeBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, and the view passed in must be the TextView from the revoke
   * layout.
   */
  @NonNull
  public final TextView chatPromptContent;

  protected ItemChatContentRevokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatPromptContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatPromptContent = chatPromptContent;
  }

  /**
   * Passes the parent through so layout parameters come from it, whether or not the view is
   * attached.
   */
  @NonNull
  public static ItemChatContentRevokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatContentRevokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatContentRevokeBinding>inflateInternal(inflater, R.layout.item_chat_content_revoke, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static ItemChatContentRevokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatContentRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatContentRevokeBinding>inflateInternal(inflater, R.layout.item_chat_content_revoke, null, false, component);
  }

  public static ItemChatContentRevokeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatContentRevokeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_chat_content_revoke.
    return (ItemChatContentRevokeBinding)bind(component, view, R.layout.item_chat_content_revoke);
  }
}
