/*
 * Declares thirteen typed view fields for the item_sponsor_detail_header layout, among them three
 * LinearLayouts, a CornerImageView and an ImageView, along with static factories. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_sponsor_detail_header, and
 * bind wraps a view already inflated from that layout. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Each final field is
 * assigned once from the views a subclass passes in, so the references stay fixed for the
 * binding's life.
 */
package com.example.jalvilia6.databinding;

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

import cn.meldaTec.lib.view.CornerImageView;

import com.example.jalvilia6.R;

public abstract class ItemSponsorDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView sponsorHeaderCommunityTV;

  @NonNull
  public final TextView sponsorHeaderContentTV;

  @NonNull
  public final LinearLayout sponsorHeaderFansLL;

  @NonNull
  public final TextView sponsorHeaderFansNumTV;

  @NonNull
  public final LinearLayout sponsorHeaderFollowLL;

  @NonNull
  public final TextView sponsorHeaderFollowNumTV;

  @NonNull
  public final TextView sponsorHeaderFollowTV;

  @NonNull
  public final CornerImageView sponsorHeaderIconIV;

  @NonNull
  public final TextView sponsorHeaderMessageTV;

  @NonNull
  public final TextView sponsorHeaderNicknameTV;

  @NonNull
  public final ImageView sponsorHeaderRealNameIV;

  @NonNull
  public final LinearLayout sponsorHeaderRealNameLL;

  @NonNull
  public final TextView sponsorHeaderRealNameTV;

  /**
   * Parameters follow the alphabetical order of the field names. A subclass passing views
   * positionally has to match that order, because many parameters share the TextView type and a
   * swapped pair would still compile.
   */
  protected ItemSponsorDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sponsorHeaderCommunityTV,
      TextView sponsorHeaderContentTV,
      LinearLayout sponsorHeaderFansLL,
      TextView sponsorHeaderFansNumTV,
      LinearLayout sponsorHeaderFollowLL,
      TextView sponsorHeaderFollowNumTV,
      TextView sponsorHeaderFollowTV,
      CornerImageView sponsorHeaderIconIV,
      TextView sponsorHeaderMessageTV,
      TextView sponsorHeaderNicknameTV,
      ImageView sponsorHeaderRealNameIV,
      LinearLayout sponsorHeaderRealNameLL,
      TextView sponsorHeaderRealNameTV) {
    // _localFieldCount is the number of observed fields the subclass registers with
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.sponsorHeaderCommunityTV = sponsorHeaderCommunityTV;
    this.sponsorHeaderContentTV = sponsorHeaderContentTV;
    this.sponsorHeaderFansLL = sponsorHeaderFansLL;
    this.sponsorHeaderFansNumTV = sponsorHeaderFansNumTV;
    this.sponsorHeaderFollowLL = sponsorHeaderFollowLL;
    this.sponsorHeaderFollowNumTV = sponsorHeaderFollowNumTV;
    this.sponsorHeaderFollowTV = sponsorHeaderFollowTV;
    this.sponsorHeaderIconIV = sponsorHeaderIconIV;
    this.sponsorHeaderMessageTV = sponsorHeaderMessageTV;
    this.sponsorHeaderNicknameTV = sponsorHeaderNicknameTV;
    this.sponsorHeaderRealNameIV = sponsorHeaderRealNameIV;
    this.sponsorHeaderRealNameLL = sponsorHeaderRealNameLL;
    this.sponsorHeaderRealNameTV = sponsorHeaderRealNameTV;
  }

  @NonNull
  public static ItemSponsorDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root as a child; with false, root still
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSponsorDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // type argument.
    return ViewDataBinding.<ItemSponsorDetailHeaderBinding>inflateInternal(inflater, R.layout.item_sponsor_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSponsorDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSponsorDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false leaves the view detached and without parent layout params.
    return ViewDataBinding.<ItemSponsorDetailHeaderBinding>inflateInternal(inflater, R.layout.item_sponsor_detail_header, null, false, component);
  }

  public static ItemSponsorDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSponsorDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so view must come from item_sponsor_detail_header.
    return (ItemSponsorDetailHeaderBinding)bind(component, view, R.layout.item_sponsor_detail_header);
  }
}
