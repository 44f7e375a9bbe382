/*
 * Declares the five typed view fields of the item_notice_msg layout and the static factories that
 * produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_notice_msg, while bind wraps a view that was already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The
 * fields are final and set once by the constructor, which a subclass calls with the views it
 * located.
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

public abstract class ItemNoticeMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView noticeMsgContentTV;

  @NonNull
  public final CornerImageView noticeMsgIconIV;

  @NonNull
  public final TextView noticeMsgNicknameTV;

  @NonNull
  public final TextView noticeMsgPromptTV;

  @NonNull
  public final TextView noticeMsgTimeTV;

  /**
   * _localFieldCount is the number of observed fields; ItemNoticeMsgBindingImpl passes 0.
   */
  protected ItemNoticeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noticeMsgContentTV,
      CornerImageView noticeMsgIconIV,
      TextView noticeMsgNicknameTV,
      TextView noticeMsgPromptTV,
      TextView noticeMsgTimeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeMsgContentTV = noticeMsgContentTV;
    this.noticeMsgIconIV = noticeMsgIconIV;
    this.noticeMsgNicknameTV = noticeMsgNicknameTV;
    this.noticeMsgPromptTV = noticeMsgPromptTV;
    this.noticeMsgTimeTV = noticeMsgTimeTV;
  }

  @NonNull
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the view is returned detached, but it still takes layout params from
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeMsgBinding>inflateInternal(inflater, R.layout.item_notice_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false inflates the view with no parent layout params.
    return ViewDataBinding.<ItemNoticeMsgBinding>inflateInternal(inflater, R.layout.item_notice_msg, null, false, component);
  }

  public static ItemNoticeMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so view must come from
    // item_notice_msg.
    return (ItemNoticeMsgBinding)bind(component, view, R.layout.item_notice_msg);
  }
}
