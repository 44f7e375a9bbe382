/*
 * Abstract binding for item_party_sign_up_add_vest. That layout exposes no views as fields, so the
 * class adds nothing but static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an already inflated root.
 * Overloads without a component use DataBindingUtil's default.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.ueactivity.R;

public abstract class ItemPartySignUpAddVestBinding extends ViewDataBinding {
  /**
   * There are no view fields, so the constructor only forwards to the base class.
   */
  protected ItemPartySignUpAddVestBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPartySignUpAddVestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartySignUpAddVestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when it is false, root only
    // lends layout parameters.
    return ViewDataBinding.<ItemPartySignUpAddVestBinding>inflateInternal(inflater, R.layout.item_party_sign_up_add_vest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartySignUpAddVestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartySignUpAddVestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the view returns detached.
    return ViewDataBinding.<ItemPartySignUpAddVestBinding>inflateInternal(inflater, R.layout.item_party_sign_up_add_vest, null, false, component);
  }

  public static ItemPartySignUpAddVestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartySignUpAddVestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPartySignUpAddVestBinding)bind(component, view, R.layout.item_party_sign_up_add_vest);
  }
}
