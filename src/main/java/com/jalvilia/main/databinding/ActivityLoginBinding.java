/*
 * Typed binding for the activity_login layout that holds its nine id-bearing views: two text
 * inputs, a checkbox, a submit button, an icon and several text labels. Callers get it through the
 * inflate overloads, which create the view tree, or through bind, which wraps a view already
 * inflated from that layout. The overloads without a component pass DataBindingUtil's default one.
 * All view fields are final and set only in the protected constructor, so each reference stays
 * fixed for the binding's life.
 */
package com.jalvilia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.main.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginBottomTV2;

  @NonNull
  public final TextView loginBottomTV4;

  @NonNull
  public final CheckBox loginCheckBox;

  @NonNull
  public final EditText loginCodeET;

  @NonNull
  public final TextView loginCodeTV;

  @NonNull
  public final TextView loginMainTV;

  @NonNull
  public final EditText loginPhoneET;

  @NonNull
  public final Button loginSubmitBTN;

  @NonNull
  public final ImageView loginTopIconIV;

  /**
   * Arguments arrive in alphabetical field order, not layout order. A subclass must pass each view
   * in the matching position, because the parameters share types (several TextViews, two
   * EditTexts) and a swap would still compile.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginBottomTV2, TextView loginBottomTV4, CheckBox loginCheckBox,
      EditText loginCodeET, TextView loginCodeTV, TextView loginMainTV, EditText loginPhoneET,
      Button loginSubmitBTN, ImageView loginTopIconIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBottomTV2 = loginBottomTV2;
    this.loginBottomTV4 = loginBottomTV4;
    this.loginCheckBox = loginCheckBox;
    this.loginCodeET = loginCodeET;
    this.loginCodeTV = loginCodeTV;
    this.loginMainTV = loginMainTV;
    this.loginPhoneET = loginPhoneET;
    this.loginSubmitBTN = loginSubmitBTN;
    this.loginTopIconIV = loginTopIconIV;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent until the
    // caller places it in a container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_login; otherwise the lookup by layout id does not yield an
    // ActivityLoginBinding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
