/*
 * Exposes the two RecyclerViews of the include_emoji layout, one named for content and one for
 * titles. Static factories inflate the layout or bind an existing view of it. All of them lead
 * into ViewDataBinding.inflateInternal or bind with R.layout.include_emoji, which create the
 * concrete subclass.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.chat.R;

public abstract class IncludeEmojiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView emojiContentRecView;

  @NonNull
  public final RecyclerView emojiTitleRecView;

  /**
   * The concrete subclass passes in the two views it found in the tree. Both fields are final and
   * are set only here.
   */
  protected IncludeEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView emojiContentRecView, RecyclerView emojiTitleRecView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiContentRecView = emojiContentRecView;
    this.emojiTitleRecView = emojiTitleRecView;
  }

  @NonNull
  public static IncludeEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent. The view joins root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeEmojiBinding>inflateInternal(inflater, R.layout.include_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeEmojiBinding>inflateInternal(inflater, R.layout.include_emoji, null, false, component);
  }

  public static IncludeEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_emoji.
    return (IncludeEmojiBinding)bind(component, view, R.layout.include_emoji);
  }
}
