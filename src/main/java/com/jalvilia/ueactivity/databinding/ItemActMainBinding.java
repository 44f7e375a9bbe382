/*
 * Gives typed access to the six views of the item_act_main layout, which are a ConstraintLayout,
 * an ImageView and four TextViews, and provides static factories that produce a binding for that
 * layout. Every overload that takes no component passes DataBindingUtil.getDefaultComponent() to
 * its matching overload. Those overloads either inflate R.layout.item_act_main through
 * ViewDataBinding.inflateInternal or attach to a view that is already inflated through
 * ViewDataBinding.bind. The concrete subclass looks the views up once and passes them to the
 * constructor. The view fields are final, so a binding always refers to the same view instances
 * for its whole life.
 */
package com.jalvilia.ueactivity.databinding;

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

import com.jalvilia.ueactivity.R;

public abstract class ItemActMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actMainCL;

  @NonNull
  public final ImageView actMainIconIV;

  @NonNull
  public final TextView actMainLocationTV;

  @NonNull
  public final TextView actMainPriceTV;

  @NonNull
  public final TextView actMainTimeTV;

  @NonNull
  public final TextView actMainTitleTV;

  /**
   * The parameters follow the alphabetical order of the field names and not the order of the views
   * in the layout, so a subclass must pass each view in the matching position. The
   * _localFieldCount value is forwarded unchanged to ViewDataBinding.
   */
  protected ItemActMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout actMainCL
      , ImageView actMainIconIV
      , TextView actMainLocationTV
      , TextView actMainPriceTV
      , TextView actMainTimeTV
      , TextView actMainTitleTV
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actMainCL = actMainCL;
    this.actMainIconIV = actMainIconIV;
    this.actMainLocationTV = actMainLocationTV;
    this.actMainPriceTV = actMainPriceTV;
    this.actMainTimeTV = actMainTimeTV;
    this.actMainTitleTV = actMainTitleTV;
  }

  @NonNull
  public static ItemActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemActMainBinding>inflateInternal(inflater, R.layout.item_act_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // parameters until a caller adds it somewhere.
    return ViewDataBinding.<ItemActMainBinding>inflateInternal(inflater, R.layout.item_act_main, null, false, component);
  }

  public static ItemActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a layout inflated from item_act_main, because
    // the same layout id is passed to bind.
    return (ItemActMainBinding)bind(component, view, R.layout.item_act_main);
  }
}
