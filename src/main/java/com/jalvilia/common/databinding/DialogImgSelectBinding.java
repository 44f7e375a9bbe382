/*
 * Gives typed access to three LinearLayout rows of the dialog_img_select layout and static helpers
 * to build or attach its binding. Every inflate overload reaches inflateInternal with
 * R.layout.dialog_img_select, and every bind overload reaches the base bind with that id. When no
 * component is supplied, DataBindingUtil.getDefaultComponent() is used. The three row fields are
 * final and set by the protected constructor.
 */
package com.jalvilia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.common.R;

public abstract class DialogImgSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imgSelectCameraLL;

  @NonNull
  public final LinearLayout imgSelectCancelLL;

  @NonNull
  public final LinearLayout imgSelectPhotoLL;

  /**
   * Only subclasses construct this. Arguments are stored in the same-named fields, and
   * _localFieldCount goes to the base class.
   */
  protected DialogImgSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout imgSelectCameraLL, LinearLayout imgSelectCancelLL, LinearLayout imgSelectPhotoLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelectCameraLL = imgSelectCameraLL;
    this.imgSelectCancelLL = imgSelectCancelLL;
    this.imgSelectPhotoLL = imgSelectPhotoLL;
  }

  /**
   * Delegates with the default component; attachToRoot true also adds the layout to root.
   */
  @NonNull
  public static DialogImgSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImgSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImgSelectBinding>inflateInternal(inflater, R.layout.dialog_img_select, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must add the returned root view itself.
   */
  @NonNull
  public static DialogImgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImgSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogImgSelectBinding>inflateInternal(inflater, R.layout.dialog_img_select, null, false, component);
  }

  public static DialogImgSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the base result cast to this type, which assumes the view came from dialog_img_select.
   */
  @Deprecated
  public static DialogImgSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogImgSelectBinding)bind(component, view, R.layout.dialog_img_select);
  }
}
