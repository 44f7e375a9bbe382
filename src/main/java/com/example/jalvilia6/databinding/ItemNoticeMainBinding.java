/*
 * Typed binding for the item_notice_main layout that exposes one ImageView, three TextViews and
 * one plain View as public final fields. The protected constructor only stores the views that a
 * concrete subclass passes in. The inflate overloads without a component supply DataBindingUtil's
 * default component and delegate, and the component-taking forms call inflateInternal with this
 * layout id. bind wraps a view of the same layout that is already inflated.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.example.jalvilia6.R;

public abstract class ItemNoticeMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView noticeMainContentTV;

  @NonNull
  public final ImageView noticeMainIconIV;

  /**
   * This is typed as a plain View, so only general View methods apply to it without a cast.
   */
  @NonNull
  public final View noticeMainRedView;

  @NonNull
  public final TextView noticeMainTimeTV;

  @NonNull
  public final TextView noticeMainTitleTV;

  protected ItemNoticeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noticeMainContentTV,
      ImageView noticeMainIconIV,
      View noticeMainRedView,
      TextView noticeMainTimeTV,
      TextView noticeMainTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeMainContentTV = noticeMainContentTV;
    this.noticeMainIconIV = noticeMainIconIV;
    this.noticeMainRedView = noticeMainRedView;
    this.noticeMainTimeTV = noticeMainTimeTV;
    this.noticeMainTitleTV = noticeMainTitleTV;
  }

  @NonNull
  public static ItemNoticeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the concrete binding, so it must match the cast type.
    return ViewDataBinding.<ItemNoticeMainBinding>inflateInternal(inflater, R.layout.item_notice_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root must be added to a
    // container by the caller.
    return ViewDataBinding.<ItemNoticeMainBinding>inflateInternal(inflater, R.layout.item_notice_main, null, false, component);
  }

  public static ItemNoticeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_notice_main layout.
    return (ItemNoticeMainBinding)bind(component, view, R.layout.item_notice_main);
  }
}
