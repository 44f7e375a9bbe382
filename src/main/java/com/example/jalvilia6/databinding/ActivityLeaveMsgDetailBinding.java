/*
 * Holds typed references to the eight views of the activity_leave_msg_detail layout, including a
 * like icon and like text beside the list, refresh header and edit row. Static factories build an
 * instance by inflating that layout or by attaching to a view tree that already exists. The
 * overloads without a component supply DataBindingUtil's default component and call the overloads
 * that take one. Those hand the layout id to ViewDataBinding's inflateInternal or bind, which
 * create the concrete subclass that finds the views. Each field is final and assigned once, so a
 * binding never switches to other views.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jalvilia6.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLeaveMsgDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout leaderMsgDetailParentCL;

  @NonNull
  public final LinearLayout leaveMsgDetailEditLL;

  @NonNull
  public final EditText leaveMsgDetailEditText;

  @NonNull
  public final MaterialHeader leaveMsgDetailHeaderView;

  @NonNull
  public final ImageView leaveMsgDetailLikeIV;

  @NonNull
  public final TextView leaveMsgDetailLikeTV;

  @NonNull
  public final RecyclerView leaveMsgDetailRecView;

  @NonNull
  public final SmartRefreshLayout leaveMsgDetailRefreshLayout;

  /**
   * Parameter order is fixed: the subclass passes its looked-up views in exactly this order, so
   * reordering here means changing every caller's casts too.
   */
  protected ActivityLeaveMsgDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout leaderMsgDetailParentCL, LinearLayout leaveMsgDetailEditLL,
      EditText leaveMsgDetailEditText, MaterialHeader leaveMsgDetailHeaderView,
      ImageView leaveMsgDetailLikeIV, TextView leaveMsgDetailLikeTV, RecyclerView leaveMsgDetailRecView,
      SmartRefreshLayout leaveMsgDetailRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaderMsgDetailParentCL = leaderMsgDetailParentCL;
    this.leaveMsgDetailEditLL = leaveMsgDetailEditLL;
    this.leaveMsgDetailEditText = leaveMsgDetailEditText;
    this.leaveMsgDetailHeaderView = leaveMsgDetailHeaderView;
    this.leaveMsgDetailLikeIV = leaveMsgDetailLikeIV;
    this.leaveMsgDetailLikeTV = leaveMsgDetailLikeTV;
    this.leaveMsgDetailRecView = leaveMsgDetailRecView;
    this.leaveMsgDetailRefreshLayout = leaveMsgDetailRefreshLayout;
  }

  /**
   * Follows LayoutInflater rules: root with attachToRoot false only provides layout parameters,
   * and a null root makes attachToRoot irrelevant.
   */
  @NonNull
  public static ActivityLeaveMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded untouched with this class's layout id; the non-deprecated overloads
   * reach this path with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityLeaveMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaveMsgDetailBinding>inflateInternal(inflater, R.layout.activity_leave_msg_detail, root, attachToRoot, component);
  }

  /**
   * Same as calling the three-argument overload with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityLeaveMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaveMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaveMsgDetailBinding>inflateInternal(inflater, R.layout.activity_leave_msg_detail, null, false, component);
  }

  /**
   * The view must come from activity_leave_msg_detail, since that is the layout id it is bound
   * against; the result is cast to this type.
   */
  public static ActivityLeaveMsgDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaveMsgDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLeaveMsgDetailBinding)bind(component, view, R.layout.activity_leave_msg_detail);
  }
}
