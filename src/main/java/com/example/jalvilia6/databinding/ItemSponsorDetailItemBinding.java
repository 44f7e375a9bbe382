/*
 * A typed view holder for the sponsor list item layout, exposing its seven views as final fields
 * that are set once in the constructor. Callers get an instance either by inflating the layout
 * through an inflate overload or by binding a view already inflated from it. The plain overloads
 * forward to the deprecated ones with DataBindingUtil's default component, and those pass the
 * layout id to ViewDataBinding, which builds the matching concrete subclass.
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

import cn.meldaTec.lib.view.CornerImageView;

import com.example.jalvilia6.R;

public abstract class ItemSponsorDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView sponsorItemAddressTV;

  @NonNull
  public final ConstraintLayout sponsorItemCL;

  @NonNull
  public final ImageView sponsorItemCollectionIV;

  @NonNull
  public final CornerImageView sponsorItemIconIV;

  @NonNull
  public final TextView sponsorItemNicknameTV;

  @NonNull
  public final TextView sponsorItemPriceTV;

  @NonNull
  public final TextView sponsorItemTimeTV;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemSponsorDetailItemBindingImpl passes 0.
   */
  protected ItemSponsorDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sponsorItemAddressTV,
      ConstraintLayout sponsorItemCL,
      ImageView sponsorItemCollectionIV,
      CornerImageView sponsorItemIconIV,
      TextView sponsorItemNicknameTV,
      TextView sponsorItemPriceTV,
      TextView sponsorItemTimeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sponsorItemAddressTV = sponsorItemAddressTV;
    this.sponsorItemCL = sponsorItemCL;
    this.sponsorItemCollectionIV = sponsorItemCollectionIV;
    this.sponsorItemIconIV = sponsorItemIconIV;
    this.sponsorItemNicknameTV = sponsorItemNicknameTV;
    this.sponsorItemPriceTV = sponsorItemPriceTV;
    this.sponsorItemTimeTV = sponsorItemTimeTV;
  }

  @NonNull
  public static ItemSponsorDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSponsorDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: when true, the new layout is added to root; when
    // false, root only supplies layout parameters, and it may be null.
    return ViewDataBinding.<ItemSponsorDetailItemBinding>inflateInternal(inflater, R.layout.item_sponsor_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSponsorDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSponsorDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root view gets no layout
    // parameters from a container.
    return ViewDataBinding.<ItemSponsorDetailItemBinding>inflateInternal(inflater, R.layout.item_sponsor_detail_item, null, false, component);
  }

  public static ItemSponsorDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSponsorDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_sponsor_detail_item, because the layout id tells
    // ViewDataBinding which binding class to build for it.
    return (ItemSponsorDetailItemBinding)bind(component, view, R.layout.item_sponsor_detail_item);
  }
}
