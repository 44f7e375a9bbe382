/*
 * Holds typed fields for the item_sign_in_top layout, its LinearLayout included, and the static
 * factories that create the binding. The inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.item_sign_in_top, and bind attaches to a view inflated from that layout. Versions
 * without a component supply DataBindingUtil.getDefaultComponent(). Each final field is set once
 * in the constructor.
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


import com.example.jalvilia6.R;

public abstract class ItemSignInTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView signINumTV;

  @NonNull
  public final ImageView signInIconTV;

  /**
   * ItemSignInTopBindingImpl fills this field with the root view, from slot 0.
   */
  @NonNull
  public final LinearLayout signInTopLL;

  @NonNull
  public final TextView signInWeekTV;

  protected ItemSignInTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView signINumTV,
      ImageView signInIconTV,
      LinearLayout signInTopLL,
      TextView signInWeekTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signINumTV = signINumTV;
    this.signInIconTV = signInIconTV;
    this.signInTopLL = signInTopLL;
    this.signInWeekTV = signInWeekTV;
  }

  @NonNull
  public static ItemSignInTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the view stays detached, but it takes layout params from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignInTopBinding>inflateInternal(inflater, R.layout.item_sign_in_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignInTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view gets no parent layout params.
    return ViewDataBinding.<ItemSignInTopBinding>inflateInternal(inflater, R.layout.item_sign_in_top, null, false, component);
  }

  public static ItemSignInTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_sign_in_top, because that id decides which binding class is
    // built.
    return (ItemSignInTopBinding)bind(component, view, R.layout.item_sign_in_top);
  }
}
