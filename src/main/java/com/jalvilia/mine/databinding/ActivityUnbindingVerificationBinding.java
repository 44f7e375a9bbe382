/*
 * Exposes the five views of the unbinding verification layout as public final fields and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every overload ends in inflateInternal or the static ViewDataBinding.bind with the fixed id
 * R.layout.activity_unbinding_verification, and uses DataBindingUtil's default component when none
 * is passed. The view fields are set once by the constructor, which only a subclass such as
 * ActivityUnbindingVerificationBindingImpl can call.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.uedata.view.VerifyCodeView;

import com.jalvilia.mine.R;

public abstract class ActivityUnbindingVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView unbindingPhoneNumTV;

  @NonNull
  public final TextView unbindingPhoneUselessTV;

  @NonNull
  public final TextView unbindingSendCodeTV;

  @NonNull
  public final Button unbindingSubmitBTN;

  @NonNull
  public final VerifyCodeView unbindingVerifyCodeView;

  protected ActivityUnbindingVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView unbindingPhoneNumTV, TextView unbindingPhoneUselessTV, TextView unbindingSendCodeTV, Button unbindingSubmitBTN, VerifyCodeView unbindingVerifyCodeView) {
    // _localFieldCount is the number of observable fields the superclass tracks;
    // ActivityUnbindingVerificationBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.unbindingPhoneNumTV = unbindingPhoneNumTV;
    this.unbindingPhoneUselessTV = unbindingPhoneUselessTV;
    this.unbindingSendCodeTV = unbindingSendCodeTV;
    this.unbindingSubmitBTN = unbindingSubmitBTN;
    this.unbindingVerifyCodeView = unbindingVerifyCodeView;
  }

  @NonNull
  public static ActivityUnbindingVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null. When attachToRoot is true, the inflated layout is added
    // to root as its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityUnbindingVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnbindingVerificationBinding>inflateInternal(inflater, R.layout.activity_unbinding_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnbindingVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityUnbindingVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root's layout_ attributes from XML.
    return ViewDataBinding.<ActivityUnbindingVerificationBinding>inflateInternal(inflater, R.layout.activity_unbinding_verification, null, false, component);
  }

  public static ActivityUnbindingVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityUnbindingVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of
    // activity_unbinding_verification; a binding for another layout fails the cast.
    return (ActivityUnbindingVerificationBinding)bind(component, view, R.layout.activity_unbinding_verification);
  }
}
