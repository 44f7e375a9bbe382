/*
 * Holds the two EditText fields and the submit Button of the verification card layout, and
 * supplies static factories that inflate R.layout.activity_verification_card or attach to a view
 * already built from it. The three-argument inflate and the one-argument inflate and bind fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call into
 * ViewDataBinding. The protected constructor assigns the fields once.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.R;

public abstract class ActivityVerificationCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText verificationCardCodeET;

  @NonNull
  public final EditText verificationCardNameET;

  @NonNull
  public final Button verificationCardSubmitBTN;

  protected ActivityVerificationCardBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText verificationCardCodeET, EditText verificationCardNameET, Button verificationCardSubmitBTN) {
    // The superclass keeps the root and the count of observable fields;
    // ActivityVerificationCardBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.verificationCardCodeET = verificationCardCodeET;
    this.verificationCardNameET = verificationCardNameET;
    this.verificationCardSubmitBTN = verificationCardSubmitBTN;
  }

  @NonNull
  public static ActivityVerificationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityVerificationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationCardBinding>inflateInternal(inflater, R.layout.activity_verification_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent, so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityVerificationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationCardBinding>inflateInternal(inflater, R.layout.activity_verification_card, null, false, component);
  }

  public static ActivityVerificationCardBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityVerificationCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_verification_card; a binding for any other
    // layout fails it.
    return (ActivityVerificationCardBinding)bind(component, view, R.layout.activity_verification_card);
  }
}
