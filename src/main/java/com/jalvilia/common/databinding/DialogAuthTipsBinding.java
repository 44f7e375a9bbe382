/*
 * Holds typed references to the exit image and submit button of the dialog_auth_tips layout, plus
 * static ways to get a binding, either by inflating that layout or by attaching to a view already
 * inflated from it. Every path ends in ViewDataBinding with R.layout.dialog_auth_tips. The
 * concrete subclass it returns fills the two fields once through the protected constructor.
 */
package com.jalvilia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.common.R;

public abstract class DialogAuthTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authTipsExitIV;

  @NonNull
  public final Button authTipsSubmitBTN;

  /**
   * The subclass supplies the views it found in the inflated tree, and the superclass receives the
   * root and the count of observed fields; the two views are stored here and nowhere else.
   */
  protected DialogAuthTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView authTipsExitIV, Button authTipsSubmitBTN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTipsExitIV = authTipsExitIV;
    this.authTipsSubmitBTN = authTipsSubmitBTN;
  }

  @NonNull
  public static DialogAuthTipsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null when none has been set, and
    // forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthTipsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<DialogAuthTipsBinding>inflateInternal(inflater, R.layout.dialog_auth_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached and without parent layout
    // parameters, so the caller must add it somewhere.
    return ViewDataBinding.<DialogAuthTipsBinding>inflateInternal(inflater, R.layout.dialog_auth_tips, null, false, component);
  }

  public static DialogAuthTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from dialog_auth_tips, because this layout id tells
    // ViewDataBinding which binding class to build.
    return (DialogAuthTipsBinding)bind(component, view, R.layout.dialog_auth_tips);
  }
}
