/*
 * Typed binding for the activity_share_act layout that exposes a search container, a RecyclerView
 * and two nested bindings for included item_chat_talk rows. The static inflate and bind overloads
 * resolve the layout and forward to ViewDataBinding, using DataBindingUtil's default component
 * when none is passed. Fields are final and set only by the protected constructor.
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

import com.jalvilia.main.R;

public abstract class ActivityShareActBinding extends ViewDataBinding {
  /**
   * This is a child binding, not a view: reach the included row's views through its own fields or
   * getRoot().
   */
  @NonNull
  public final ItemChatTalkBinding shareActCommunity;

  @NonNull
  public final RecyclerView shareActRecView;

  @NonNull
  public final LinearLayout shareActSearchView;

  /**
   * Uses the same included layout as shareActCommunity, so both have the same type and must be
   * told apart by field, not by class.
   */
  @NonNull
  public final ItemChatTalkBinding shareActVillage;

  /**
   * Parameters are alphabetical; the two ItemChatTalkBinding parameters share a type, so swapping
   * them would compile and silently exchange the rows.
   */
  protected ActivityShareActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemChatTalkBinding shareActCommunity, RecyclerView shareActRecView,
      LinearLayout shareActSearchView, ItemChatTalkBinding shareActVillage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareActCommunity = shareActCommunity;
    this.shareActRecView = shareActRecView;
    this.shareActSearchView = shareActSearchView;
    this.shareActVillage = shareActVillage;
  }

  @NonNull
  public static ActivityShareActBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareActBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareActBinding>inflateInternal(inflater, R.layout.activity_share_act, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareActBinding>inflateInternal(inflater, R.layout.activity_share_act, null, false, component);
  }

  public static ActivityShareActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareActBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareActBinding)bind(component, view, R.layout.activity_share_act);
  }
}
