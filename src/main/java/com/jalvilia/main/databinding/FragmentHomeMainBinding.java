/*
 * Declares typed handles to the views of the fragment_home_main layout and the static ways to
 * create them. Every inflate overload ends in inflateInternal with that layout resource, while
 * bind wraps a view tree that is already inflated. In both cases the data binding runtime builds
 * the concrete subclass, which fills the final fields through the protected constructor. Overloads
 * that take no component pass DataBindingUtil's default component.
 */
package com.jalvilia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.main.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentHomeMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeMainActivityIV;

  @NonNull
  public final BannerViewPager homeMainBannerView;

  @NonNull
  public final ImageView homeMainChatIV;

  @NonNull
  public final ConstraintLayout homeMainContentTypeCL;

  @NonNull
  public final ImageView homeMainGameIV;

  @NonNull
  public final MaterialHeader homeMainHeaderView;

  @NonNull
  public final LinearLayout homeMainLocationLL;

  @NonNull
  public final TextView homeMainLocationTV;

  @NonNull
  public final NestedScrollView homeMainNullListScroll;

  @NonNull
  public final SmartRefreshLayout homeMainRL;

  @NonNull
  public final RecyclerView homeMainRecView;

  @NonNull
  public final TextView homeMainSelectTV;

  /**
   * Receives views the subclass has already found and cast. Parameters run alphabetically by field
   * name, not in layout order, so a subclass must match each slot to the right parameter by type
   * and name.
   */
  protected FragmentHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeMainActivityIV, BannerViewPager homeMainBannerView, ImageView homeMainChatIV,
      ConstraintLayout homeMainContentTypeCL, ImageView homeMainGameIV,
      MaterialHeader homeMainHeaderView, LinearLayout homeMainLocationLL,
      TextView homeMainLocationTV, NestedScrollView homeMainNullListScroll,
      SmartRefreshLayout homeMainRL, RecyclerView homeMainRecView, TextView homeMainSelectTV) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // FragmentHomeMainBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMainActivityIV = homeMainActivityIV;
    this.homeMainBannerView = homeMainBannerView;
    this.homeMainChatIV = homeMainChatIV;
    this.homeMainContentTypeCL = homeMainContentTypeCL;
    this.homeMainGameIV = homeMainGameIV;
    this.homeMainHeaderView = homeMainHeaderView;
    this.homeMainLocationLL = homeMainLocationLL;
    this.homeMainLocationTV = homeMainLocationTV;
    this.homeMainNullListScroll = homeMainNullListScroll;
    this.homeMainRL = homeMainRL;
    this.homeMainRecView = homeMainRecView;
    this.homeMainSelectTV = homeMainSelectTV;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated root and the
   * returned view is not added to it.
   */
  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home_main and binds it, so the result is already the
    // concrete subclass with every field set.
    return ViewDataBinding.<FragmentHomeMainBinding>inflateInternal(inflater, R.layout.fragment_home_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching means the inflated root gets no layout parameters from a
    // parent; the caller adds the view itself.
    return ViewDataBinding.<FragmentHomeMainBinding>inflateInternal(inflater, R.layout.fragment_home_main, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_home_main; the default component is passed on to the
   * two-argument overload.
   */
  public static FragmentHomeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's bind returns the base binding type, so the result is cast back to this class.
    return (FragmentHomeMainBinding)bind(component, view, R.layout.fragment_home_main);
  }
}
