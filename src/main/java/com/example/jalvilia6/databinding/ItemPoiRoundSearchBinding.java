/*
 * Exposes the two text views and the image view of the item_poi_round_search layout, plus static
 * factories. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.item_poi_round_search, and bind attaches to an existing view. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and call the deprecated overloads. The
 * final fields are assigned once in the constructor.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.example.jalvilia6.R;

public abstract class ItemPoiRoundSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView poiAddress;

  @NonNull
  public final TextView poiName;

  @NonNull
  public final ImageView poiRoundSearchIV;

  /**
   * Parameters arrive in field-name order, and ItemPoiRoundSearchBindingImpl maps its slots onto
   * them in that order.
   */
  protected ItemPoiRoundSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView poiAddress,
      TextView poiName,
      ImageView poiRoundSearchIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiAddress = poiAddress;
    this.poiName = poiName;
    this.poiRoundSearchIV = poiRoundSearchIV;
  }

  @NonNull
  public static ItemPoiRoundSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoiRoundSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPoiRoundSearchBinding>inflateInternal(inflater, R.layout.item_poi_round_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPoiRoundSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoiRoundSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPoiRoundSearchBinding>inflateInternal(inflater, R.layout.item_poi_round_search, null, false, component);
  }

  public static ItemPoiRoundSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoiRoundSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_poi_round_search, since that id picks the binding
    // class.
    return (ItemPoiRoundSearchBinding)bind(component, view, R.layout.item_poi_round_search);
  }
}
