/*
 * Declares a binding for the layout_forward_chat layout, exposing a title, a list and a container.
 * The inflate overloads pass that layout resource to inflateInternal, and bind wraps a view tree
 * that is already inflated. The runtime constructs the concrete subclass, which fills the three
 * final fields through the protected constructor. Calls without a component use DataBindingUtil's
 * default.
 */
package com.jalvilia.main.databinding;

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

import com.jalvilia.main.R;

public abstract class LayoutForwardChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatSearchItemMoreCL;

  @NonNull
  public final RecyclerView chatSearchItemRecView;

  @NonNull
  public final TextView chatSearchItemTitle;

  /**
   * Parameters run alphabetically by field name, so a subclass must pass the ConstraintLayout
   * first and the title TextView last, whatever their slots are.
   */
  protected LayoutForwardChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatSearchItemMoreCL, RecyclerView chatSearchItemRecView,
      TextView chatSearchItemTitle) {
    // _localFieldCount counts watched observable fields; LayoutForwardChatBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatSearchItemMoreCL = chatSearchItemMoreCL;
    this.chatSearchItemRecView = chatSearchItemRecView;
    this.chatSearchItemTitle = chatSearchItemTitle;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the inflated view is
   * returned without being added to it.
   */
  @NonNull
  public static LayoutForwardChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutForwardChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_forward_chat and binds it, so the three fields are set on
    // return.
    return ViewDataBinding.<LayoutForwardChatBinding>inflateInternal(inflater, R.layout.layout_forward_chat, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutForwardChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutForwardChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters until the caller attaches it.
    return ViewDataBinding.<LayoutForwardChatBinding>inflateInternal(inflater, R.layout.layout_forward_chat, null, false, component);
  }

  /**
   * Expects a view from layout_forward_chat and forwards it with the default component.
   */
  public static LayoutForwardChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutForwardChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's base binding result back to this class.
    return (LayoutForwardChatBinding)bind(component, view, R.layout.layout_forward_chat);
  }
}
