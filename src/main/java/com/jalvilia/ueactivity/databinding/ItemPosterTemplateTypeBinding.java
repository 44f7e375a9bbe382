/*
 * Abstract binding for item_poster_template_type, which exposes one TextView from that layout. The
 * concrete subclass passes it in through the protected constructor. The static inflate and bind
 * overloads reach ViewDataBinding with this layout id, using DataBindingUtil's default component
 * when none is given.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.ueactivity.R;

public abstract class ItemPosterTemplateTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView posterTypeTV;

  /**
   * Holds only one view; the base class receives the observable field count.
   */
  protected ItemPosterTemplateTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView posterTypeTV
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterTypeTV = posterTypeTV;
  }

  @NonNull
  public static ItemPosterTemplateTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false the item is not added to root, which then only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPosterTemplateTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPosterTemplateTypeBinding>inflateInternal(inflater, R.layout.item_poster_template_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPosterTemplateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPosterTemplateTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the result is detached.
    return ViewDataBinding.<ItemPosterTemplateTypeBinding>inflateInternal(inflater, R.layout.item_poster_template_type, null, false, component);
  }

  public static ItemPosterTemplateTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPosterTemplateTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type. The layout id ties it to this layout's root view.
    return (ItemPosterTemplateTypeBinding)bind(component, view, R.layout.item_poster_template_type);
  }
}
