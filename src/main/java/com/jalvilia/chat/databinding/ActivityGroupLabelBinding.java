/*
 * Gives typed access to the three id-carrying views of the activity_group_label layout: a
 * RecyclerView, a submit Button and a CornerImageView. Callers get an instance in one of two ways.
 * The inflate overloads inflate the layout. The bind overloads wrap a root that is already
 * inflated. Both paths go through ViewDataBinding, which builds the concrete subclass and passes
 * the views found in the tree to the protected constructor. The view fields are final and set only
 * there, so they always point at the views of the one inflation.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.chat.R;

public abstract class ActivityGroupLabelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView groupLabelRecView;

  @NonNull
  public final Button groupLabelSubmitBTN;

  @NonNull
  public final CornerImageView groupLabelTopIV;

  /**
   * The views arrive already looked up from the inflated tree, in the same alphabetical order as
   * the fields. _localFieldCount goes straight to ViewDataBinding and is zero for this layout,
   * because nothing is observed.
   */
  protected ActivityGroupLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView groupLabelRecView, Button groupLabelSubmitBTN, CornerImageView groupLabelTopIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLabelRecView = groupLabelRecView;
    this.groupLabelSubmitBTN = groupLabelSubmitBTN;
    this.groupLabelTopIV = groupLabelTopIV;
  }

  @NonNull
  public static ActivityGroupLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so this is the overload to call when no custom
    // component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupLabelBinding>inflateInternal(inflater, R.layout.activity_group_label, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the new root stays detached until the caller
    // adds it, for example with setContentView.
    return ViewDataBinding.<ActivityGroupLabelBinding>inflateInternal(inflater, R.layout.activity_group_label, null, false, component);
  }

  public static ActivityGroupLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_group_label inflation. The cast narrows the general
    // ViewDataBinding result to this type.
    return (ActivityGroupLabelBinding)bind(component, view, R.layout.activity_group_label);
  }
}
