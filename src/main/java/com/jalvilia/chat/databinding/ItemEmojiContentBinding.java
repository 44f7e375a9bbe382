/*
 * Holds a typed reference to the single image view of the emoji content item. It also supplies
 * static factories that either inflate item_emoji_content or bind an existing view. The overloads
 * without a component argument look up DataBindingUtil's default component and forward to the
 * overloads that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id, so every path yields the same binding type.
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

public abstract class ItemEmojiContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emojiContentIV;

  /**
   * A concrete subclass passes emojiContentIV after it has found the view. The field is final and
   * never changes afterwards.
   */
  protected ItemEmojiContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emojiContentIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiContentIV = emojiContentIV;
  }

  @NonNull
  public static ItemEmojiContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmojiContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmojiContentBinding>inflateInternal(inflater, R.layout.item_emoji_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmojiContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmojiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The root comes back detached, and the caller
    // must attach it.
    return ViewDataBinding.<ItemEmojiContentBinding>inflateInternal(inflater, R.layout.item_emoji_content, null, false, component);
  }

  public static ItemEmojiContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view belongs to another
    // layout.
    return (ItemEmojiContentBinding)bind(component, view, R.layout.item_emoji_content);
  }
}
