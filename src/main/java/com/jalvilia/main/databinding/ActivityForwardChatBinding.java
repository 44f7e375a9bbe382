/*
 * Gives typed access to the forward-chat screen: an EditText, a SmartRefreshLayout, a TextView, a
 * separate View and two included LayoutForwardChatBinding sections. Static inflate and bind
 * methods load or wrap the layout through the data binding library by resource id. The overloads
 * without a component pass the default one. Subclasses find the views and hand them to the
 * protected constructor, and the fields then stay fixed.
 */
package com.jalvilia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityForwardChatBinding extends ViewDataBinding {
  /**
   * Included sections are exposed as their own bindings rather than as views, so their inner views
   * are reached through these objects.
   */
  @NonNull
  public final LayoutForwardChatBinding forwardChatContract;

  /**
   * forwardChatContractLine is held as a plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View forwardChatContractLine;

  @NonNull
  public final EditText forwardChatEditText;

  @NonNull
  public final LayoutForwardChatBinding forwardChatInterest;

  @NonNull
  public final TextView forwardChatNullTV;

  @NonNull
  public final SmartRefreshLayout forwardChatRefresh;

  /**
   * Two arguments share the type LayoutForwardChatBinding, so a subclass must pass them in the
   * right order: contract first and interest fourth.
   */
  protected ActivityForwardChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutForwardChatBinding forwardChatContract, View forwardChatContractLine,
      EditText forwardChatEditText, LayoutForwardChatBinding forwardChatInterest,
      TextView forwardChatNullTV, SmartRefreshLayout forwardChatRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardChatContract = forwardChatContract;
    this.forwardChatContractLine = forwardChatContractLine;
    this.forwardChatEditText = forwardChatEditText;
    this.forwardChatInterest = forwardChatInterest;
    this.forwardChatNullTV = forwardChatNullTV;
    this.forwardChatRefresh = forwardChatRefresh;
  }

  @NonNull
  public static ActivityForwardChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForwardChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForwardChatBinding>inflateInternal(inflater, R.layout.activity_forward_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForwardChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForwardChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller attaches the returned root view.
    return ViewDataBinding.<ActivityForwardChatBinding>inflateInternal(inflater, R.layout.activity_forward_chat, null, false, component);
  }

  public static ActivityForwardChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForwardChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from this layout.
    return (ActivityForwardChatBinding)bind(component, view, R.layout.activity_forward_chat);
  }
}
