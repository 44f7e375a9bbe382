/*
 * Exposes three views of item_chat_report_type: the outer ConstraintLayout chatReportTypeCL, an
 * inner ConstraintLayout chatReportTypeCheckCheckCL, and the TextView chatReportTypeContextTV.
 * Static inflate overloads go to ViewDataBinding.inflateInternal, and bind overloads go to
 * ViewDataBinding.bind, both with R.layout.item_chat_report_type. The component is taken from
 * DataBindingUtil.getDefaultComponent() when none is passed. The subclass passes the root view
 * itself as chatReportTypeCL, so this field and getRoot() refer to the same object.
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

import com.jalvilia.chat.R;

public abstract class ItemChatReportTypeBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, not a child, because the subclass passes bindings[0] for it.
   */
  @NonNull
  public final ConstraintLayout chatReportTypeCL;

  @NonNull
  public final ConstraintLayout chatReportTypeCheckCheckCL;

  @NonNull
  public final TextView chatReportTypeContextTV;

  /**
   * The two ConstraintLayout parameters have the same type, so passing them in swapped order would
   * compile without error.
   */
  protected ItemChatReportTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatReportTypeCL, ConstraintLayout chatReportTypeCheckCheckCL,
      TextView chatReportTypeContextTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatReportTypeCL = chatReportTypeCL;
    this.chatReportTypeCheckCheckCL = chatReportTypeCheckCheckCL;
    this.chatReportTypeContextTV = chatReportTypeContextTV;
  }

  /**
   * The parent provides layout parameters, and the tree is added to it only if attachToRoot is
   * true.
   */
  @NonNull
  public static ItemChatReportTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatReportTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatReportTypeBinding>inflateInternal(inflater, R.layout.item_chat_report_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static ItemChatReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatReportTypeBinding>inflateInternal(inflater, R.layout.item_chat_report_type, null, false, component);
  }

  public static ItemChatReportTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatReportTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_chat_report_type.
    return (ItemChatReportTypeBinding)bind(component, view, R.layout.item_chat_report_type);
  }
}
