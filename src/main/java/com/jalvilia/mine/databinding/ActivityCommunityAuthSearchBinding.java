/*
 * Gives typed access to seven views of the activity_community_auth_search layout, including a
 * ConstraintLayout and a SmartRefreshLayout along with text, edit text, linear layout and button
 * views. The inflate methods create and bind the tree from
 * R.layout.activity_community_auth_search, and the bind methods wrap an existing tree. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() on to its
 * component-taking twin, and only those twins reach ViewDataBinding. communityAuthItemLL and
 * communityAuthSubmitBT here are fields of this layout's binding, separate from same-named fields
 * in other bindings.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.jalvilia.mine.R;

public abstract class ActivityCommunityAuthSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout communityAuthItemLL;

  @NonNull
  public final TextView communityAuthSearchCancel;

  @NonNull
  public final EditText communityAuthSearchFindET;

  @NonNull
  public final ConstraintLayout communityAuthSearchNavCL;

  @NonNull
  public final TextView communityAuthSearchNullTV;

  @NonNull
  public final SmartRefreshLayout communityAuthSearchSRL;

  @NonNull
  public final Button communityAuthSubmitBT;

  /**
   * The views are positional, so a subclass must follow this order. The two TextView parameters,
   * communityAuthSearchCancel and communityAuthSearchNullTV, are not adjacent, but swapping them
   * would still compile.
   */
  protected ActivityCommunityAuthSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout communityAuthItemLL, TextView communityAuthSearchCancel, EditText communityAuthSearchFindET, ConstraintLayout communityAuthSearchNavCL, TextView communityAuthSearchNullTV, SmartRefreshLayout communityAuthSearchSRL, Button communityAuthSubmitBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityAuthItemLL = communityAuthItemLL;
    this.communityAuthSearchCancel = communityAuthSearchCancel;
    this.communityAuthSearchFindET = communityAuthSearchFindET;
    this.communityAuthSearchNavCL = communityAuthSearchNavCL;
    this.communityAuthSearchNullTV = communityAuthSearchNullTV;
    this.communityAuthSearchSRL = communityAuthSearchSRL;
    this.communityAuthSubmitBT = communityAuthSubmitBT;
  }

  @NonNull
  public static ActivityCommunityAuthSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: root gives layout parameters, and attachToRoot
    // decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCommunityAuthSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // One call inflates and binds, and the type argument returns this class without a cast.
    return ViewDataBinding.<ActivityCommunityAuthSearchBinding>inflateInternal(inflater, R.layout.activity_community_auth_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityAuthSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCommunityAuthSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned tree has no parent until the caller attaches getRoot().
    return ViewDataBinding.<ActivityCommunityAuthSearchBinding>inflateInternal(inflater, R.layout.activity_community_auth_search, null, false, component);
  }

  public static ActivityCommunityAuthSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityCommunityAuthSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is keyed by this layout id, and the result is cast to this type.
    return (ActivityCommunityAuthSearchBinding)bind(component, view, R.layout.activity_community_auth_search);
  }
}
