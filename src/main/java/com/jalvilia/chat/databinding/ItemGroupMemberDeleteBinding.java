/*
 * Gives callers a typed handle on the item_group_member_delete layout and exposes four views: a
 * CheckBox, a CornerImageView and two TextViews. The protected constructor receives them in
 * field-name order and stores them in final fields. The concrete subclass must therefore pass its
 * looked-up views in that order. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_group_member_delete. Overloads
 * without a component substitute DataBindingUtil.getDefaultComponent().
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.chat.R;

public abstract class ItemGroupMemberDeleteBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox groupMemberDeleteCheckBox;

  @NonNull
  public final CornerImageView groupMemberDeleteIconIV;

  @NonNull
  public final TextView groupMemberDeleteLabelTV;

  @NonNull
  public final TextView groupMemberDeleteNameTV;

  /**
   * The parameter order is CheckBox, icon, label, name. A caller that passes views by slot number
   * must reorder them to match, or the two TextViews end up swapped.
   */
  protected ItemGroupMemberDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox groupMemberDeleteCheckBox, CornerImageView groupMemberDeleteIconIV,
      TextView groupMemberDeleteLabelTV, TextView groupMemberDeleteNameTV) {
    // Stores the root and the local field count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMemberDeleteCheckBox = groupMemberDeleteCheckBox;
    this.groupMemberDeleteIconIV = groupMemberDeleteIconIV;
    this.groupMemberDeleteLabelTV = groupMemberDeleteLabelTV;
    this.groupMemberDeleteNameTV = groupMemberDeleteNameTV;
  }

  @NonNull
  public static ItemGroupMemberDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupMemberDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False uses a non-null root only for layout
    // parameters.
    return ViewDataBinding.<ItemGroupMemberDeleteBinding>inflateInternal(inflater, R.layout.item_group_member_delete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupMemberDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupMemberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<ItemGroupMemberDeleteBinding>inflateInternal(inflater, R.layout.item_group_member_delete, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, so the view hierarchy is not inflated again.
   */
  public static ItemGroupMemberDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupMemberDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_group_member_delete.
    return (ItemGroupMemberDeleteBinding)bind(component, view, R.layout.item_group_member_delete);
  }
}
