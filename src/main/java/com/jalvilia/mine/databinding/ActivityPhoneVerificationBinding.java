/*
 * Exposes the five views of activity_phone_verification as public final fields: three TextView,
 * one Button, and a VerifyCodeView from com.jalvilia.uedata.view. Static factories either inflate
 * that layout or bind a view that already exists. Each overload fills in what is missing, the
 * default component, a null parent or false for attaching, and ends in ViewDataBinding with
 * R.layout.activity_phone_verification. ActivityPhoneVerificationBindingImpl performs the actual
 * lookup and calls the protected constructor.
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

public abstract class ActivityPhoneVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView phoneVerificationPhoneNumTV;

  @NonNull
  public final TextView phoneVerificationSenCode;

  @NonNull
  public final TextView phoneVerificationStopTV;

  @NonNull
  public final Button phoneVerificationSubmitBTN;

  @NonNull
  public final VerifyCodeView verifyCodeView;

  /**
   * Arguments arrive in field order, already cast by the subclass. _localFieldCount is passed
   * straight to ViewDataBinding, and the subclass supplies 0.
   */
  protected ActivityPhoneVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView phoneVerificationPhoneNumTV, TextView phoneVerificationSenCode, TextView phoneVerificationStopTV, Button phoneVerificationSubmitBTN, VerifyCodeView verifyCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneVerificationPhoneNumTV = phoneVerificationPhoneNumTV;
    this.phoneVerificationSenCode = phoneVerificationSenCode;
    this.phoneVerificationStopTV = phoneVerificationStopTV;
    this.phoneVerificationSubmitBTN = phoneVerificationSubmitBTN;
    this.verifyCodeView = verifyCodeView;
  }

  @NonNull
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Substitutes the default component from DataBindingUtil and forwards to the four-argument
    // overload, which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_phone_verification, so the returned binding always
    // belongs to that layout.
    return ViewDataBinding.<ActivityPhoneVerificationBinding>inflateInternal(inflater, R.layout.activity_phone_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached inflate: the overload below passes a null parent and attachToRoot false, so
    // the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneVerificationBinding>inflateInternal(inflater, R.layout.activity_phone_verification, null, false, component);
  }

  public static ActivityPhoneVerificationBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityPhoneVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast assumes the id maps to an
    // ActivityPhoneVerificationBinding subclass.
    return (ActivityPhoneVerificationBinding)bind(component, view, R.layout.activity_phone_verification);
  }
}
