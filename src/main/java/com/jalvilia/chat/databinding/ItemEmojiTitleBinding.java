/*
 * Holds typed references to the background view and the image view of the emoji title item. It
 * offers static ways to inflate item_emoji_title or bind an inflated view. Overloads without a
 * component fetch DataBindingUtil's default component and forward it. The overloads that take a
 * component end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.chat.R;

public abstract class ItemEmojiTitleBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only the methods of View are available through this field without a
   * cast.
   */
  @NonNull
  public final View emojiTitleBgView;

  @NonNull
  public final ImageView emojiTitleIV;

  /**
   * A concrete subclass supplies both views, background first and image second. The fields are
   * final and set only here.
   */
  protected ItemEmojiTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emojiTitleBgView, ImageView emojiTitleIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiTitleBgView = emojiTitleBgView;
    this.emojiTitleIV = emojiTitleIV;
  }

  @NonNull
  public static ItemEmojiTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmojiTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmojiTitleBinding>inflateInternal(inflater, R.layout.item_emoji_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmojiTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmojiTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<ItemEmojiTitleBinding>inflateInternal(inflater, R.layout.item_emoji_title, null, false, component);
  }

  public static ItemEmojiTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ItemEmojiTitleBinding)bind(component, view, R.layout.item_emoji_title);
  }
}
