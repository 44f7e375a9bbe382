/*
 * Holds final references to the fourteen views of the item_chat_talk layout, among them a
 * SwipeMenuLayout and a CheckBox, and exposes static inflate and bind methods that produce them.
 * Methods without a component argument take DataBindingUtil's default and delegate to the ones
 * that give the layout id to ViewDataBinding. A subclass must pass every view, non-null, in the
 * constructor's order.
 */
package com.jalvilia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.main.R;
import com.jalvilia.uedata.view.SwipeMenuLayout;

public abstract class ItemChatTalkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatTalkCL;

  @NonNull
  public final CheckBox chatTalkCheckBox;

  @NonNull
  public final TextView chatTalkContentTV;

  @NonNull
  public final TextView chatTalkDeleteTV;

  @NonNull
  public final CornerImageView chatTalkIconIV;

  @NonNull
  public final ImageView chatTalkLabelIV;

  @NonNull
  public final TextView chatTalkLabelTV;

  @NonNull
  public final TextView chatTalkNameTV;

  @NonNull
  public final SwipeMenuLayout chatTalkSL;

  @NonNull
  public final View chatTalkSpaceView;

  @NonNull
  public final TextView chatTalkTimeTV;

  @NonNull
  public final View chatTalkTipsView;

  @NonNull
  public final LinearLayout chatTalkTopLL;

  @NonNull
  public final TextView chatTalkTopTV;

  /**
   * View arguments are positional; six are TextView and two plain View, so a misordering compiles
   * but wires the wrong widget.
   */
  protected ItemChatTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatTalkCL, CheckBox chatTalkCheckBox, TextView chatTalkContentTV,
      TextView chatTalkDeleteTV, CornerImageView chatTalkIconIV, ImageView chatTalkLabelIV,
      TextView chatTalkLabelTV, TextView chatTalkNameTV, SwipeMenuLayout chatTalkSL,
      View chatTalkSpaceView, TextView chatTalkTimeTV, View chatTalkTipsView,
      LinearLayout chatTalkTopLL, TextView chatTalkTopTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTalkCL = chatTalkCL;
    this.chatTalkCheckBox = chatTalkCheckBox;
    this.chatTalkContentTV = chatTalkContentTV;
    this.chatTalkDeleteTV = chatTalkDeleteTV;
    this.chatTalkIconIV = chatTalkIconIV;
    this.chatTalkLabelIV = chatTalkLabelIV;
    this.chatTalkLabelTV = chatTalkLabelTV;
    this.chatTalkNameTV = chatTalkNameTV;
    this.chatTalkSL = chatTalkSL;
    this.chatTalkSpaceView = chatTalkSpaceView;
    this.chatTalkTimeTV = chatTalkTimeTV;
    this.chatTalkTipsView = chatTalkTipsView;
    this.chatTalkTopLL = chatTalkTopLL;
    this.chatTalkTopTV = chatTalkTopTV;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout parameters
   * and the view is not added to it.
   */
  @NonNull
  public static ItemChatTalkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_chat_talk with the given component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ItemChatTalkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatTalkBinding>inflateInternal(inflater, R.layout.item_chat_talk, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, delegating with the default component.
   */
  @NonNull
  public static ItemChatTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is returned detached, so the caller adds it to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static ItemChatTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatTalkBinding>inflateInternal(inflater, R.layout.item_chat_talk, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from item_chat_talk.
   */
  public static ItemChatTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of item_chat_talk.
   */
  @Deprecated
  public static ItemChatTalkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatTalkBinding)bind(component, view, R.layout.item_chat_talk);
  }
}
