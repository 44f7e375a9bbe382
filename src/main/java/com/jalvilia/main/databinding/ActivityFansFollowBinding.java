/*
 * Gives typed access to a screen layout with a TabIndicator and a ViewPager. The static inflate
 * and bind methods load or wrap that layout through the data binding library by its resource id.
 * The overloads without a component pass the default one. A subclass hands both views to the
 * protected constructor, after which they stay fixed.
 */
package com.jalvilia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.meldaTec.lib.view.TabIndicator;

import com.jalvilia.main.R;

public abstract class ActivityFansFollowBinding extends ViewDataBinding {
  @NonNull
  public final TabIndicator fansFollowBookTabI;

  @NonNull
  public final ViewPager fansFollowViewPager;

  /**
   * The tab indicator comes before the pager; both arguments are stored as they are.
   */
  protected ActivityFansFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabIndicator fansFollowBookTabI, ViewPager fansFollowViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fansFollowBookTabI = fansFollowBookTabI;
    this.fansFollowViewPager = fansFollowViewPager;
  }

  @NonNull
  public static ActivityFansFollowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the view is attached to the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFansFollowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFansFollowBinding>inflateInternal(inflater, R.layout.activity_fans_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFansFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFansFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so attaching the view is left to the caller.
    return ViewDataBinding.<ActivityFansFollowBinding>inflateInternal(inflater, R.layout.activity_fans_follow, null, false, component);
  }

  public static ActivityFansFollowBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout resource.
    return (ActivityFansFollowBinding)bind(component, view, R.layout.activity_fans_follow);
  }
}
