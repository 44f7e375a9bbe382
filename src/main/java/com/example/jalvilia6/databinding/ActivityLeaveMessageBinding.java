/*
 * Holds typed references to the six views of the activity_leave_message layout and offers static
 * factories that produce an instance. An instance can come from inflating that layout or from
 * attaching to a view that is already inflated. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the overloads that take one. Those pass the
 * layout id to ViewDataBinding.inflateInternal or bind, and the concrete subclass does the view
 * lookup. The fields are final and set once in the constructor, so an instance stays tied to the
 * views it was built with.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jalvilia6.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLeaveMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leaveMessageEditLL;

  @NonNull
  public final EditText leaveMessageEditText;

  @NonNull
  public final MaterialHeader leaveMessageHeaderView;

  @NonNull
  public final ConstraintLayout leaveMessageParentCL;

  @NonNull
  public final RecyclerView leaveMessageRecView;

  @NonNull
  public final SmartRefreshLayout leaveMessageRefreshLayout;

  /**
   * Receives views the subclass has already located and stores them unchanged; _localFieldCount is
   * forwarded to ViewDataBinding as is.
   */
  protected ActivityLeaveMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leaveMessageEditLL, EditText leaveMessageEditText,
      MaterialHeader leaveMessageHeaderView, ConstraintLayout leaveMessageParentCL,
      RecyclerView leaveMessageRecView, SmartRefreshLayout leaveMessageRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaveMessageEditLL = leaveMessageEditLL;
    this.leaveMessageEditText = leaveMessageEditText;
    this.leaveMessageHeaderView = leaveMessageHeaderView;
    this.leaveMessageParentCL = leaveMessageParentCL;
    this.leaveMessageRecView = leaveMessageRecView;
    this.leaveMessageRefreshLayout = leaveMessageRefreshLayout;
  }

  /**
   * LayoutInflater rules apply: with attachToRoot false, root only lends layout parameters; with
   * root null, attachToRoot has no effect.
   */
  @NonNull
  public static ActivityLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight through to inflateInternal together with this class's layout
   * id, which is what ties the result to activity_leave_message.
   */
  @NonNull
  @Deprecated
  public static ActivityLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaveMessageBinding>inflateInternal(inflater, R.layout.activity_leave_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, the same as passing null and false to the
   * three-argument overload.
   */
  @NonNull
  public static ActivityLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaveMessageBinding>inflateInternal(inflater, R.layout.activity_leave_message, null, false, component);
  }

  /**
   * The view is matched against the activity_leave_message layout id, and the result is cast to
   * this type.
   */
  public static ActivityLeaveMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaveMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLeaveMessageBinding)bind(component, view, R.layout.activity_leave_message);
  }
}
