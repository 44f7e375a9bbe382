/*
 * Holds the two text views of the item_notice_update layout and the static ways to obtain a
 * binding for it. The inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.item_notice_update, filling in DataBindingUtil.getDefaultComponent() when no component
 * is given. The bind overloads wrap a view inflated elsewhere. The constructor stores the views
 * once in final fields.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.example.jalvilia6.R;

public abstract class ItemNoticeUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView noticeUpdateContentTV;

  @NonNull
  public final TextView noticeUpdateTimeTV;

  /**
   * ItemNoticeUpdateBindingImpl calls this with views taken from mapBindings and a local field
   * count of 0.
   */
  protected ItemNoticeUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noticeUpdateContentTV,
      TextView noticeUpdateTimeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeUpdateContentTV = noticeUpdateContentTV;
    this.noticeUpdateTimeTV = noticeUpdateTimeTV;
  }

  @NonNull
  public static ItemNoticeUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root as a child.
    return ViewDataBinding.<ItemNoticeUpdateBinding>inflateInternal(inflater, R.layout.item_notice_update, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeUpdateBinding>inflateInternal(inflater, R.layout.item_notice_update, null, false, component);
  }

  public static ItemNoticeUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view has to be inflated from item_notice_update.
    return (ItemNoticeUpdateBinding)bind(component, view, R.layout.item_notice_update);
  }
}
