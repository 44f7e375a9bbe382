/*
 * Declares the typed view fields of the poster template screen and the static entry points that
 * create them from activity_poster_template. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind attaches to a view already
 * inflated from it. The non-deprecated forms supply DataBindingUtil's default component. The
 * constructor only stores the views it receives, so the concrete subclass decides which view goes
 * into which field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.jalvilia.ueactivity.R;

public abstract class ActivityPosterTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView posterTemplateDropDownIV;

  @NonNull
  public final RecyclerView posterTemplateItemRecView;

  @NonNull
  public final SmartRefreshLayout posterTemplateRefreshLayout;

  @NonNull
  public final View posterTemplateShadowView;

  @NonNull
  public final RecyclerView posterTemplateTypeRecView;

  /**
   * The views arrive in alphabetical order of field name, not layout order, and the subclass must
   * pass them in exactly this order.
   */
  protected ActivityPosterTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView posterTemplateDropDownIV
      , RecyclerView posterTemplateItemRecView
      , SmartRefreshLayout posterTemplateRefreshLayout
      , View posterTemplateShadowView
      , RecyclerView posterTemplateTypeRecView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterTemplateDropDownIV = posterTemplateDropDownIV;
    this.posterTemplateItemRecView = posterTemplateItemRecView;
    this.posterTemplateRefreshLayout = posterTemplateRefreshLayout;
    this.posterTemplateShadowView = posterTemplateShadowView;
    this.posterTemplateTypeRecView = posterTemplateTypeRecView;
  }

  @NonNull
  public static ActivityPosterTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosterTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPosterTemplateBinding>inflateInternal(inflater, R.layout.activity_poster_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPosterTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPosterTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPosterTemplateBinding>inflateInternal(inflater, R.layout.activity_poster_template, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  public static ActivityPosterTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPosterTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type. The view is expected to come from
    // activity_poster_template.
    return (ActivityPosterTemplateBinding)bind(component, view, R.layout.activity_poster_template);
  }
}
