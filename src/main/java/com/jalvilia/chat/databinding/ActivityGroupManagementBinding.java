/*
 * Exposes six id-carrying views of activity_group_management: four LinearLayout rows and two
 * TextViews. An instance comes from an inflate overload, which inflates the layout, or from bind,
 * which wraps a root that is already inflated. Either way, ViewDataBinding creates the concrete
 * subclass and passes the found views into the protected constructor. The fields are final and
 * non-null, so each binding always refers to the views of the inflation it was made from.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.chat.R;

public abstract class ActivityGroupManagementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupManagementEditInfoLL;

  @NonNull
  public final LinearLayout groupManagementLimitLL;

  @NonNull
  public final LinearLayout groupManagementManagerLL;

  @NonNull
  public final TextView groupManagementManagerNumTV;

  @NonNull
  public final TextView groupManagementManagerTV;

  @NonNull
  public final LinearLayout groupManagementMuteLL;

  /**
   * Parameters follow the alphabetical order of the fields, not their order in the layout. A
   * subclass that builds this binding must pass the views in this same order, or they land in the
   * wrong fields. Because the two TextViews share a type, a swap would not fail a cast; it would
   * only show up as wrong content on screen.
   */
  protected ActivityGroupManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout groupManagementEditInfoLL,
      LinearLayout groupManagementLimitLL, LinearLayout groupManagementManagerLL,
      TextView groupManagementManagerNumTV, TextView groupManagementManagerTV,
      LinearLayout groupManagementMuteLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupManagementEditInfoLL = groupManagementEditInfoLL;
    this.groupManagementLimitLL = groupManagementLimitLL;
    this.groupManagementManagerLL = groupManagementManagerLL;
    this.groupManagementManagerNumTV = groupManagementManagerNumTV;
    this.groupManagementManagerTV = groupManagementManagerTV;
    this.groupManagementMuteLL = groupManagementMuteLL;
  }

  @NonNull
  public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and otherwise behaves exactly like the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_group_management under root. When attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityGroupManagementBinding>inflateInternal(inflater, R.layout.activity_group_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, leaving it to the caller to place the root
    // in a hierarchy.
    return ViewDataBinding.<ActivityGroupManagementBinding>inflateInternal(inflater, R.layout.activity_group_management, null, false, component);
  }

  public static ActivityGroupManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_group_management inflation and casts the base-class
    // result to this type.
    return (ActivityGroupManagementBinding)bind(component, view, R.layout.activity_group_management);
  }
}
