/*
 * Holds references to the views of the item_chat_content_act layout: an icon CornerImageView,
 * three TextViews for title, time and location, and a ConstraintLayout. Static factories inflate
 * the layout or bind to a view from it. The concrete subclass, built by inflateInternal or bind,
 * finds these views and passes them to the protected constructor.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.chat.R;

public abstract class ItemChatContentActBinding extends ViewDataBinding {
  @NonNull
  public final CornerImageView chatActIconIV;

  @NonNull
  public final TextView chatActLocationTV;

  @NonNull
  public final TextView chatActTimeTV;

  @NonNull
  public final TextView chatActTitleTV;

  @NonNull
  public final ConstraintLayout chatContentActCL;

  /**
   * Parameters come in the same alphabetical order as the fields. The subclass must keep to that
   * order, or views land in the wrong fields.
   */
  protected ItemChatContentActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerImageView chatActIconIV, TextView chatActLocationTV, TextView chatActTimeTV,
      TextView chatActTitleTV, ConstraintLayout chatContentActCL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatActIconIV = chatActIconIV;
    this.chatActLocationTV = chatActLocationTV;
    this.chatActTimeTV = chatActTimeTV;
    this.chatActTitleTV = chatActTitleTV;
    this.chatContentActCL = chatContentActCL;
  }

  @NonNull
  public static ItemChatContentActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false and a parent given, the
    // parent supplies layout parameters but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatContentActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatContentActBinding>inflateInternal(inflater, R.layout.item_chat_content_act, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatContentActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatContentActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatContentActBinding>inflateInternal(inflater, R.layout.item_chat_content_act, null, false, component);
  }

  public static ItemChatContentActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatContentActBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build, and the cast assumes the
    // view came from item_chat_content_act.
    return (ItemChatContentActBinding)bind(component, view, R.layout.item_chat_content_act);
  }
}
