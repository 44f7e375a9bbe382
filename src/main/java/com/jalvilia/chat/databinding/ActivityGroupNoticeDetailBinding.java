/*
 * Exposes five id-carrying views of activity_group_notice_detail: three TextViews and two
 * CornerImageViews. Callers either inflate the layout through an inflate overload or wrap an
 * existing root with bind. Both routes go through ViewDataBinding, which makes the concrete
 * subclass and hands the found views to the protected constructor. The fields are final and
 * non-null, so they always refer to the views of a single inflation, and filling them with data is
 * left to the caller.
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

public abstract class ActivityGroupNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupNoticeDetailContentTV;

  @NonNull
  public final CornerImageView groupNoticeDetailIconIV;

  @NonNull
  public final CornerImageView groupNoticeDetailImgIV;

  @NonNull
  public final TextView groupNoticeDetailNameTV;

  @NonNull
  public final TextView groupNoticeDetailTimeTV;

  /**
   * Views arrive in alphabetical field order. The TextViews are interleaved with the image views:
   * content, then icon, image, name and time. Passing two views of the same type swapped would
   * compile and run, and would only put data in the wrong place.
   */
  protected ActivityGroupNoticeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView groupNoticeDetailContentTV,
      CornerImageView groupNoticeDetailIconIV, CornerImageView groupNoticeDetailImgIV,
      TextView groupNoticeDetailNameTV, TextView groupNoticeDetailTimeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNoticeDetailContentTV = groupNoticeDetailContentTV;
    this.groupNoticeDetailIconIV = groupNoticeDetailIconIV;
    this.groupNoticeDetailImgIV = groupNoticeDetailImgIV;
    this.groupNoticeDetailNameTV = groupNoticeDetailNameTV;
    this.groupNoticeDetailTimeTV = groupNoticeDetailTimeTV;
  }

  @NonNull
  public static ActivityGroupNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers without a custom component
    // need only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_group_notice_detail under root, which is also the parent when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityGroupNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_group_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, returning a detached root for the caller
    // to place.
    return ViewDataBinding.<ActivityGroupNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_group_notice_detail, null, false, component);
  }

  public static ActivityGroupNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root of an activity_group_notice_detail inflation. The cast narrows the base
    // ViewDataBinding result.
    return (ActivityGroupNoticeDetailBinding)bind(component, view, R.layout.activity_group_notice_detail);
  }
}
