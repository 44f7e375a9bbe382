/*
 * Declares the view references of the item_chat_content_base__123 layout, plus static factories
 * that inflate it or bind to a view of it. The fields match ItemChatContentBaseBinding exactly: a
 * time TextView, a ConstraintLayout, an icon, name, community and label TextViews, a message
 * LinearLayout and a remind ImageView. Even so, the two types are unrelated and are tied to
 * different layout resources. The concrete subclass, created by inflateInternal or bind, finds the
 * views and passes them through the protected constructor.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.chat.R;

public abstract class ItemChatContentBase123Binding extends ViewDataBinding {
  @NonNull
  public final TextView chatContentTimeTV;

  @NonNull
  public final ConstraintLayout itemChatContentCL;

  @NonNull
  public final TextView itemChatContentCommunityTV;

  @NonNull
  public final CornerImageView itemChatContentIconIV;

  @NonNull
  public final TextView itemChatContentLabelTV;

  @NonNull
  public final LinearLayout itemChatContentMsgLL;

  @NonNull
  public final TextView itemChatContentNameTV;

  @NonNull
  public final ImageView itemChatRemindIV;

  /**
   * Views arrive in field-name order, which differs from their layout order in the subclass's slot
   * table. _localFieldCount is the number of observable fields to watch.
   */
  protected ItemChatContentBase123Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chatContentTimeTV, ConstraintLayout itemChatContentCL,
      TextView itemChatContentCommunityTV, CornerImageView itemChatContentIconIV,
      TextView itemChatContentLabelTV, LinearLayout itemChatContentMsgLL,
      TextView itemChatContentNameTV, ImageView itemChatRemindIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatContentTimeTV = chatContentTimeTV;
    this.itemChatContentCL = itemChatContentCL;
    this.itemChatContentCommunityTV = itemChatContentCommunityTV;
    this.itemChatContentIconIV = itemChatContentIconIV;
    this.itemChatContentLabelTV = itemChatContentLabelTV;
    this.itemChatContentMsgLL = itemChatContentMsgLL;
    this.itemChatContentNameTV = itemChatContentNameTV;
    this.itemChatRemindIV = itemChatRemindIV;
  }

  @NonNull
  public static ItemChatContentBase123Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. The view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatContentBase123Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatContentBase123Binding>inflateInternal(inflater, R.layout.item_chat_content_base__123, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatContentBase123Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters come from a container and the caller must
    // attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatContentBase123Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatContentBase123Binding>inflateInternal(inflater, R.layout.item_chat_content_base__123, null, false, component);
  }

  public static ItemChatContentBase123Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatContentBase123Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_chat_content_base__123. A binding for
    // item_chat_content_base is a different class and cannot be used here.
    return (ItemChatContentBase123Binding)bind(component, view, R.layout.item_chat_content_base__123);
  }
}
