/*
 * Gives callers a typed handle on the dialog_act_share_select layout and exposes a cancel TextView
 * plus two ImageViews, one for chat and one for poster. The protected constructor takes them in
 * field-name order (cancel, chat, poster) and stores them in final fields. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.dialog_act_share_select.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.jalvilia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.common.R;

public abstract class DialogActShareSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView actShareSelectCancelTV;

  @NonNull
  public final ImageView actShareSelectChatIV;

  @NonNull
  public final ImageView actShareSelectPosterIV;

  /**
   * Argument order is cancel, chat, poster. The concrete subclass must match this order even
   * though its slot numbers run chat, poster, cancel.
   */
  protected DialogActShareSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actShareSelectCancelTV, ImageView actShareSelectChatIV, ImageView actShareSelectPosterIV) {
    // Registers the root and the local field count before the three view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.actShareSelectCancelTV = actShareSelectCancelTV;
    this.actShareSelectChatIV = actShareSelectChatIV;
    this.actShareSelectPosterIV = actShareSelectPosterIV;
  }

  @NonNull
  public static DialogActShareSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActShareSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root, when non-null, only for
    // layout parameters.
    return ViewDataBinding.<DialogActShareSelectBinding>inflateInternal(inflater, R.layout.dialog_act_share_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActShareSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActShareSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment. For a dialog, the caller passes getRoot() on as the content
    // view itself.
    return ViewDataBinding.<DialogActShareSelectBinding>inflateInternal(inflater, R.layout.dialog_act_share_select, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating again.
   */
  public static DialogActShareSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActShareSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_act_share_select.
    return (DialogActShareSelectBinding)bind(component, view, R.layout.dialog_act_share_select);
  }
}
