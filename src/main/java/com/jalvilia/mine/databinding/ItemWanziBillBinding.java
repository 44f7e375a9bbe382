/*
 * Exposes the five views of item_wanzi_bill as final fields set by the protected constructor: an
 * icon ImageView and four TextViews for price, time, title and vice text. inflate goes through
 * ViewDataBinding.inflateInternal with R.layout.item_wanzi_bill. bind wraps an existing view tree
 * under the same id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.R;

public abstract class ItemWanziBillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wanziBillIconIV;

  @NonNull
  public final TextView wanziBillPriceTV;

  @NonNull
  public final TextView wanziBillTimeTV;

  @NonNull
  public final TextView wanziBillTitleTV;

  @NonNull
  public final TextView wanziBillViceTV;

  /**
   * Views arrive in name order (icon, price, time, title, vice), not layout order. A subclass has
   * to pass them in exactly this sequence, because four share the type TextView and a swap would
   * still compile.
   */
  protected ItemWanziBillBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView wanziBillIconIV, TextView wanziBillPriceTV, TextView wanziBillTimeTV, TextView wanziBillTitleTV, TextView wanziBillViceTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wanziBillIconIV = wanziBillIconIV;
    this.wanziBillPriceTV = wanziBillPriceTV;
    this.wanziBillTimeTV = wanziBillTimeTV;
    this.wanziBillTitleTV = wanziBillTitleTV;
    this.wanziBillViceTV = wanziBillViceTV;
  }

  @NonNull
  public static ItemWanziBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ItemWanziBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with root null nothing is
    // attached whatever attachToRoot says.
    return ViewDataBinding.<ItemWanziBillBinding>inflateInternal(inflater, R.layout.item_wanzi_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWanziBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ItemWanziBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWanziBillBinding>inflateInternal(inflater, R.layout.item_wanzi_bill, null, false, component);
  }

  public static ItemWanziBillBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ItemWanziBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_wanzi_bill, since the result is cast to this type.
    return (ItemWanziBillBinding)bind(component, view, R.layout.item_wanzi_bill);
  }
}
