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
import androidx.recyclerview.widget.RecyclerView;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.chat.R;

/**
 * Binding for R.layout.activity_group_edit_info; the 15 view fields are final and set once by the
 * generated subclass.
 */
public abstract class ActivityGroupEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final CornerImageView groupEditInfoCoverIV;

  @NonNull
  public final LinearLayout groupEditInfoCoverLL;

  @NonNull
  public final TextView groupEditInfoCoverTitleTV;

  @NonNull
  public final CornerImageView groupEditInfoHeaderIV;

  @NonNull
  public final LinearLayout groupEditInfoHeaderLL;

  @NonNull
  public final TextView groupEditInfoHeaderTitleTV;

  @NonNull
  public final LinearLayout groupEditInfoIntroductionLL;

  @NonNull
  public final TextView groupEditInfoIntroductionTV;

  @NonNull
  public final TextView groupEditInfoIntroductionTitleTV;

  @NonNull
  public final LinearLayout groupEditInfoLabelLL;

  @NonNull
  public final TextView groupEditInfoLabelTitleTV;

  @NonNull
  public final LinearLayout groupEditInfoNameLL;

  @NonNull
  public final TextView groupEditInfoNameTV;

  @NonNull
  public final TextView groupEditInfoNameTitleTV;

  @NonNull
  public final RecyclerView groupEditInfoRecView;

  /**
   * Views arrive in alphabetical field order; the subclass must pass them in this order, and
   * same-typed neighbours would swap silently.
   */
  protected ActivityGroupEditInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CornerImageView groupEditInfoCoverIV, LinearLayout groupEditInfoCoverLL,
      TextView groupEditInfoCoverTitleTV, CornerImageView groupEditInfoHeaderIV,
      LinearLayout groupEditInfoHeaderLL, TextView groupEditInfoHeaderTitleTV,
      LinearLayout groupEditInfoIntroductionLL, TextView groupEditInfoIntroductionTV,
      TextView groupEditInfoIntroductionTitleTV, LinearLayout groupEditInfoLabelLL,
      TextView groupEditInfoLabelTitleTV, LinearLayout groupEditInfoNameLL,
      TextView groupEditInfoNameTV, TextView groupEditInfoNameTitleTV,
      RecyclerView groupEditInfoRecView) {
    // Superclass first, as it records root and component before any field use.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEditInfoCoverIV = groupEditInfoCoverIV;
    this.groupEditInfoCoverLL = groupEditInfoCoverLL;
    this.groupEditInfoCoverTitleTV = groupEditInfoCoverTitleTV;
    this.groupEditInfoHeaderIV = groupEditInfoHeaderIV;
    this.groupEditInfoHeaderLL = groupEditInfoHeaderLL;
    this.groupEditInfoHeaderTitleTV = groupEditInfoHeaderTitleTV;
    this.groupEditInfoIntroductionLL = groupEditInfoIntroductionLL;
    this.groupEditInfoIntroductionTV = groupEditInfoIntroductionTV;
    this.groupEditInfoIntroductionTitleTV = groupEditInfoIntroductionTitleTV;
    this.groupEditInfoLabelLL = groupEditInfoLabelLL;
    this.groupEditInfoLabelTitleTV = groupEditInfoLabelTitleTV;
    this.groupEditInfoNameLL = groupEditInfoNameLL;
    this.groupEditInfoNameTV = groupEditInfoNameTV;
    this.groupEditInfoNameTitleTV = groupEditInfoNameTitleTV;
    this.groupEditInfoRecView = groupEditInfoRecView;
  }

  @NonNull
  public static ActivityGroupEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing infinite recursion inside
   * setContentView inside Activity, since Activity itself implements
   * DataBindingComponent, and will pass to this method during its own
   * setContentView method implementation.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_group_edit_info; when attachToRoot is false, root only lends layout
    // params.
    return ViewDataBinding.<ActivityGroupEditInfoBinding>inflateInternal(inflater, R.layout.activity_group_edit_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing infinite recursion inside
   * setContentView inside Activity, since Activity itself implements
   * DataBindingComponent, and will pass to this method during its own
   * setContentView method implementation.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root needs adding by the caller.
    return ViewDataBinding.<ActivityGroupEditInfoBinding>inflateInternal(inflater, R.layout.activity_group_edit_info, null, false, component);
  }

  /**
   * The view must be the root of an activity_group_edit_info layout.
   */
  public static ActivityGroupEditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing infinite recursion inside
   * setContentView inside Activity, since Activity itself implements
   * DataBindingComponent, and will pass to this method during its own
   * setContentView method implementation.
   */
  @Deprecated
  public static ActivityGroupEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from activity_group_edit_info.
    return (ActivityGroupEditInfoBinding)bind(component, view, R.layout.activity_group_edit_info);
  }
}
