/*
 * Gives typed access to the four views of activity_setting: two ConstraintLayout, a Button and a
 * TextView. It also provides static factories that inflate R.layout.activity_setting or bind a
 * view that already exists. The overloads chain toward ViewDataBinding, adding the DataBindingUtil
 * default component, a null parent or false for attaching where the caller left them out. A
 * concrete subclass passes the found views to the protected constructor, and the fields never
 * change after that.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout settingCallCL;

  @NonNull
  public final ConstraintLayout settingCheckVersionCL;

  @NonNull
  public final Button settingExitBtn;

  @NonNull
  public final TextView settingVersionTV;

  /**
   * Stores each view argument once in its matching final field. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout settingCallCL, ConstraintLayout settingCheckVersionCL, Button settingExitBtn, TextView settingVersionTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingCallCL = settingCallCL;
    this.settingCheckVersionCL = settingCheckVersionCL;
    this.settingExitBtn = settingExitBtn;
    this.settingVersionTV = settingVersionTV;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, a non-null root only provides
    // layout parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: the following overload fixes the parent to null and attachToRoot to
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates R.layout.activity_setting, so the result matches this class's fields.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating new views, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so this cast relies on the layout id mapping to an
    // ActivitySettingBinding subclass.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
