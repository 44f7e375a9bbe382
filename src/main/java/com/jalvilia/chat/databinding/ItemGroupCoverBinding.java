/*
 * Holds typed references to the cover image and the ConstraintLayout of the group cover item. It
 * offers static factories that inflate item_group_cover or bind an existing view. Overloads
 * without a component argument fetch DataBindingUtil's default component and pass it on. All paths
 * then reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. A
 * concrete subclass locates both views and passes them to the constructor, which fills the final
 * fields once.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.chat.R;

public abstract class ItemGroupCoverBinding extends ViewDataBinding {
  @NonNull
  public final CornerImageView groupCoverIV;

  /**
   * This ConstraintLayout is a child view, not the root of the layout.
   */
  @NonNull
  public final ConstraintLayout groupCoverShadowCL;

  /**
   * The parameter order is image first, then layout, and subclasses must pass the views in that
   * order.
   */
  protected ItemGroupCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerImageView groupCoverIV, ConstraintLayout groupCoverShadowCL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCoverIV = groupCoverIV;
    this.groupCoverShadowCL = groupCoverShadowCL;
  }

  @NonNull
  public static ItemGroupCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupCoverBinding>inflateInternal(inflater, R.layout.item_group_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ItemGroupCoverBinding>inflateInternal(inflater, R.layout.item_group_cover, null, false, component);
  }

  public static ItemGroupCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is of another type.
    return (ItemGroupCoverBinding)bind(component, view, R.layout.item_group_cover);
  }
}
