/*
 * Holds typed references to the four views of the chat search record item and gives static ways to
 * get an instance: inflate item_chat_search_record, or bind a view that is already inflated. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the overload that takes one. So every inflate path ends in ViewDataBinding.inflateInternal
 * and every bind path in ViewDataBinding.bind, both with the same layout id. The fields are final
 * and are set only in the constructor, which a concrete subclass calls once it has located the
 * views.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.chat.R;

public abstract class ItemChatSearchRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatSearchRecordContentIV;

  @NonNull
  public final CornerImageView chatSearchRecordIconIV;

  @NonNull
  public final TextView chatSearchRecordNameIV;

  @NonNull
  public final TextView chatSearchRecordTimeIV;

  /**
   * The views arrive already resolved, so this constructor does no lookup of its own.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemChatSearchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatSearchRecordContentIV, CornerImageView chatSearchRecordIconIV,
      TextView chatSearchRecordNameIV, TextView chatSearchRecordTimeIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatSearchRecordContentIV = chatSearchRecordContentIV;
    this.chatSearchRecordIconIV = chatSearchRecordIconIV;
    this.chatSearchRecordNameIV = chatSearchRecordNameIV;
    this.chatSearchRecordTimeIV = chatSearchRecordTimeIV;
  }

  @NonNull
  public static ItemChatSearchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatSearchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSearchRecordBinding>inflateInternal(inflater, R.layout.item_chat_search_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false. The returned root is therefore detached, and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatSearchRecordBinding>inflateInternal(inflater, R.layout.item_chat_search_record, null, false, component);
  }

  public static ItemChatSearchRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSearchRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is of another type.
    return (ItemChatSearchRecordBinding)bind(component, view, R.layout.item_chat_search_record);
  }
}
