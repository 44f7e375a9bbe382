/*
 * Gives typed access to three text views and a ConstraintLayout in the dialog_poster_photo_select
 * layout, plus static ways to inflate that layout or attach to a copy of it. The inflate overloads
 * send R.layout.dialog_poster_photo_select to ViewDataBinding.inflateInternal. The bind overloads
 * send it to the base bind. When the caller gives no component,
 * DataBindingUtil.getDefaultComponent() is used. The four fields are final and are assigned only
 * in the protected constructor.
 */
package com.jalvilia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.common.R;

public abstract class DialogPosterPhotoSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView posterPhotoSelectAlbumTV;

  @NonNull
  public final TextView posterPhotoSelectCameraTV;

  @NonNull
  public final TextView posterPhotoSelectCancelTV;

  @NonNull
  public final ConstraintLayout posterPhotoSelectModelCL;

  /**
   * Subclass-only. Each view is stored unchanged under its matching field, and _localFieldCount is
   * passed up.
   */
  protected DialogPosterPhotoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView posterPhotoSelectAlbumTV, TextView posterPhotoSelectCameraTV, TextView posterPhotoSelectCancelTV, ConstraintLayout posterPhotoSelectModelCL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterPhotoSelectAlbumTV = posterPhotoSelectAlbumTV;
    this.posterPhotoSelectCameraTV = posterPhotoSelectCameraTV;
    this.posterPhotoSelectCancelTV = posterPhotoSelectCancelTV;
    this.posterPhotoSelectModelCL = posterPhotoSelectModelCL;
  }

  /**
   * Default-component version; with attachToRoot true, the inflated layout is also added to root.
   */
  @NonNull
  public static DialogPosterPhotoSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPosterPhotoSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPosterPhotoSelectBinding>inflateInternal(inflater, R.layout.dialog_poster_photo_select, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller places the returned root view.
   */
  @NonNull
  public static DialogPosterPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPosterPhotoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPosterPhotoSelectBinding>inflateInternal(inflater, R.layout.dialog_poster_photo_select, null, false, component);
  }

  public static DialogPosterPhotoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the given view is the root of a dialog_poster_photo_select layout.
   */
  @Deprecated
  public static DialogPosterPhotoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPosterPhotoSelectBinding)bind(component, view, R.layout.dialog_poster_photo_select);
  }
}
