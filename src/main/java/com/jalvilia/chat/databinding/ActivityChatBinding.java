/*
 * Gives typed access to the views of the chat screen layout R.layout.activity_chat. The static
 * inflate methods create the view tree from that layout, and bind wraps a tree that already
 * exists. Both routes go through ViewDataBinding, which returns an instance of a concrete subclass
 * that supplies the views to the protected constructor. After construction every view field is
 * final, so the references stay fixed for the life of the binding.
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
 * Abstract: instances come only from inflate or bind, which hand back the concrete subclass.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  /**
   * Each public field is one view from the layout, set exactly once in the constructor and marked
   * non-null.
   */
  @NonNull
  public final ConstraintLayout chatBottomEditCL;

  @NonNull
  public final ImageView chatEditAddIV;

  @NonNull
  public final ImageView chatEditEmoji;

  @NonNull
  public final View chatEditLine;

  @NonNull
  public final TextView chatEditSubmitTV;

  @NonNull
  public final EditText chatEditText;

  /**
   * Holds the included emoji panel; in the concrete binding it is slot 1, the view that
   * include_emoji sits inside.
   */
  @NonNull
  public final ConstraintLayout chatEmojiCL;

  @NonNull
  public final ConstraintLayout chatFollowCL;

  @NonNull
  public final ImageView chatFollowExitIV;

  @NonNull
  public final TextView chatFollowSubmitTV;

  @NonNull
  public final TextView chatFollowTitleTV;

  @NonNull
  public final ConstraintLayout chatHornCL;

  @NonNull
  public final ImageView chatHornIV;

  @NonNull
  public final TextView chatHornTV;

  /**
   * The layout's root view, taken from slot 0 of the mapped bindings array.
   */
  @NonNull
  public final ConstraintLayout chatParentCL;

  @NonNull
  public final View chatPhotoAlbumView;

  @NonNull
  public final ConstraintLayout chatPhotoCL;

  @NonNull
  public final View chatPhotoCameraView;

  @NonNull
  public final RecyclerView chatRecView;

  @NonNull
  public final SmartRefreshLayout chatRefreshLayout;

  @NonNull
  public final ImageView chatUpBgIV;

  @NonNull
  public final ConstraintLayout chatUpMsgCL;

  @NonNull
  public final TextView chatUpNumTV;

  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatBottomEditCL, ImageView chatEditAddIV, ImageView chatEditEmoji,
      View chatEditLine, TextView chatEditSubmitTV, EditText chatEditText,
      ConstraintLayout chatEmojiCL, ConstraintLayout chatFollowCL, ImageView chatFollowExitIV,
      TextView chatFollowSubmitTV, TextView chatFollowTitleTV, ConstraintLayout chatHornCL,
      ImageView chatHornIV, TextView chatHornTV, ConstraintLayout chatParentCL,
      View chatPhotoAlbumView, ConstraintLayout chatPhotoCL, View chatPhotoCameraView,
      RecyclerView chatRecView, SmartRefreshLayout chatRefreshLayout, ImageView chatUpBgIV,
      ConstraintLayout chatUpMsgCL, TextView chatUpNumTV) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBottomEditCL = chatBottomEditCL;
    this.chatEditAddIV = chatEditAddIV;
    this.chatEditEmoji = chatEditEmoji;
    this.chatEditLine = chatEditLine;
    this.chatEditSubmitTV = chatEditSubmitTV;
    this.chatEditText = chatEditText;
    this.chatEmojiCL = chatEmojiCL;
    this.chatFollowCL = chatFollowCL;
    this.chatFollowExitIV = chatFollowExitIV;
    this.chatFollowSubmitTV = chatFollowSubmitTV;
    this.chatFollowTitleTV = chatFollowTitleTV;
    this.chatHornCL = chatHornCL;
    this.chatHornIV = chatHornIV;
    this.chatHornTV = chatHornTV;
    this.chatParentCL = chatParentCL;
    this.chatPhotoAlbumView = chatPhotoAlbumView;
    this.chatPhotoCL = chatPhotoCL;
    this.chatPhotoCameraView = chatPhotoCameraView;
    this.chatRecView = chatRecView;
    this.chatRefreshLayout = chatRefreshLayout;
    this.chatUpBgIV = chatUpBgIV;
    this.chatUpMsgCL = chatUpMsgCL;
    this.chatUpNumTV = chatUpNumTV;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, then follows the same path as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_chat and returns its binding; when attachToRoot is true the new
    // tree is also added to root.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.activity_chat; the result is cast to this
    // type.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
