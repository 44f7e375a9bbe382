/*
 * Holds final, typed references to the views of the activity_act_member layout and provides the
 * static factories that inflate or wrap that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_act_member, and the bind overloads end in
 * the inherited bind with the same id. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * constructor.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.ueactivity.R;

public abstract class ActivityActMemberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actMemberBottomCL;

  @NonNull
  public final TextView actMemberCurOffTitleTV;

  @NonNull
  public final View actMemberLineView;

  @NonNull
  public final LinearLayout actMemberMoreLL;

  @NonNull
  public final TextView actMemberNumTV;

  @NonNull
  public final TextView actMemberNumTV1;

  @NonNull
  public final TextView actMemberNumTV2;

  @NonNull
  public final RecyclerView actMemberRecView;

  @NonNull
  public final Button actMemberSubmitBTN;

  @NonNull
  public final TextView actMemberTimeTV;

  /**
   * This field takes its name from the view id R.id.view in the layout, unlike the
   * actMember-prefixed fields.
   */
  @NonNull
  public final View view;

  /**
   * The parameters are sorted by field name, with view last. Three parameters are TextView
   * (actMemberNumTV, actMemberNumTV1 and actMemberNumTV2), so a subclass that swapped them would
   * compile but bind the wrong text.
   */
  protected ActivityActMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actMemberBottomCL, TextView actMemberCurOffTitleTV, View actMemberLineView,
      LinearLayout actMemberMoreLL, TextView actMemberNumTV, TextView actMemberNumTV1,
      TextView actMemberNumTV2, RecyclerView actMemberRecView, Button actMemberSubmitBTN,
      TextView actMemberTimeTV, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actMemberBottomCL = actMemberBottomCL;
    this.actMemberCurOffTitleTV = actMemberCurOffTitleTV;
    this.actMemberLineView = actMemberLineView;
    this.actMemberMoreLL = actMemberMoreLL;
    this.actMemberNumTV = actMemberNumTV;
    this.actMemberNumTV1 = actMemberNumTV1;
    this.actMemberNumTV2 = actMemberNumTV2;
    this.actMemberRecView = actMemberRecView;
    this.actMemberSubmitBTN = actMemberSubmitBTN;
    this.actMemberTimeTV = actMemberTimeTV;
    this.view = view;
  }

  /**
   * The layout is added to root only when attachToRoot is true. With a null root, its top-level
   * layout params are not resolved against a parent.
   */
  @NonNull
  public static ActivityActMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityActMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component is handed to the binding for its binding adapters. The generic argument
    // types the returned binding.
    return ViewDataBinding.<ActivityActMemberBinding>inflateInternal(inflater, R.layout.activity_act_member, root, attachToRoot, component);
  }

  /**
   * Inflates detached, as if root were null and attachToRoot false. The caller must place
   * getRoot() on screen itself.
   */
  @NonNull
  public static ActivityActMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityActMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActMemberBinding>inflateInternal(inflater, R.layout.activity_act_member, null, false, component);
  }

  /**
   * Wraps an existing root view of activity_act_member instead of inflating a new one.
   */
  public static ActivityActMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityActMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the result is cast to this layout's type.
    return (ActivityActMemberBinding)bind(component, view, R.layout.activity_act_member);
  }
}
