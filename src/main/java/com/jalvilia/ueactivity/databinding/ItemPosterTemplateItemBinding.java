/*
 * Abstract binding for item_poster_template_item, holding two views of that layout: a plain
 * ImageView and a CornerImageView. Subclasses supply them through the protected constructor once
 * the layout is mapped. The static inflate overloads create the layout through ViewDataBinding,
 * while bind wraps an existing root. The overloads without a component use DataBindingUtil's
 * default component.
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

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.ueactivity.R;

public abstract class ItemPosterTemplateItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView posterItemCheckIV;

  @NonNull
  public final CornerImageView posterItemIV;

  /**
   * Views arrive in field-name order, already cast. _localFieldCount goes to the base class for
   * observable tracking.
   */
  protected ItemPosterTemplateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView posterItemCheckIV
      , CornerImageView posterItemIV
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterItemCheckIV = posterItemCheckIV;
    this.posterItemIV = posterItemIV;
  }

  @NonNull
  public static ItemPosterTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the item stays detached, and root, when given, only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPosterTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPosterTemplateItemBinding>inflateInternal(inflater, R.layout.item_poster_template_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPosterTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPosterTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attach, so it returns a detached view.
    return ViewDataBinding.<ItemPosterTemplateItemBinding>inflateInternal(inflater, R.layout.item_poster_template_item, null, false, component);
  }

  public static ItemPosterTemplateItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPosterTemplateItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPosterTemplateItemBinding)bind(component, view, R.layout.item_poster_template_item);
  }
}
