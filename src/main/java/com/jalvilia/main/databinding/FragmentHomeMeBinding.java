/*
 * Holds typed, final references to the views of the fragment_home_me layout and offers static ways
 * to get them, either by inflating that layout or by binding a view tree already inflated from it.
 * Each inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload hands the layout id to
 * ViewDataBinding. The fields are filled once by the protected constructor, so a subclass must
 * find every view and pass it in the declared order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.ClassicsFooterView;
import cn.meldaTec.lib.view.CornerImageView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.main.R;

/**
 * Abstract so that a concrete subclass supplies the view lookup and rebinding behaviour; every
 * field is final and NonNull, so the subclass must pass a non-null view for each one.
 */
public abstract class FragmentHomeMeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeMeActivityIndex;

  @NonNull
  public final LinearLayout homeMeActivityLL;

  @NonNull
  public final LinearLayout homeMeAuthenticationLL;

  @NonNull
  public final LinearLayout homeMeCommunityCL;

  @NonNull
  public final LinearLayout homeMeComplaintLL;

  @NonNull
  public final LinearLayout homeMeEditLL;

  @NonNull
  public final TextView homeMeFansNumTV;

  @NonNull
  public final TextView homeMeFansTitleTV;

  @NonNull
  public final TextView homeMeFollowNumTV;

  @NonNull
  public final TextView homeMeFollowTitleTV;

  @NonNull
  public final ClassicsFooterView homeMeFooterView;

  @NonNull
  public final ImageView homeMeGenderIV;

  @NonNull
  public final CornerImageView homeMeHeaderIV;

  @NonNull
  public final MaterialHeader homeMeHeaderView;

  @NonNull
  public final TextView homeMeIdTV;

  @NonNull
  public final TextView homeMeLabelTV;

  @NonNull
  public final TextView homeMeLoginPromptTV;

  @NonNull
  public final TextView homeMeMarTV;

  @NonNull
  public final LinearLayout homeMeMessageLL;

  @NonNull
  public final TextView homeMeNicknameTV;

  @NonNull
  public final SmartRefreshLayout homeMeRefreshLayout;

  @NonNull
  public final TextView homeMeServiceTitleTV;

  @NonNull
  public final View homeMeServiceView;

  @NonNull
  public final ImageView homeMeSettingIV;

  @NonNull
  public final TextView homeMeSignInIV;

  @NonNull
  public final LinearLayout homeMeWalletLL;

  @NonNull
  public final TextView homeMeWanZiNumTV;

  @NonNull
  public final TextView homeMeWanZiTitleTV;

  /**
   * Takes the binding component, the root view and the count of observed local fields for
   * ViewDataBinding, then one view per field; the view parameters are positional, so swapping two
   * of the same type would compile but wire the wrong widget.
   */
  protected FragmentHomeMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeMeActivityIndex, LinearLayout homeMeActivityLL,
      LinearLayout homeMeAuthenticationLL, LinearLayout homeMeCommunityCL,
      LinearLayout homeMeComplaintLL, LinearLayout homeMeEditLL, TextView homeMeFansNumTV,
      TextView homeMeFansTitleTV, TextView homeMeFollowNumTV, TextView homeMeFollowTitleTV,
      ClassicsFooterView homeMeFooterView, ImageView homeMeGenderIV,
      CornerImageView homeMeHeaderIV, MaterialHeader homeMeHeaderView, TextView homeMeIdTV,
      TextView homeMeLabelTV, TextView homeMeLoginPromptTV, TextView homeMeMarTV,
      LinearLayout homeMeMessageLL, TextView homeMeNicknameTV,
      SmartRefreshLayout homeMeRefreshLayout, TextView homeMeServiceTitleTV, View homeMeServiceView,
      ImageView homeMeSettingIV, TextView homeMeSignInIV, LinearLayout homeMeWalletLL,
      TextView homeMeWanZiNumTV, TextView homeMeWanZiTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMeActivityIndex = homeMeActivityIndex;
    this.homeMeActivityLL = homeMeActivityLL;
    this.homeMeAuthenticationLL = homeMeAuthenticationLL;
    this.homeMeCommunityCL = homeMeCommunityCL;
    this.homeMeComplaintLL = homeMeComplaintLL;
    this.homeMeEditLL = homeMeEditLL;
    this.homeMeFansNumTV = homeMeFansNumTV;
    this.homeMeFansTitleTV = homeMeFansTitleTV;
    this.homeMeFollowNumTV = homeMeFollowNumTV;
    this.homeMeFollowTitleTV = homeMeFollowTitleTV;
    this.homeMeFooterView = homeMeFooterView;
    this.homeMeGenderIV = homeMeGenderIV;
    this.homeMeHeaderIV = homeMeHeaderIV;
    this.homeMeHeaderView = homeMeHeaderView;
    this.homeMeIdTV = homeMeIdTV;
    this.homeMeLabelTV = homeMeLabelTV;
    this.homeMeLoginPromptTV = homeMeLoginPromptTV;
    this.homeMeMarTV = homeMeMarTV;
    this.homeMeMessageLL = homeMeMessageLL;
    this.homeMeNicknameTV = homeMeNicknameTV;
    this.homeMeRefreshLayout = homeMeRefreshLayout;
    this.homeMeServiceTitleTV = homeMeServiceTitleTV;
    this.homeMeServiceView = homeMeServiceView;
    this.homeMeSettingIV = homeMeSettingIV;
    this.homeMeSignInIV = homeMeSignInIV;
    this.homeMeWalletLL = homeMeWalletLL;
    this.homeMeWanZiNumTV = homeMeWanZiNumTV;
    this.homeMeWanZiTitleTV = homeMeWanZiTitleTV;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters and
   * the inflated view is not added to it.
   */
  @NonNull
  public static FragmentHomeMeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_home_me through ViewDataBinding.inflateInternal with the given component,
   * which may be null; the explicit type argument types the result as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeMeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMeBinding>inflateInternal(inflater, R.layout.fragment_home_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, delegating through the two-argument form so the default component is
   * filled in.
   */
  @NonNull
  public static FragmentHomeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as the parent and false for attaching, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMeBinding>inflateInternal(inflater, R.layout.fragment_home_me, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from fragment_home_me, using the default component.
   */
  public static FragmentHomeMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for the fragment_home_me layout id, so the view must
   * be the root of that layout.
   */
  @Deprecated
  public static FragmentHomeMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeMeBinding)bind(component, view, R.layout.fragment_home_me);
  }
}
