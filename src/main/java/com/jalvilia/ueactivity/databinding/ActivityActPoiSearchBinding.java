/*
 * Holds final references to the views of the activity_act_poi_search layout, including a
 * com.amap.api.maps MapView and a RecyclerView. It also provides the static factories that inflate
 * or wrap that layout. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_act_poi_search, and the bind overloads end in the inherited bind with the same
 * id. The forms without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.jalvilia.ueactivity.R;

public abstract class ActivityActPoiSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actPoiSearchBackIV;

  @NonNull
  public final EditText actPoiSearchET;

  @NonNull
  public final ConstraintLayout actPoiSearchNavCL;

  @NonNull
  public final LinearLayout actPoiSearchParentLL;

  @NonNull
  public final TextView actPoiSearchSubmitTV;

  @NonNull
  public final MapView poiMapView;

  @NonNull
  public final RecyclerView poiRecView;

  /**
   * The parameters are sorted by field name, so the poi-prefixed views come after the actPoiSearch
   * ones. A subclass must pass them in exactly this order.
   */
  protected ActivityActPoiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actPoiSearchBackIV, EditText actPoiSearchET, ConstraintLayout actPoiSearchNavCL,
      LinearLayout actPoiSearchParentLL, TextView actPoiSearchSubmitTV, MapView poiMapView,
      RecyclerView poiRecView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actPoiSearchBackIV = actPoiSearchBackIV;
    this.actPoiSearchET = actPoiSearchET;
    this.actPoiSearchNavCL = actPoiSearchNavCL;
    this.actPoiSearchParentLL = actPoiSearchParentLL;
    this.actPoiSearchSubmitTV = actPoiSearchSubmitTV;
    this.poiMapView = poiMapView;
    this.poiRecView = poiRecView;
  }

  /**
   * The layout is added to root only when attachToRoot is true. A null root leaves its top-level
   * layout params unresolved against a parent.
   */
  @NonNull
  public static ActivityActPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityActPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component is handed to the binding for its binding adapters. The generic argument
    // types the result.
    return ViewDataBinding.<ActivityActPoiSearchBinding>inflateInternal(inflater, R.layout.activity_act_poi_search, root, attachToRoot, component);
  }

  /**
   * Inflates detached, as if root were null and attachToRoot false. The caller must place
   * getRoot() itself.
   */
  @NonNull
  public static ActivityActPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityActPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActPoiSearchBinding>inflateInternal(inflater, R.layout.activity_act_poi_search, null, false, component);
  }

  /**
   * Wraps an existing root view of activity_act_poi_search instead of inflating a new one.
   */
  public static ActivityActPoiSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityActPoiSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind's ViewDataBinding to this layout's type.
    return (ActivityActPoiSearchBinding)bind(component, view, R.layout.activity_act_poi_search);
  }
}
