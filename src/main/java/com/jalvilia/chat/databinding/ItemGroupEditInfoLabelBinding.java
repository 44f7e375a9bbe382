/*
 * Holds a typed reference to the label text view of the group edit info label item. It offers
 * static ways to inflate item_group_edit_info_label or bind an existing view. Overloads without a
 * component fetch DataBindingUtil's default component and pass it on. The overloads that take a
 * component end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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

import com.jalvilia.chat.R;

public abstract class ItemGroupEditInfoLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTV;

  /**
   * The field has the same name as in ItemGroupDetailLabelBinding, but it belongs to a different
   * layout. The two bindings cannot be cast to each other.
   */
  protected ItemGroupEditInfoLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTV = labelTV;
  }

  @NonNull
  public static ItemGroupEditInfoLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupEditInfoLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupEditInfoLabelBinding>inflateInternal(inflater, R.layout.item_group_edit_info_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupEditInfoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupEditInfoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ItemGroupEditInfoLabelBinding>inflateInternal(inflater, R.layout.item_group_edit_info_label, null, false, component);
  }

  public static ItemGroupEditInfoLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupEditInfoLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view belongs to another
    // layout.
    return (ItemGroupEditInfoLabelBinding)bind(component, view, R.layout.item_group_edit_info_label);
  }
}
