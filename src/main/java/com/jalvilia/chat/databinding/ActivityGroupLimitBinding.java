/*
 * Exposes the two id-carrying views of activity_group_limit: a LinearLayout and a SwitchButton. An
 * instance is made either by inflating the layout through an inflate overload or by wrapping an
 * existing root with bind. ViewDataBinding then builds the concrete subclass and passes the views
 * it found to the protected constructor. The fields are final, so each instance stays tied to the
 * views of one inflation.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.SwitchButton;

import com.jalvilia.chat.R;

public abstract class ActivityGroupLimitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupLimitNumLL;

  @NonNull
  public final SwitchButton groupLimitSwitchButton;

  /**
   * The two views come in alphabetical field order, numLL before the switch. _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  protected ActivityGroupLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupLimitNumLL, SwitchButton groupLimitSwitchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLimitNumLL = groupLimitNumLL;
    this.groupLimitSwitchButton = groupLimitSwitchButton;
  }

  @NonNull
  public static ActivityGroupLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component, which
    // is what most callers want.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupLimitBinding>inflateInternal(inflater, R.layout.activity_group_limit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent until the
    // caller attaches it.
    return ViewDataBinding.<ActivityGroupLimitBinding>inflateInternal(inflater, R.layout.activity_group_limit, null, false, component);
  }

  public static ActivityGroupLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root of an activity_group_limit inflation. The cast turns the
    // base-class result into this binding type.
    return (ActivityGroupLimitBinding)bind(component, view, R.layout.activity_group_limit);
  }
}
