/*
 * Typed access to the chat talk fragment: an AppBarLayout, a search row, a top list container, a
 * RecyclerView and two nested bindings for included item_chat_talk rows. The two
 * ItemChatTalkBinding fields are full bindings rather than plain views, so callers reach the
 * included rows' views through them. Instances are produced by the inflate and bind methods below
 * with R.layout.fragment_chat_talk and filled once by the subclass constructor.
 */
package com.jalvilia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jalvilia.main.R;

public abstract class FragmentChatTalkBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout chatTalkAppBar;

  /**
   * Nested binding for one included row; the subclass takes it from slot 2 of the mapped views and
   * observes it as local field 0.
   */
  @NonNull
  public final ItemChatTalkBinding chatTalkCommunity;

  @NonNull
  public final RecyclerView chatTalkRecView;

  @NonNull
  public final LinearLayout chatTalkSearchView;

  @NonNull
  public final LinearLayout chatTalkTopListLL;

  /**
   * Second included row, taken from slot 3 and observed as local field 1; both included rows sit
   * inside chatTalkTopListLL.
   */
  @NonNull
  public final ItemChatTalkBinding chatTalkVillage;

  /**
   * The subclass passes 2 as _localFieldCount so that both nested bindings can be watched for
   * changes.
   */
  protected FragmentChatTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout chatTalkAppBar, ItemChatTalkBinding chatTalkCommunity,
      RecyclerView chatTalkRecView, LinearLayout chatTalkSearchView, LinearLayout chatTalkTopListLL,
      ItemChatTalkBinding chatTalkVillage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTalkAppBar = chatTalkAppBar;
    this.chatTalkCommunity = chatTalkCommunity;
    this.chatTalkRecView = chatTalkRecView;
    this.chatTalkSearchView = chatTalkSearchView;
    this.chatTalkTopListLL = chatTalkTopListLL;
    this.chatTalkVillage = chatTalkVillage;
  }

  @NonNull
  public static FragmentChatTalkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatTalkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatTalkBinding>inflateInternal(inflater, R.layout.fragment_chat_talk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatTalkBinding>inflateInternal(inflater, R.layout.fragment_chat_talk, null, false, component);
  }

  public static FragmentChatTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatTalkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatTalkBinding)bind(component, view, R.layout.fragment_chat_talk);
  }
}
