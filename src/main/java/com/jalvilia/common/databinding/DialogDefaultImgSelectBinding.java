/*
 * Wraps the dialog_default_img_select layout, giving direct access to its cancel TextView and its
 * RecyclerView, with factories that inflate the layout or bind an existing instance of it. The
 * component-free overloads use DataBindingUtil's default component and delegate to the
 * component-taking ones, which call ViewDataBinding with R.layout.dialog_default_img_select. The
 * returned subclass fills both fields once through the protected constructor.
 */
package com.jalvilia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.common.R;

public abstract class DialogDefaultImgSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView defaultImgSelectCancelTV;

  @NonNull
  public final RecyclerView defaultImgSelectRecView;

  /**
   * The cancel text comes before the list here, while the subclass registers the list at slot 1
   * and the text at slot 2, so it passes bindings[2] first.
   */
  protected DialogDefaultImgSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView defaultImgSelectCancelTV, RecyclerView defaultImgSelectRecView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultImgSelectCancelTV = defaultImgSelectCancelTV;
    this.defaultImgSelectRecView = defaultImgSelectRecView;
  }

  @NonNull
  public static DialogDefaultImgSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDefaultImgSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the tree to root; false keeps it apart but still takes root's
    // layout parameters.
    return ViewDataBinding.<DialogDefaultImgSelectBinding>inflateInternal(inflater, R.layout.dialog_default_img_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDefaultImgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDefaultImgSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, giving a free-standing tree.
    return ViewDataBinding.<DialogDefaultImgSelectBinding>inflateInternal(inflater, R.layout.dialog_default_img_select, null, false, component);
  }

  public static DialogDefaultImgSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDefaultImgSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already built from this layout and creates no new views, so the RecyclerView
    // field points at the instance already in that tree.
    return (DialogDefaultImgSelectBinding)bind(component, view, R.layout.dialog_default_img_select);
  }
}
