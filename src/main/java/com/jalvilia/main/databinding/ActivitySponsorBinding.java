/*
 * Typed binding for the activity_sponsor layout that exposes a pull-to-refresh container, its
 * MaterialHeader and a RecyclerView. The inflate overloads create the view tree from the layout,
 * the bind overloads wrap an existing tree, and the variants without a component use
 * DataBindingUtil's default component. The three fields are final and set once in the protected
 * constructor.
 */
package com.jalvilia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.main.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySponsorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader sponsorHeaderView;

  @NonNull
  public final RecyclerView sponsorRecView;

  /**
   * This is also the layout's root view, so getRoot() returns this same object.
   */
  @NonNull
  public final SmartRefreshLayout sponsorRefreshLayout;

  /**
   * Arguments follow field name order (header, list, refresh layout), which is not the slot order
   * in which the views are found.
   */
  protected ActivitySponsorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialHeader sponsorHeaderView, RecyclerView sponsorRecView,
      SmartRefreshLayout sponsorRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sponsorHeaderView = sponsorHeaderView;
    this.sponsorRecView = sponsorRecView;
    this.sponsorRefreshLayout = sponsorRefreshLayout;
  }

  @NonNull
  public static ActivitySponsorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySponsorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySponsorBinding>inflateInternal(inflater, R.layout.activity_sponsor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root, for example via
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivitySponsorBinding>inflateInternal(inflater, R.layout.activity_sponsor, null, false, component);
  }

  public static ActivitySponsorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySponsorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views built from activity_sponsor.
    return (ActivitySponsorBinding)bind(component, view, R.layout.activity_sponsor);
  }
}
