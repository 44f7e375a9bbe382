/*
 * Abstract binding for item_rich_edit, exposing an ImageView and a plain View from that layout.
 * The protected constructor receives them from the concrete subclass. The static inflate and bind
 * overloads go through ViewDataBinding with this layout id, using DataBindingUtil's default
 * component where none is given.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.ueactivity.R;

public abstract class ItemRichEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView richEditIV;

  @NonNull
  public final View richEditView;

  /**
   * Views come in field-name order, already cast.
   */
  protected ItemRichEditBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView richEditIV
      , View richEditView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.richEditIV = richEditIV;
    this.richEditView = richEditView;
  }

  @NonNull
  public static ItemRichEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // false keeps the new item detached, and root, if non-null, supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRichEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRichEditBinding>inflateInternal(inflater, R.layout.item_rich_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRichEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRichEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the view is returned detached.
    return ViewDataBinding.<ItemRichEditBinding>inflateInternal(inflater, R.layout.item_rich_edit, null, false, component);
  }

  public static ItemRichEditBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_rich_edit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRichEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind match the view to this binding.
    return (ItemRichEditBinding)bind(component, view, R.layout.item_rich_edit);
  }
}
