/*
 * Gives typed, direct access to the eight views of the activity_bind_pay layout: a button, two
 * edit texts, an image view, a plain view and three text views. The inflate overloads build the
 * view tree from that layout and bind it in one step, while the bind overloads wrap a tree that
 * already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its twin, so only the component-taking versions reach
 * ViewDataBinding. The class is abstract: a concrete subclass locates the views and hands them to
 * the constructor.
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

import com.jalvilia.mine.R;

public abstract class ActivityBindPayBinding extends ViewDataBinding {
  @NonNull
  public final Button bindPaySubmitBTN;

  @NonNull
  public final EditText bindPaySubmitBTNPayEditText;

  @NonNull
  public final ImageView bindPaySubmitBTNPayIconIV;

  @NonNull
  public final View bindPaySubmitBTNPayNameEditLineV;

  @NonNull
  public final EditText bindPaySubmitBTNPayNameEditText;

  @NonNull
  public final TextView bindPaySubmitBTNPayPayNameTV;

  @NonNull
  public final TextView bindPaySubmitBTNPayPayUserTV;

  @NonNull
  public final TextView bindPaySubmitBTNPayTitleTV;

  /**
   * Views are matched by position, so a subclass must pass them in exactly this parameter order.
   * _localFieldCount tells the base class how many observable fields to track, and each view is
   * kept in a final field for the life of the binding.
   */
  protected ActivityBindPayBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bindPaySubmitBTN, EditText bindPaySubmitBTNPayEditText, ImageView bindPaySubmitBTNPayIconIV, View bindPaySubmitBTNPayNameEditLineV, EditText bindPaySubmitBTNPayNameEditText, TextView bindPaySubmitBTNPayPayNameTV, TextView bindPaySubmitBTNPayPayUserTV, TextView bindPaySubmitBTNPayTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPaySubmitBTN = bindPaySubmitBTN;
    this.bindPaySubmitBTNPayEditText = bindPaySubmitBTNPayEditText;
    this.bindPaySubmitBTNPayIconIV = bindPaySubmitBTNPayIconIV;
    this.bindPaySubmitBTNPayNameEditLineV = bindPaySubmitBTNPayNameEditLineV;
    this.bindPaySubmitBTNPayNameEditText = bindPaySubmitBTNPayNameEditText;
    this.bindPaySubmitBTNPayPayNameTV = bindPaySubmitBTNPayPayNameTV;
    this.bindPaySubmitBTNPayPayUserTV = bindPaySubmitBTNPayPayUserTV;
    this.bindPaySubmitBTNPayTitleTV = bindPaySubmitBTNPayTitleTV;
  }

  @NonNull
  public static ActivityBindPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root.
    // Otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBindPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's result come back typed as this class
    // without a cast.
    return ViewDataBinding.<ActivityBindPayBinding>inflateInternal(inflater, R.layout.activity_bind_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBindPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false leave the returned tree detached, so the caller must
    // place getRoot() in a parent or set it as content.
    return ViewDataBinding.<ActivityBindPayBinding>inflateInternal(inflater, R.layout.activity_bind_pay, null, false, component);
  }

  public static ActivityBindPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityBindPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id, and its ViewDataBinding result is cast back to this
    // type.
    return (ActivityBindPayBinding)bind(component, view, R.layout.activity_bind_pay);
  }
}
