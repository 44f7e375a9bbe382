/*
 * Exposes the three views of the dialog_purse_type layout as final fields filled by the protected
 * constructor: a cancel ImageView, a RadioGroup and a Button. Inflating goes through
 * ViewDataBinding.inflateInternal with R.layout.dialog_purse_type. Binding an existing tree goes
 * through ViewDataBinding.bind with the same id. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take the
 * component as Object.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.R;

public abstract class DialogPurseTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView purseTypeCancelIV;

  /**
   * No listener is set on this group or on the views beside it here, so any check or click
   * handling is wired by the code that holds the binding.
   */
  @NonNull
  public final RadioGroup purseTypeSelectRG;

  @NonNull
  public final Button purseTypeSubmitBTN;

  /**
   * Argument order is cancel, select, submit; the subclass passes slots 1, 2 and 3 of its bindings
   * array in that order.
   */
  protected DialogPurseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView purseTypeCancelIV, RadioGroup purseTypeSelectRG, Button purseTypeSubmitBTN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purseTypeCancelIV = purseTypeCancelIV;
    this.purseTypeSelectRG = purseTypeSelectRG;
    this.purseTypeSubmitBTN = purseTypeSubmitBTN;
  }

  @NonNull
  public static DialogPurseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static DialogPurseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; then there is no parent to attach to, and the view comes back unattached
    // whatever attachToRoot says.
    return ViewDataBinding.<DialogPurseTypeBinding>inflateInternal(inflater, R.layout.dialog_purse_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPurseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static DialogPurseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPurseTypeBinding>inflateInternal(inflater, R.layout.dialog_purse_type, null, false, component);
  }

  public static DialogPurseTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static DialogPurseTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from dialog_purse_type.
    return (DialogPurseTypeBinding)bind(component, view, R.layout.dialog_purse_type);
  }
}
