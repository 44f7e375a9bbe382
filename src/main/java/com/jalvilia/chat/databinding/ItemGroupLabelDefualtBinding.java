/*
 * Gives callers a typed handle on the item_group_label_defualt layout and exposes its one TextView
 * as groupLabelTV. Every inflate and bind overload ends in one of two calls,
 * ViewDataBinding.inflateInternal or bind, both keyed on R.layout.item_group_label_defualt.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent(). The concrete
 * subclass looks up the view and passes it in through the protected constructor.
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

public abstract class ItemGroupLabelDefualtBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. Because the field is final, it names the same TextView for
   * the whole life of this binding.
   */
  @NonNull
  public final TextView groupLabelTV;

  protected ItemGroupLabelDefualtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView groupLabelTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLabelTV = groupLabelTV;
  }

  @NonNull
  public static ItemGroupLabelDefualtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupLabelDefualtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root. If it is false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemGroupLabelDefualtBinding>inflateInternal(inflater, R.layout.item_group_label_defualt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupLabelDefualtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupLabelDefualtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place getRoot() into a container.
    return ViewDataBinding.<ItemGroupLabelDefualtBinding>inflateInternal(inflater, R.layout.item_group_label_defualt, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, so the view hierarchy is not inflated again.
   */
  public static ItemGroupLabelDefualtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupLabelDefualtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_group_label_defualt.
    return (ItemGroupLabelDefualtBinding)bind(component, view, R.layout.item_group_label_defualt);
  }
}
