/*
 * Declares typed fields for the item_sign_in_bottom layout, including its ConstraintLayout,
 * together with static factories. All inflate overloads finish in ViewDataBinding.inflateInternal
 * with R.layout.item_sign_in_bottom, and bind wraps a view already inflated from that layout.
 * Callers that give no component get DataBindingUtil.getDefaultComponent(). The constructor sets
 * each final field once.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.example.jalvilia6.R;

public abstract class ItemSignInBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView signINumTV;

  /**
   * ItemSignInBottomBindingImpl passes the root view, from slot 0, for this field.
   */
  @NonNull
  public final ConstraintLayout signInBottomCL;

  @NonNull
  public final TextView signInWeekTV;

  protected ItemSignInBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView signINumTV,
      ConstraintLayout signInBottomCL,
      TextView signInWeekTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signINumTV = signINumTV;
    this.signInBottomCL = signInBottomCL;
    this.signInWeekTV = signInWeekTV;
  }

  @NonNull
  public static ItemSignInBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added as a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignInBottomBinding>inflateInternal(inflater, R.layout.item_sign_in_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignInBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root view is inflated with no parent layout params.
    return ViewDataBinding.<ItemSignInBottomBinding>inflateInternal(inflater, R.layout.item_sign_in_bottom, null, false, component);
  }

  public static ItemSignInBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is built, so view must come from this layout.
    return (ItemSignInBottomBinding)bind(component, view, R.layout.item_sign_in_bottom);
  }
}
