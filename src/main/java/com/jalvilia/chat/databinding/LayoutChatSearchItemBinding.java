/*
 * Gives callers a typed handle on the layout_chat_search_item layout and exposes a title TextView,
 * a RecyclerView and a ConstraintLayout named chatSearchItemMoreCL. The protected constructor
 * receives these in field-name order and stores each in a final field, so each always refers to
 * the same view. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.layout_chat_search_item. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.chat.R;

public abstract class LayoutChatSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatSearchItemMoreCL;

  /**
   * The binding only holds this RecyclerView. Giving it a layout manager and an adapter is left to
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView chatSearchItemRecView;

  @NonNull
  public final TextView chatSearchItemTitle;

  /**
   * Parameter order is ConstraintLayout, RecyclerView, TextView. The subclass passes its slots in
   * reverse to match.
   */
  protected LayoutChatSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatSearchItemMoreCL, RecyclerView chatSearchItemRecView,
      TextView chatSearchItemTitle) {
    // Root and local field count are recorded first, then the three view fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatSearchItemMoreCL = chatSearchItemMoreCL;
    this.chatSearchItemRecView = chatSearchItemRecView;
    this.chatSearchItemTitle = chatSearchItemTitle;
  }

  @NonNull
  public static LayoutChatSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False uses a non-null root only for layout
    // parameters.
    return ViewDataBinding.<LayoutChatSearchItemBinding>inflateInternal(inflater, R.layout.layout_chat_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, so the caller places getRoot() into a container.
    return ViewDataBinding.<LayoutChatSearchItemBinding>inflateInternal(inflater, R.layout.layout_chat_search_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout without inflating it again.
   */
  public static LayoutChatSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_chat_search_item.
    return (LayoutChatSearchItemBinding)bind(component, view, R.layout.layout_chat_search_item);
  }
}
