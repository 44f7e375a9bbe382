/*
 * Exposes five id-carrying views of activity_group_notice: a MaterialHeader, two
 * SmartRefreshLayouts, a RecyclerView and a submit Button. An instance is created either by
 * inflating the layout through an inflate overload or by wrapping an inflated root with bind. Both
 * routes pass through ViewDataBinding, which constructs the concrete subclass and hands the views
 * it found to the protected constructor. The fields are final, so each binding keeps pointing at
 * one inflation's views.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.jalvilia.chat.R;

public abstract class ActivityGroupNoticeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader groupNoticeHeaderView;

  @NonNull
  public final SmartRefreshLayout groupNoticeNUllSRL;

  @NonNull
  public final RecyclerView groupNoticeRecView;

  @NonNull
  public final SmartRefreshLayout groupNoticeRefreshLayout;

  @NonNull
  public final Button groupNoticeSubmitBTN;

  /**
   * Parameters are in alphabetical field order. The two SmartRefreshLayout arguments share a type,
   * so passing them swapped would not fail and would only show as the wrong layout reacting.
   * _localFieldCount is forwarded unchanged.
   */
  protected ActivityGroupNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialHeader groupNoticeHeaderView, SmartRefreshLayout groupNoticeNUllSRL,
      RecyclerView groupNoticeRecView, SmartRefreshLayout groupNoticeRefreshLayout,
      Button groupNoticeSubmitBTN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNoticeHeaderView = groupNoticeHeaderView;
    this.groupNoticeNUllSRL = groupNoticeNUllSRL;
    this.groupNoticeRecView = groupNoticeRecView;
    this.groupNoticeRefreshLayout = groupNoticeRefreshLayout;
    this.groupNoticeSubmitBTN = groupNoticeSubmitBTN;
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and otherwise matches the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_group_notice. root supplies layout parameters, and it also
    // becomes the parent when attachToRoot is true.
    return ViewDataBinding.<ActivityGroupNoticeBinding>inflateInternal(inflater, R.layout.activity_group_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the returned root must be placed by the caller, for example
    // with setContentView.
    return ViewDataBinding.<ActivityGroupNoticeBinding>inflateInternal(inflater, R.layout.activity_group_notice, null, false, component);
  }

  public static ActivityGroupNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an activity_group_notice inflation and casts the base-class result
    // to this type.
    return (ActivityGroupNoticeBinding)bind(component, view, R.layout.activity_group_notice);
  }
}
