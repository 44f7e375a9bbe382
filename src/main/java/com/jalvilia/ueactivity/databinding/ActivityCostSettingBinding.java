/*
 * Declares the typed view handles for the cost-setting layout and the static entry points that
 * create or attach a binding for it. Each inflate overload inflates R.layout.activity_cost_setting
 * through inflateInternal, and bind attaches to a view that was already inflated. The data binding
 * runtime then produces a concrete subclass whose constructor fills every final field. Overloads
 * without a component argument pass DataBindingUtil's default component, and the overloads that
 * take a component are marked deprecated. Callers reach the widgets only through these fields,
 * which are fixed once construction ends.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.ueactivity.R;

public abstract class ActivityCostSettingBinding extends ViewDataBinding {
  /**
   * These fields hold views found by id in the layout; they are final and marked non-null, so the
   * constructor sets each one once and none is reassigned.
   */
  @NonNull
  public final RadioButton costSettingCancelSignNoRB;

  @NonNull
  public final RadioGroup costSettingCancelSignUpRG;

  @NonNull
  public final RadioButton costSettingCancelSignYesRB;

  @NonNull
  public final TextView costSettingCancelTV;

  @NonNull
  public final CheckBox costSettingCheckBox;

  @NonNull
  public final TextView costSettingEndTimeTV;

  @NonNull
  public final RadioButton costSettingFreeRB;

  @NonNull
  public final ConstraintLayout costSettingLimitCL;

  @NonNull
  public final RadioButton costSettingLimitNotSignUpRB;

  @NonNull
  public final RadioGroup costSettingLimitRG;

  @NonNull
  public final ConstraintLayout costSettingPriceCL;

  /**
   * The price entry field is an EditText, so its content comes from user input rather than from
   * bound data.
   */
  @NonNull
  public final EditText costSettingPriceET;

  @NonNull
  public final View costSettingPriceLine;

  @NonNull
  public final LinearLayout costSettingPriceParentLL;

  @NonNull
  public final RadioGroup costSettingPriceRG;

  @NonNull
  public final TextView costSettingPriceTV;

  @NonNull
  public final TextView costSettingRefundTitleTV;

  @NonNull
  public final Button costSettingSaveBTN;

  @NonNull
  public final TextView costSettingServiceTV;

  @NonNull
  public final TextView costSettingStartTimeTV;

  @NonNull
  public final ConstraintLayout costSettingTimeCL;

  @NonNull
  public final View costSettingTimeLine;

  @NonNull
  public final LinearLayout costSettingTimeParentLL;

  @NonNull
  public final LinearLayout costSettingTimeSelectLL;

  @NonNull
  public final RadioButton costSettingTollRB;

  @NonNull
  public final LinearLayout costSettingUnSignUpParentLL;

  @NonNull
  public final RadioButton costSettingUnlimitedRB;

  /**
   * Receives each view already cast by the subclass; _localFieldCount goes to the base class and
   * the other arguments are stored one to one in the matching fields, so swapping two arguments of
   * the same widget type would still compile but point a field at the wrong widget.
   */
  protected ActivityCostSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton costSettingCancelSignNoRB, RadioGroup costSettingCancelSignUpRG,
      RadioButton costSettingCancelSignYesRB, TextView costSettingCancelTV,
      CheckBox costSettingCheckBox, TextView costSettingEndTimeTV, RadioButton costSettingFreeRB,
      ConstraintLayout costSettingLimitCL, RadioButton costSettingLimitNotSignUpRB,
      RadioGroup costSettingLimitRG, ConstraintLayout costSettingPriceCL,
      EditText costSettingPriceET, View costSettingPriceLine, LinearLayout costSettingPriceParentLL,
      RadioGroup costSettingPriceRG, TextView costSettingPriceTV, TextView costSettingRefundTitleTV,
      Button costSettingSaveBTN, TextView costSettingServiceTV, TextView costSettingStartTimeTV,
      ConstraintLayout costSettingTimeCL, View costSettingTimeLine,
      LinearLayout costSettingTimeParentLL, LinearLayout costSettingTimeSelectLL,
      RadioButton costSettingTollRB, LinearLayout costSettingUnSignUpParentLL,
      RadioButton costSettingUnlimitedRB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costSettingCancelSignNoRB = costSettingCancelSignNoRB;
    this.costSettingCancelSignUpRG = costSettingCancelSignUpRG;
    this.costSettingCancelSignYesRB = costSettingCancelSignYesRB;
    this.costSettingCancelTV = costSettingCancelTV;
    this.costSettingCheckBox = costSettingCheckBox;
    this.costSettingEndTimeTV = costSettingEndTimeTV;
    this.costSettingFreeRB = costSettingFreeRB;
    this.costSettingLimitCL = costSettingLimitCL;
    this.costSettingLimitNotSignUpRB = costSettingLimitNotSignUpRB;
    this.costSettingLimitRG = costSettingLimitRG;
    this.costSettingPriceCL = costSettingPriceCL;
    this.costSettingPriceET = costSettingPriceET;
    this.costSettingPriceLine = costSettingPriceLine;
    this.costSettingPriceParentLL = costSettingPriceParentLL;
    this.costSettingPriceRG = costSettingPriceRG;
    this.costSettingPriceTV = costSettingPriceTV;
    this.costSettingRefundTitleTV = costSettingRefundTitleTV;
    this.costSettingSaveBTN = costSettingSaveBTN;
    this.costSettingServiceTV = costSettingServiceTV;
    this.costSettingStartTimeTV = costSettingStartTimeTV;
    this.costSettingTimeCL = costSettingTimeCL;
    this.costSettingTimeLine = costSettingTimeLine;
    this.costSettingTimeParentLL = costSettingTimeParentLL;
    this.costSettingTimeSelectLL = costSettingTimeSelectLL;
    this.costSettingTollRB = costSettingTollRB;
    this.costSettingUnSignUpParentLL = costSettingUnSignUpParentLL;
    this.costSettingUnlimitedRB = costSettingUnlimitedRB;
  }

  @NonNull
  public static ActivityCostSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, inflating under root and
    // attaching only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCostSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation funnels through inflateInternal with this layout id, and the type argument
    // makes it return the binding as this class.
    return ViewDataBinding.<ActivityCostSettingBinding>inflateInternal(inflater, R.layout.activity_cost_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCostSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCostSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-based path with root null and attachToRoot false.
    return ViewDataBinding.<ActivityCostSettingBinding>inflateInternal(inflater, R.layout.activity_cost_setting, null, false, component);
  }

  @NonNull
  public static ActivityCostSettingBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCostSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the runtime builds the binding class registered for it, then
    // narrows the result to this type.
    return (ActivityCostSettingBinding)bind(component, view, R.layout.activity_cost_setting);
  }
}
