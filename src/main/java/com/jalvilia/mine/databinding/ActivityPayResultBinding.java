/*
 * Gives typed access to the four views with ids in the activity_pay_result layout: two TextView
 * views, an ImageView and a Button. A subclass finds them and passes them to the constructor,
 * which stores each one in a final field. The static inflate methods create the layout and its
 * binding, while bind wraps views that already exist. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.R;

public abstract class ActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView payResultContentTV;

  @NonNull
  public final ImageView payResultIconIV;

  @NonNull
  public final TextView payResultServiceTV;

  @NonNull
  public final Button payResultSubmitBTN;

  /**
   * The order is content, icon, service, submit, matching the fields. Swapping the two TextView
   * arguments would compile but bind the wrong labels.
   */
  protected ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView payResultContentTV, ImageView payResultIconIV, TextView payResultServiceTV, Button payResultSubmitBTN) {
    // The superclass comes first; the subclass passes 0 observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.payResultContentTV = payResultContentTV;
    this.payResultIconIV = payResultIconIV;
    this.payResultServiceTV = payResultServiceTV;
    this.payResultSubmitBTN = payResultSubmitBTN;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the new views to root only when attachToRoot is true, and returns their binding.
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, null, false, component);
  }

  /**
   * For an existing view tree; the default component is supplied.
   */
  public static ActivityPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view is the root of activity_pay_result, since the layout id
    // decides which binding class is used.
    return (ActivityPayResultBinding)bind(component, view, R.layout.activity_pay_result);
  }
}
