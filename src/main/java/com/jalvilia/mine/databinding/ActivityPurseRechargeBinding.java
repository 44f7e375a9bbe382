/*
 * Wraps the activity_purse_recharge layout in six typed view fields: two TextView, an ImageView,
 * an EditText, a RecyclerView and a Button. Static inflate and bind overloads either create the
 * tree or adopt one that already exists. Each overload supplies defaults, the DataBindingUtil
 * component, a null parent or false for attaching, and passes R.layout.activity_purse_recharge on
 * to ViewDataBinding. The concrete subclass resolves the views and hands them to the protected
 * constructor.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.mine.R;

public abstract class ActivityPurseRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView purseRechargeAgreementTV;

  @NonNull
  public final TextView purseRechargeBalanceTV;

  @NonNull
  public final ImageView purseRechargeEditExitIV;

  @NonNull
  public final EditText purseRechargeMoneyET;

  @NonNull
  public final RecyclerView purseRechargeRecView;

  @NonNull
  public final Button purseRechargeSubmitBTN;

  /**
   * Receives the views already cast, in field order. _localFieldCount goes to ViewDataBinding, and
   * 0 from the subclass means no observable fields are watched.
   */
  protected ActivityPurseRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView purseRechargeAgreementTV, TextView purseRechargeBalanceTV, ImageView purseRechargeEditExitIV, EditText purseRechargeMoneyET, RecyclerView purseRechargeRecView, Button purseRechargeSubmitBTN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purseRechargeAgreementTV = purseRechargeAgreementTV;
    this.purseRechargeBalanceTV = purseRechargeBalanceTV;
    this.purseRechargeEditExitIV = purseRechargeEditExitIV;
    this.purseRechargeMoneyET = purseRechargeMoneyET;
    this.purseRechargeRecView = purseRechargeRecView;
    this.purseRechargeSubmitBTN = purseRechargeSubmitBTN;
  }

  @NonNull
  public static ActivityPurseRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityPurseRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates only R.layout.activity_purse_recharge, so the returned object always matches that
    // layout.
    return ViewDataBinding.<ActivityPurseRechargeBinding>inflateInternal(inflater, R.layout.activity_purse_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurseRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the next overload passes null and false, leaving the caller to attach
    // the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityPurseRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurseRechargeBinding>inflateInternal(inflater, R.layout.activity_purse_recharge, null, false, component);
  }

  public static ActivityPurseRechargeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityPurseRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind resolved the layout id to an
    // ActivityPurseRechargeBinding subclass.
    return (ActivityPurseRechargeBinding)bind(component, view, R.layout.activity_purse_recharge);
  }
}
