/*
 * Gives typed access to the three views of the item_act_poi_search layout, two TextViews and an
 * ImageView, and offers static factories that inflate that layout or attach to an existing view.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_act_poi_search. All three view fields are final and are
 * set once in the constructor by the subclass.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.ueactivity.R;

public abstract class ItemActPoiSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView poiAddress;

  @NonNull
  public final TextView poiName;

  @NonNull
  public final ImageView poiRoundSearchIV;

  /**
   * The parameters are ordered by field name, so poiAddress comes first even though poiName
   * appears earlier in the layout. A subclass must pass the views in this order, and
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected ItemActPoiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView poiAddress
      , TextView poiName
      , ImageView poiRoundSearchIV
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiAddress = poiAddress;
    this.poiName = poiName;
    this.poiRoundSearchIV = poiRoundSearchIV;
  }

  @NonNull
  public static ItemActPoiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActPoiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemActPoiSearchBinding>inflateInternal(inflater, R.layout.item_act_poi_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActPoiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and with no parent, so the caller decides where the root ends up.
    return ViewDataBinding.<ItemActPoiSearchBinding>inflateInternal(inflater, R.layout.item_act_poi_search, null, false, component);
  }

  public static ItemActPoiSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActPoiSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from item_act_poi_search, the layout id that is passed to bind.
    return (ItemActPoiSearchBinding)bind(component, view, R.layout.item_act_poi_search);
  }
}
