/*
 * Holds typed references to the avatar, name and type views of the group detail member item. It
 * supplies static factories to inflate item_group_detail_member or bind an existing view.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward it.
 * Every path thus ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with one layout
 * id. The constructor stores the three views once in final fields, after a concrete subclass has
 * found them.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.chat.R;

public abstract class ItemGroupDetailMemberBinding extends ViewDataBinding {
  @NonNull
  public final CornerImageView groupDetailMemberIconIV;

  @NonNull
  public final TextView groupDetailMemberNameTV;

  @NonNull
  public final ImageView groupDetailMemberTypeIV;

  /**
   * Parameters come in icon, name, type order, which is not the order of the slot table in the
   * concrete subclass. Callers must pass the views by role, not by slot.
   */
  protected ItemGroupDetailMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerImageView groupDetailMemberIconIV, TextView groupDetailMemberNameTV,
      ImageView groupDetailMemberTypeIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDetailMemberIconIV = groupDetailMemberIconIV;
    this.groupDetailMemberNameTV = groupDetailMemberNameTV;
    this.groupDetailMemberTypeIV = groupDetailMemberTypeIV;
  }

  @NonNull
  public static ItemGroupDetailMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupDetailMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupDetailMemberBinding>inflateInternal(inflater, R.layout.item_group_detail_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupDetailMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ItemGroupDetailMemberBinding>inflateInternal(inflater, R.layout.item_group_detail_member, null, false, component);
  }

  public static ItemGroupDetailMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupDetailMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is of another type.
    return (ItemGroupDetailMemberBinding)bind(component, view, R.layout.item_group_detail_member);
  }
}
