/*
 * Holds typed references to the eleven views with ids in the activity_sign_in layout: several text
 * views, a divider View, an image, a FrameLayout and a RecyclerView. The root view is not among
 * them. Static factories build an instance by inflating that layout or by binding a view tree that
 * already exists. The overloads without a component add DataBindingUtil's default component before
 * delegating. The layout id goes to ViewDataBinding's inflateInternal or bind, and each field is
 * assigned once and never changes.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jalvilia6.R;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final TextView signInContinuousLeftTV;

  @NonNull
  public final TextView signInContinuousNumTV;

  @NonNull
  public final TextView signInContinuousRightTV;

  @NonNull
  public final View signInLineView;

  @NonNull
  public final TextView signInPromptTV;

  @NonNull
  public final FrameLayout signInRecLL;

  @NonNull
  public final RecyclerView signInRecView;

  @NonNull
  public final TextView signInRuleTitleTV;

  @NonNull
  public final ImageView signInWanziAllIV;

  @NonNull
  public final TextView signInWanziAllTV;

  @NonNull
  public final TextView signInWanziNumTV;

  /**
   * Takes the eleven views in a fixed order that the subclass's casts must follow; the root is not
   * a parameter here and stays inside the subclass.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView signInContinuousLeftTV, TextView signInContinuousNumTV,
      TextView signInContinuousRightTV, View signInLineView, TextView signInPromptTV,
      FrameLayout signInRecLL, RecyclerView signInRecView, TextView signInRuleTitleTV,
      ImageView signInWanziAllIV, TextView signInWanziAllTV, TextView signInWanziNumTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInContinuousLeftTV = signInContinuousLeftTV;
    this.signInContinuousNumTV = signInContinuousNumTV;
    this.signInContinuousRightTV = signInContinuousRightTV;
    this.signInLineView = signInLineView;
    this.signInPromptTV = signInPromptTV;
    this.signInRecLL = signInRecLL;
    this.signInRecView = signInRecView;
    this.signInRuleTitleTV = signInRuleTitleTV;
    this.signInWanziAllIV = signInWanziAllIV;
    this.signInWanziAllTV = signInWanziAllTV;
    this.signInWanziNumTV = signInWanziNumTV;
  }

  /**
   * LayoutInflater rules hold: with attachToRoot false root only lends layout parameters, and with
   * a null root attachToRoot is ignored.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through with the activity_sign_in layout id; the non-deprecated overloads
   * land here with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  /**
   * Equivalent to the three-argument overload with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  /**
   * The view must come from activity_sign_in, since it is bound against that layout id; the result
   * is cast to this type.
   */
  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
