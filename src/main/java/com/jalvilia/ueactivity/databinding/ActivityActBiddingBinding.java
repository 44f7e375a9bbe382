/*
 * Holds typed, non-null references to the views of the activity_act_bidding layout, and static
 * factories that inflate it or wrap an existing view tree. Those views are text inputs, text
 * labels, a radio group with two radio buttons, a button and two linear layouts. Overloads without
 * a component argument take DataBindingUtil's default component and delegate to the deprecated
 * forms. The deprecated forms pass R.layout.activity_act_bidding to ViewDataBinding. The class is
 * abstract and only stores the views a subclass supplies.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.ueactivity.R;

/**
 * The fields are final and assigned once, in the same order as the constructor parameters that a
 * subclass must follow.
 */
public abstract class ActivityActBiddingBinding extends ViewDataBinding {
  @NonNull
  public final TextView actBiddingEndTimeTV;

  /**
   * The EditText fields are the views a user types into. The binding never reads their text, so
   * any parsing of prices or counts happens in the caller.
   */
  @NonNull
  public final EditText actBiddingPriceMaxET;

  @NonNull
  public final TextView actBiddingPriceMaxTV;

  @NonNull
  public final EditText actBiddingPriceMinET;

  @NonNull
  public final TextView actBiddingPriceMinTV;

  @NonNull
  public final TextView actBiddingStartTimeTV;

  @NonNull
  public final EditText actBiddingSuccessNumET;

  @NonNull
  public final TextView actBiddingSuccessNumTV;

  @NonNull
  public final LinearLayout actBiddingTimeSelectLL;

  @NonNull
  public final EditText complainSuggestionsContentET;

  @NonNull
  public final TextView complainSuggestionsContentNumTV;

  @NonNull
  public final TextView complainSuggestionsContentTV;

  @NonNull
  public final View complainSuggestionsContentView;

  @NonNull
  public final RadioButton costSettingCancelSignNoRB;

  /**
   * The group that holds costSettingCancelSignYesRB and costSettingCancelSignNoRB. The binding
   * sets no checked state, so the caller reads or sets the selection through this group.
   */
  @NonNull
  public final RadioGroup costSettingCancelSignUpRG;

  @NonNull
  public final RadioButton costSettingCancelSignYesRB;

  @NonNull
  public final TextView costSettingRefundTitleTV;

  @NonNull
  public final Button costSettingSaveBTN;

  @NonNull
  public final LinearLayout costSettingUnSignUpParentLL;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its field observers. The views are
   * assigned purely by position, so arguments of the same type in swapped order go into the wrong
   * fields without any error.
   */
  protected ActivityActBiddingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actBiddingEndTimeTV, EditText actBiddingPriceMaxET, TextView actBiddingPriceMaxTV,
      EditText actBiddingPriceMinET, TextView actBiddingPriceMinTV, TextView actBiddingStartTimeTV,
      EditText actBiddingSuccessNumET, TextView actBiddingSuccessNumTV,
      LinearLayout actBiddingTimeSelectLL, EditText complainSuggestionsContentET,
      TextView complainSuggestionsContentNumTV, TextView complainSuggestionsContentTV,
      View complainSuggestionsContentView, RadioButton costSettingCancelSignNoRB,
      RadioGroup costSettingCancelSignUpRG, RadioButton costSettingCancelSignYesRB,
      TextView costSettingRefundTitleTV, Button costSettingSaveBTN,
      LinearLayout costSettingUnSignUpParentLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actBiddingEndTimeTV = actBiddingEndTimeTV;
    this.actBiddingPriceMaxET = actBiddingPriceMaxET;
    this.actBiddingPriceMaxTV = actBiddingPriceMaxTV;
    this.actBiddingPriceMinET = actBiddingPriceMinET;
    this.actBiddingPriceMinTV = actBiddingPriceMinTV;
    this.actBiddingStartTimeTV = actBiddingStartTimeTV;
    this.actBiddingSuccessNumET = actBiddingSuccessNumET;
    this.actBiddingSuccessNumTV = actBiddingSuccessNumTV;
    this.actBiddingTimeSelectLL = actBiddingTimeSelectLL;
    this.complainSuggestionsContentET = complainSuggestionsContentET;
    this.complainSuggestionsContentNumTV = complainSuggestionsContentNumTV;
    this.complainSuggestionsContentTV = complainSuggestionsContentTV;
    this.complainSuggestionsContentView = complainSuggestionsContentView;
    this.costSettingCancelSignNoRB = costSettingCancelSignNoRB;
    this.costSettingCancelSignUpRG = costSettingCancelSignUpRG;
    this.costSettingCancelSignYesRB = costSettingCancelSignYesRB;
    this.costSettingRefundTitleTV = costSettingRefundTitleTV;
    this.costSettingSaveBTN = costSettingSaveBTN;
    this.costSettingUnSignUpParentLL = costSettingUnSignUpParentLL;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityActBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * API purposes only and is not supposed to be called from user code. Consider
   * using inflate(inflater) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityActBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout params on the layout's root element
    // are dropped by LayoutInflater.
    return ViewDataBinding.<ActivityActBiddingBinding>inflateInternal(inflater, R.layout.activity_act_bidding, null, false, component);
  }

  /**
   * root provides the layout params, and attachToRoot chooses whether the new view is also added
   * to root.
   */
  @NonNull
  public static ActivityActBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * API purposes only and is not supposed to be called from user code. Consider
   * using inflate(inflater, root, attachToRoot) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityActBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the parentless form, but the caller's parent and attach flag reach the
    // inflater.
    return ViewDataBinding.<ActivityActBiddingBinding>inflateInternal(inflater, R.layout.activity_act_bidding, root, attachToRoot, component);
  }

  /**
   * Builds the binding for a view tree already inflated from activity_act_bidding, with the
   * default component.
   */
  @NonNull
  public static ActivityActBiddingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * API purposes only and is not supposed to be called from user code. Consider
   * using bind(view) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityActBiddingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type. The cast holds only if the view was inflated from
    // activity_act_bidding.
    return (ActivityActBiddingBinding)bind(component, view, R.layout.activity_act_bidding);
  }
}
