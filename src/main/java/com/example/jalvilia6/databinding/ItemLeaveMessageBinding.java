/*
 * Typed binding for the item_leave_message layout that exposes its root ConstraintLayout and nine
 * child views, one of them a CornerImageView, as public final fields. The concrete subclass finds
 * the views and passes them to the protected constructor, which stores each one in the field of
 * the same name. The static inflate overloads without a component parameter supply
 * DataBindingUtil's default component and delegate to inflateInternal with this layout id. bind
 * wraps a view that has already been inflated instead of creating one.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.example.jalvilia6.R;

public abstract class ItemLeaveMessageBinding extends ViewDataBinding {
  /**
   * This field holds the root view itself, which the subclass fills from slot 0, so it is the same
   * object as getRoot().
   */
  @NonNull
  public final ConstraintLayout leaveMessageCL;

  @NonNull
  public final ImageView leaveMsgCommentIV;

  @NonNull
  public final TextView leaveMsgCommentTV;

  /**
   * This is a TextView, so callers set text on it rather than an image.
   */
  @NonNull
  public final TextView leaveMsgContentIV;

  @NonNull
  public final CornerImageView leaveMsgIconIV;

  @NonNull
  public final ImageView leaveMsgLickIV;

  @NonNull
  public final TextView leaveMsgLickTV;

  @NonNull
  public final TextView leaveMsgLookAllTV;

  @NonNull
  public final TextView leaveMsgNicknameTV;

  @NonNull
  public final TextView leaveMsgTimeTV;

  protected ItemLeaveMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout leaveMessageCL,
      ImageView leaveMsgCommentIV,
      TextView leaveMsgCommentTV,
      TextView leaveMsgContentIV,
      CornerImageView leaveMsgIconIV,
      ImageView leaveMsgLickIV,
      TextView leaveMsgLickTV,
      TextView leaveMsgLookAllTV,
      TextView leaveMsgNicknameTV,
      TextView leaveMsgTimeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaveMessageCL = leaveMessageCL;
    this.leaveMsgCommentIV = leaveMsgCommentIV;
    this.leaveMsgCommentTV = leaveMsgCommentTV;
    this.leaveMsgContentIV = leaveMsgContentIV;
    this.leaveMsgIconIV = leaveMsgIconIV;
    this.leaveMsgLickIV = leaveMsgLickIV;
    this.leaveMsgLickTV = leaveMsgLickTV;
    this.leaveMsgLookAllTV = leaveMsgLookAllTV;
    this.leaveMsgNicknameTV = leaveMsgNicknameTV;
    this.leaveMsgTimeTV = leaveMsgTimeTV;
  }

  @NonNull
  public static ItemLeaveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the default-component path: the four-argument overload receives
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeaveMessageBinding>inflateInternal(inflater, R.layout.item_leave_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container and the view
    // is not attached, so the caller must do both later.
    return ViewDataBinding.<ItemLeaveMessageBinding>inflateInternal(inflater, R.layout.item_leave_message, null, false, component);
  }

  public static ItemLeaveMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaveMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_leave_message layout, because the layout id selects which
    // binding class is built for it.
    return (ItemLeaveMessageBinding)bind(component, view, R.layout.item_leave_message);
  }
}
