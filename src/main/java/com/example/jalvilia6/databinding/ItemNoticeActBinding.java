/*
 * Typed binding for the item_notice_act layout that exposes the root ConstraintLayout, one
 * ImageView and three TextViews as public final fields. The concrete subclass looks up the views
 * and passes them to the protected constructor, which stores each one unchanged. Inflate overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one, and
 * those call inflateInternal with this layout id. bind wraps an existing view instead of inflating
 * a new one.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.example.jalvilia6.R;

public abstract class ItemNoticeActBinding extends ViewDataBinding {
  @NonNull
  public final TextView noticeActContentTV;

  @NonNull
  public final ImageView noticeActIconIV;

  /**
   * This is the layout root, which the subclass fills from slot 0, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout noticeActParentCL;

  @NonNull
  public final TextView noticeActTimeTV;

  @NonNull
  public final TextView noticeActTitleTV;

  protected ItemNoticeActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noticeActContentTV,
      ImageView noticeActIconIV,
      ConstraintLayout noticeActParentCL,
      TextView noticeActTimeTV,
      TextView noticeActTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeActContentTV = noticeActContentTV;
    this.noticeActIconIV = noticeActIconIV;
    this.noticeActParentCL = noticeActParentCL;
    this.noticeActTimeTV = noticeActTimeTV;
    this.noticeActTitleTV = noticeActTitleTV;
  }

  @NonNull
  public static ItemNoticeActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id and the cast type must stay paired, since the id chooses the concrete binding.
    return ViewDataBinding.<ItemNoticeActBinding>inflateInternal(inflater, R.layout.item_notice_act, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, and the caller adds getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemNoticeActBinding>inflateInternal(inflater, R.layout.item_notice_act, null, false, component);
  }

  public static ItemNoticeActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeActBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_notice_act layout.
    return (ItemNoticeActBinding)bind(component, view, R.layout.item_notice_act);
  }
}
