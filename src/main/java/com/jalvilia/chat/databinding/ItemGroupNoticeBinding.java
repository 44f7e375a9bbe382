/*
 * Gives callers a typed handle on the item_group_notice layout and exposes five views: content,
 * icon, label, name and time. The protected constructor takes them in field-name order, which
 * differs from their slot order in the concrete subclass, and stores each in a final field. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_group_notice. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemGroupNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupNoticeContentTV;

  /**
   * CornerImageView comes from an outside view library. The subclass cast will fail if the layout
   * declares a different view type for this id.
   */
  @NonNull
  public final CornerImageView groupNoticeIconIV;

  @NonNull
  public final TextView groupNoticeLabelTV;

  @NonNull
  public final TextView groupNoticeNameTV;

  @NonNull
  public final TextView groupNoticeTimeTV;

  /**
   * The arguments are content, icon, label, name and time, in that order. Callers passing views by
   * slot number must reorder them to match.
   */
  protected ItemGroupNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView groupNoticeContentTV, CornerImageView groupNoticeIconIV, TextView groupNoticeLabelTV,
      TextView groupNoticeNameTV, TextView groupNoticeTimeTV) {
    // Sets up the root and the local field count before the five view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNoticeContentTV = groupNoticeContentTV;
    this.groupNoticeIconIV = groupNoticeIconIV;
    this.groupNoticeLabelTV = groupNoticeLabelTV;
    this.groupNoticeNameTV = groupNoticeNameTV;
    this.groupNoticeTimeTV = groupNoticeTimeTV;
  }

  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses a non-null root only for layout
    // parameters.
    return ViewDataBinding.<ItemGroupNoticeBinding>inflateInternal(inflater, R.layout.item_group_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemGroupNoticeBinding>inflateInternal(inflater, R.layout.item_group_notice, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating again.
   */
  public static ItemGroupNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from item_group_notice.
    return (ItemGroupNoticeBinding)bind(component, view, R.layout.item_group_notice);
  }
}
