/*
 * Holds the seven views of item_chat_search as public final fields: the container chatSearchCL, an
 * icon CornerImageView, label and name TextViews, and a follow group made of a LinearLayout with
 * an ImageView and a TextView inside. Static inflate overloads pass R.layout.item_chat_search to
 * ViewDataBinding.inflateInternal, and bind overloads pass it to ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() fills in a missing component. The constructor takes the
 * views in alphabetical order of field name.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.chat.R;

public abstract class ItemChatSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatSearchCL;

  @NonNull
  public final ImageView chatSearchFollowIV;

  @NonNull
  public final TextView chatSearchFollowTV;

  /**
   * A LinearLayout that is separate from chatSearchFollowIV and chatSearchFollowTV, which are
   * typed on their own.
   */
  @NonNull
  public final LinearLayout chatSearchFollowView;

  @NonNull
  public final CornerImageView chatSearchIconIV;

  @NonNull
  public final TextView chatSearchLabelTV;

  /**
   * Typed as a TextView, so text calls work on it and ImageView calls do not.
   */
  @NonNull
  public final TextView chatSearchNameIV;

  /**
   * Arguments go in alphabetical field order: CL, FollowIV, FollowTV, FollowView, IconIV, LabelTV,
   * NameIV. The two TextView arguments in fixed positions (FollowTV and LabelTV) can be swapped
   * without a compile error.
   */
  protected ItemChatSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatSearchCL, ImageView chatSearchFollowIV, TextView chatSearchFollowTV,
      LinearLayout chatSearchFollowView, CornerImageView chatSearchIconIV,
      TextView chatSearchLabelTV, TextView chatSearchNameIV) {
    // _localFieldCount is passed straight through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatSearchCL = chatSearchCL;
    this.chatSearchFollowIV = chatSearchFollowIV;
    this.chatSearchFollowTV = chatSearchFollowTV;
    this.chatSearchFollowView = chatSearchFollowView;
    this.chatSearchIconIV = chatSearchIconIV;
    this.chatSearchLabelTV = chatSearchLabelTV;
    this.chatSearchNameIV = chatSearchNameIV;
  }

  /**
   * The parent provides layout parameters, and attachToRoot decides whether the inflated tree is
   * added to it.
   */
  @NonNull
  public static ItemChatSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSearchBinding>inflateInternal(inflater, R.layout.item_chat_search, root, attachToRoot, component);
  }

  /**
   * Passes a null parent with false, so the new root stays detached.
   */
  @NonNull
  public static ItemChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatSearchBinding>inflateInternal(inflater, R.layout.item_chat_search, null, false, component);
  }

  /**
   * Uses the default component to wrap a view that already exists.
   */
  public static ItemChatSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_chat_search.
    return (ItemChatSearchBinding)bind(component, view, R.layout.item_chat_search);
  }
}
