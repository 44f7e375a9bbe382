/*
 * Exposes twenty-one views of the activity_withdraw layout as final, non-null fields. They are
 * four ConstraintLayouts, eight TextViews, three ImageViews, one EditText, a plain View, two
 * CheckBoxes and two Buttons. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it; each shorter
 * overload adds DataBindingUtil's default component. The concrete subclass finds every view by id
 * and passes them, in field order, to the protected constructor.
 */
package com.jalvilia.mine.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.R;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout editMoney;

  /**
   * The only EditText in this binding, so it is the one field here that takes typed input.
   */
  @NonNull
  public final EditText money;

  @NonNull
  public final TextView myPurseRecharge;

  @NonNull
  public final ConstraintLayout payWayChose;

  @NonNull
  public final TextView payWayChoseTitleTV;

  @NonNull
  public final TextView rmg;

  /**
   * A child view whose field is called view; it is not the root, which getRoot() returns.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout weixin;

  @NonNull
  public final ImageView weixinzhifuImg;

  @NonNull
  public final TextView weixinzhifuTv;

  @NonNull
  public final TextView withDrawMoney;

  /**
   * Nothing in this class ties withdrawAlipayCB and withdrawWeChatCB together; making them
   * exclusive is up to the code that uses the binding.
   */
  @NonNull
  public final CheckBox withdrawAlipayCB;

  @NonNull
  public final TextView withdrawAllMoneyTV;

  /**
   * This class attaches no listeners to either submit button.
   */
  @NonNull
  public final Button withdrawSubmitHighBTN;

  @NonNull
  public final Button withdrawSubmitNormalBTN;

  @NonNull
  public final ImageView withdrawWarningIV;

  @NonNull
  public final TextView withdrawWarningTV;

  @NonNull
  public final CheckBox withdrawWeChatCB;

  @NonNull
  public final ConstraintLayout zhifubao;

  @NonNull
  public final ImageView zhifubaoImg;

  @NonNull
  public final TextView zhifubaoTv;

  /**
   * Parameters follow the fields, sorted by character code so uppercase sorts first: withDrawMoney
   * comes before withdrawAlipayCB because 'D' precedes 'd'.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout editMoney, EditText money, TextView myPurseRecharge,
      ConstraintLayout payWayChose, TextView payWayChoseTitleTV, TextView rmg, View view,
      ConstraintLayout weixin, ImageView weixinzhifuImg, TextView weixinzhifuTv,
      TextView withDrawMoney, CheckBox withdrawAlipayCB, TextView withdrawAllMoneyTV,
      Button withdrawSubmitHighBTN, Button withdrawSubmitNormalBTN, ImageView withdrawWarningIV,
      TextView withdrawWarningTV, CheckBox withdrawWeChatCB, ConstraintLayout zhifubao,
      ImageView zhifubaoImg, TextView zhifubaoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editMoney = editMoney;
    this.money = money;
    this.myPurseRecharge = myPurseRecharge;
    this.payWayChose = payWayChose;
    this.payWayChoseTitleTV = payWayChoseTitleTV;
    this.rmg = rmg;
    this.view = view;
    this.weixin = weixin;
    this.weixinzhifuImg = weixinzhifuImg;
    this.weixinzhifuTv = weixinzhifuTv;
    this.withDrawMoney = withDrawMoney;
    this.withdrawAlipayCB = withdrawAlipayCB;
    this.withdrawAllMoneyTV = withdrawAllMoneyTV;
    this.withdrawSubmitHighBTN = withdrawSubmitHighBTN;
    this.withdrawSubmitNormalBTN = withdrawSubmitNormalBTN;
    this.withdrawWarningIV = withdrawWarningIV;
    this.withdrawWarningTV = withdrawWarningTV;
    this.withdrawWeChatCB = withdrawWeChatCB;
    this.zhifubao = zhifubao;
    this.zhifubaoImg = zhifubaoImg;
    this.zhifubaoTv = zhifubaoTv;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_withdraw and returns the binding for its root; with attachToRoot true the
    // tree is added to root as well.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcasts the ViewDataBinding found for activity_withdraw to this type.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
