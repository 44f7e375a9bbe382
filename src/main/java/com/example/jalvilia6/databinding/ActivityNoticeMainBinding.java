/*
 * Holds typed references to the three views of the activity_notice_main layout: a refresh
 * container, its header and a list. Static factories build an instance from a fresh inflation or
 * from an existing view tree. The overloads without a component add DataBindingUtil's default
 * component and delegate, and the layout id is then passed to ViewDataBinding's inflateInternal or
 * bind. The fields are final and set once in the constructor.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jalvilia6.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNoticeMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader noticeMainHeaderView;

  @NonNull
  public final RecyclerView noticeMainRecView;

  @NonNull
  public final SmartRefreshLayout noticeMainRefreshLayout;

  /**
   * Stores the views exactly as handed in by the subclass; their order here must match the order
   * the subclass passes them.
   */
  protected ActivityNoticeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialHeader noticeMainHeaderView, RecyclerView noticeMainRecView,
      SmartRefreshLayout noticeMainRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeMainHeaderView = noticeMainHeaderView;
    this.noticeMainRecView = noticeMainRecView;
    this.noticeMainRefreshLayout = noticeMainRefreshLayout;
  }

  /**
   * Root only supplies layout parameters when attachToRoot is false, and a null root ignores
   * attachToRoot, per LayoutInflater.
   */
  @NonNull
  public static ActivityNoticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeMainBinding>inflateInternal(inflater, R.layout.activity_notice_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, equal to passing null and false to the three-argument overload.
   */
  @NonNull
  public static ActivityNoticeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeMainBinding>inflateInternal(inflater, R.layout.activity_notice_main, null, false, component);
  }

  /**
   * The view is bound against the activity_notice_main layout id and the result is cast to this
   * type.
   */
  public static ActivityNoticeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoticeMainBinding)bind(component, view, R.layout.activity_notice_main);
  }
}
