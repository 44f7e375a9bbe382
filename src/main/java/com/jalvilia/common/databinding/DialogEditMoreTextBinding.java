/*
 * Binds the dialog_edit_more_text layout, exposing its title, counter and cancel TextViews, its
 * EditText, divider View and submit Button as public fields. Static inflate methods build the tree
 * from R.layout.dialog_edit_more_text, optionally under a parent, and bind methods wrap a tree
 * already built from it. Overloads without a component fill in DataBindingUtil's default one. The
 * returned subclass fills all six fields once through the protected constructor.
 */
package com.jalvilia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.common.R;

public abstract class DialogEditMoreTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView editMoreTextCancelTV;

  @NonNull
  public final EditText editMoreTextET;

  @NonNull
  public final View editMoreTextLineView;

  @NonNull
  public final TextView editMoreTextNumTV;

  @NonNull
  public final Button editMoreTextSubmitBTN;

  @NonNull
  public final TextView editMoreTextTitleTV;

  /**
   * The three TextView parameters (cancel, num, title) can be swapped without a compile error. The
   * subclass supplies slots 1, 5, 4, 6, 3 and 2 in this order, and both lists must change
   * together.
   */
  protected DialogEditMoreTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView editMoreTextCancelTV, EditText editMoreTextET, View editMoreTextLineView, TextView editMoreTextNumTV, Button editMoreTextSubmitBTN, TextView editMoreTextTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editMoreTextCancelTV = editMoreTextCancelTV;
    this.editMoreTextET = editMoreTextET;
    this.editMoreTextLineView = editMoreTextLineView;
    this.editMoreTextNumTV = editMoreTextNumTV;
    this.editMoreTextSubmitBTN = editMoreTextSubmitBTN;
    this.editMoreTextTitleTV = editMoreTextTitleTV;
  }

  @NonNull
  public static DialogEditMoreTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument call with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditMoreTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false keeps it detached but sized by root's layout
    // parameters.
    return ViewDataBinding.<DialogEditMoreTextBinding>inflateInternal(inflater, R.layout.dialog_edit_more_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditMoreTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditMoreTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach yield a standalone tree.
    return ViewDataBinding.<DialogEditMoreTextBinding>inflateInternal(inflater, R.layout.dialog_edit_more_text, null, false, component);
  }

  public static DialogEditMoreTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditMoreTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from dialog_edit_more_text; the id here picks the class that is cast.
    return (DialogEditMoreTextBinding)bind(component, view, R.layout.dialog_edit_more_text);
  }
}
