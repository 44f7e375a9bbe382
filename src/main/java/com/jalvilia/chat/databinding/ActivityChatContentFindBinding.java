/*
 * Gives typed, final references to the thirteen views of R.layout.activity_chat_content_find.
 * Instances come from inflate, which builds the tree from that layout, or from bind, which wraps a
 * tree already built from it. Either way the concrete subclass passes the located views to the
 * protected constructor, which stores each one once.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.chat.R;

/**
 * Cannot be instantiated directly; inflate and bind return an instance of a concrete subclass.
 */
public abstract class ActivityChatContentFindBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatContentFindActCL;

  @NonNull
  public final TextView chatContentFindCancel;

  @NonNull
  public final ImageView chatContentFindCloseIV;

  @NonNull
  public final EditText chatContentFindFindET;

  @NonNull
  public final ImageView chatContentFindFindIV;

  @NonNull
  public final View chatContentFindFindView;

  @NonNull
  public final ImageView chatContentFindLineIV;

  @NonNull
  public final ConstraintLayout chatContentFindNavCL;

  @NonNull
  public final SmartRefreshLayout chatContentFindNullSRL;

  @NonNull
  public final TextView chatContentFindPromptTV;

  @NonNull
  public final RecyclerView chatContentFindRecView;

  @NonNull
  public final SmartRefreshLayout chatContentFindRefreshLayout;

  @NonNull
  public final TextView chatContentFindTV;

  /**
   * Arguments are matched to fields by position. A subclass that swapped two arguments of the same
   * type, such as the two SmartRefreshLayouts, would still compile but bind the wrong views.
   */
  protected ActivityChatContentFindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout chatContentFindActCL, TextView chatContentFindCancel,
      ImageView chatContentFindCloseIV, EditText chatContentFindFindET,
      ImageView chatContentFindFindIV, View chatContentFindFindView,
      ImageView chatContentFindLineIV, ConstraintLayout chatContentFindNavCL,
      SmartRefreshLayout chatContentFindNullSRL, TextView chatContentFindPromptTV,
      RecyclerView chatContentFindRecView, SmartRefreshLayout chatContentFindRefreshLayout,
      TextView chatContentFindTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatContentFindActCL = chatContentFindActCL;
    this.chatContentFindCancel = chatContentFindCancel;
    this.chatContentFindCloseIV = chatContentFindCloseIV;
    this.chatContentFindFindET = chatContentFindFindET;
    this.chatContentFindFindIV = chatContentFindFindIV;
    this.chatContentFindFindView = chatContentFindFindView;
    this.chatContentFindLineIV = chatContentFindLineIV;
    this.chatContentFindNavCL = chatContentFindNavCL;
    this.chatContentFindNullSRL = chatContentFindNullSRL;
    this.chatContentFindPromptTV = chatContentFindPromptTV;
    this.chatContentFindRecView = chatContentFindRecView;
    this.chatContentFindRefreshLayout = chatContentFindRefreshLayout;
    this.chatContentFindTV = chatContentFindTV;
  }

  @NonNull
  public static ActivityChatContentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatContentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the tree from R.layout.activity_chat_content_find; attachToRoot decides whether it is
    // also added to root.
    return ViewDataBinding.<ActivityChatContentFindBinding>inflateInternal(inflater, R.layout.activity_chat_content_find, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatContentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatContentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned tree is detached.
    return ViewDataBinding.<ActivityChatContentFindBinding>inflateInternal(inflater, R.layout.activity_chat_content_find, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static ActivityChatContentFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatContentFindBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to create for view; the result is cast to
    // this type.
    return (ActivityChatContentFindBinding)bind(component, view, R.layout.activity_chat_content_find);
  }
}
