/*
 * Holds typed references to the views of R.layout.activity_chat_search_more and offers the static
 * ways to obtain them. The inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already inflated from the
 * same layout. Both return an instance of a concrete subclass. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent.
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

public abstract class ActivityChatSearchMoreBinding extends ViewDataBinding {
  /**
   * Every view field is final and is set once by the constructor. The annotation marks it as never
   * null after binding.
   */
  @NonNull
  public final TextView chatSearchMoreCancel;

  @NonNull
  public final ImageView chatSearchMoreCloseIV;

  @NonNull
  public final EditText chatSearchMoreFindET;

  @NonNull
  public final ImageView chatSearchMoreFindIV;

  @NonNull
  public final View chatSearchMoreFindView;

  @NonNull
  public final ConstraintLayout chatSearchMoreNavCL;

  @NonNull
  public final TextView chatSearchMoreNullTV;

  @NonNull
  public final RecyclerView chatSearchMoreRecView;

  @NonNull
  public final SmartRefreshLayout chatSearchMoreRefreshLayout;

  @NonNull
  public final TextView chatSearchMoreTitle;

  /**
   * Called by a subclass with views it has already looked up. _localFieldCount is the number of
   * observable fields that subclass watches.
   */
  protected ActivityChatSearchMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chatSearchMoreCancel, ImageView chatSearchMoreCloseIV,
      EditText chatSearchMoreFindET, ImageView chatSearchMoreFindIV, View chatSearchMoreFindView,
      ConstraintLayout chatSearchMoreNavCL, TextView chatSearchMoreNullTV,
      RecyclerView chatSearchMoreRecView, SmartRefreshLayout chatSearchMoreRefreshLayout,
      TextView chatSearchMoreTitle) {
    // The superclass keeps the root and component before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatSearchMoreCancel = chatSearchMoreCancel;
    this.chatSearchMoreCloseIV = chatSearchMoreCloseIV;
    this.chatSearchMoreFindET = chatSearchMoreFindET;
    this.chatSearchMoreFindIV = chatSearchMoreFindIV;
    this.chatSearchMoreFindView = chatSearchMoreFindView;
    this.chatSearchMoreNavCL = chatSearchMoreNavCL;
    this.chatSearchMoreNullTV = chatSearchMoreNullTV;
    this.chatSearchMoreRecView = chatSearchMoreRecView;
    this.chatSearchMoreRefreshLayout = chatSearchMoreRefreshLayout;
    this.chatSearchMoreTitle = chatSearchMoreTitle;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true. Root still supplies layout
   * parameters when the view is not attached.
   */
  @NonNull
  public static ActivityChatSearchMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id, so the inflated tree is matched to this binding type.
   */
  @Deprecated
  @NonNull
  public static ActivityChatSearchMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatSearchMoreBinding>inflateInternal(inflater, R.layout.activity_chat_search_more, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout attributes are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static ActivityChatSearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatSearchMoreBinding>inflateInternal(inflater, R.layout.activity_chat_search_more, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityChatSearchMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSearchMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding type.
    return (ActivityChatSearchMoreBinding)bind(component, view, R.layout.activity_chat_search_more);
  }
}
