/*
 * Gives typed access to the two views of the item_create_poster_day layout, a TextView and a plain
 * View, and offers static factories that inflate that layout or attach to a view already inflated
 * from it. Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to
 * the overloads that take one. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_create_poster_day. Both fields are final and are set
 * once, in the constructor, by whichever concrete binding the library creates for this layout.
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

public abstract class ItemCreatePosterDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView createPosterDayTV;

  @NonNull
  public final View createPosterDayView;

  /**
   * createPosterDayTV is passed before createPosterDayView, following the order of the fields. A
   * subclass must keep that order, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemCreatePosterDayBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView createPosterDayTV
      , View createPosterDayView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createPosterDayTV = createPosterDayTV;
    this.createPosterDayView = createPosterDayView;
  }

  @NonNull
  public static ItemCreatePosterDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatePosterDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCreatePosterDayBinding>inflateInternal(inflater, R.layout.item_create_poster_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreatePosterDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatePosterDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root where it
    // belongs.
    return ViewDataBinding.<ItemCreatePosterDayBinding>inflateInternal(inflater, R.layout.item_create_poster_day, null, false, component);
  }

  public static ItemCreatePosterDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreatePosterDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_create_poster_day, the layout id that is
    // passed to bind.
    return (ItemCreatePosterDayBinding)bind(component, view, R.layout.item_create_poster_day);
  }
}
