/*
 * Exposes the title and list views of R.layout.activity_chat_search_record. Its static inflate and
 * bind overloads resolve to a concrete subclass through ViewDataBinding. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.chat.R;

public abstract class ActivityChatSearchRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatSearchRecordRecView;

  @NonNull
  public final TextView chatSearchRecordTitle;

  /**
   * Subclasses pass views they have already looked up. The count is the number of observable
   * fields they watch.
   */
  protected ActivityChatSearchRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chatSearchRecordRecView, TextView chatSearchRecordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are set once here and never reassigned.
    this.chatSearchRecordRecView = chatSearchRecordRecView;
    this.chatSearchRecordTitle = chatSearchRecordTitle;
  }

  /**
   * The parent's layout parameters apply to the root even when attachToRoot is false.
   */
  @NonNull
  public static ActivityChatSearchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatSearchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated tree to this binding type.
    return ViewDataBinding.<ActivityChatSearchRecordBinding>inflateInternal(inflater, R.layout.activity_chat_search_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityChatSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatSearchRecordBinding>inflateInternal(inflater, R.layout.activity_chat_search_record, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static ActivityChatSearchRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSearchRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the layout id and wraps view with it.
    return (ActivityChatSearchRecordBinding)bind(component, view, R.layout.activity_chat_search_record);
  }
}
