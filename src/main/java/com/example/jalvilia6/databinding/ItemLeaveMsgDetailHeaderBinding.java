/*
 * Typed binding for the item_leave_msg_detail_header layout that exposes one CornerImageView and
 * five TextViews as public final fields. The root is not exposed and is reached only through
 * getRoot(). The protected constructor stores whatever views the concrete subclass passes, one per
 * field. The inflate overloads without a component fill in DataBindingUtil's default component and
 * call inflateInternal with this layout id. bind instead wraps a view that already carries this
 * layout.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.example.jalvilia6.R;

public abstract class ItemLeaveMsgDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView leaveMsgDetailCommentNumTV;

  /**
   * This is a TextView, so text rather than an image is set on it.
   */
  @NonNull
  public final TextView leaveMsgDetailContentIV;

  @NonNull
  public final TextView leaveMsgDetailFollowTV;

  /**
   * This is a CornerImageView from the cn.meldaTec view library, not a plain ImageView, so its own
   * methods are available without a cast.
   */
  @NonNull
  public final CornerImageView leaveMsgDetailIconIV;

  @NonNull
  public final TextView leaveMsgDetailNicknameTV;

  @NonNull
  public final TextView leaveMsgDetailTimeTV;

  protected ItemLeaveMsgDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leaveMsgDetailCommentNumTV,
      TextView leaveMsgDetailContentIV,
      TextView leaveMsgDetailFollowTV,
      CornerImageView leaveMsgDetailIconIV,
      TextView leaveMsgDetailNicknameTV,
      TextView leaveMsgDetailTimeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaveMsgDetailCommentNumTV = leaveMsgDetailCommentNumTV;
    this.leaveMsgDetailContentIV = leaveMsgDetailContentIV;
    this.leaveMsgDetailFollowTV = leaveMsgDetailFollowTV;
    this.leaveMsgDetailIconIV = leaveMsgDetailIconIV;
    this.leaveMsgDetailNicknameTV = leaveMsgDetailNicknameTV;
    this.leaveMsgDetailTimeTV = leaveMsgDetailTimeTV;
  }

  @NonNull
  public static ItemLeaveMsgDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument form called
    // with getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaveMsgDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeaveMsgDetailHeaderBinding>inflateInternal(inflater, R.layout.item_leave_msg_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaveMsgDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaveMsgDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, and the caller is responsible for adding getRoot() to a
    // container.
    return ViewDataBinding.<ItemLeaveMsgDetailHeaderBinding>inflateInternal(inflater, R.layout.item_leave_msg_detail_header, null, false, component);
  }

  public static ItemLeaveMsgDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaveMsgDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of this layout, because the id passed here picks the binding
    // class.
    return (ItemLeaveMsgDetailHeaderBinding)bind(component, view, R.layout.item_leave_msg_detail_header);
  }
}
