/*
 * Holds typed references to the eight id-bearing views of activity_group_member_search, among them
 * an EditText, a RecyclerView and the SmartRefreshLayout around it in the view tree. The static
 * inflate overloads create the tree from that layout through ViewDataBinding.inflateInternal,
 * while the bind overloads attach to an existing tree built from the same layout. Every overload
 * lacking a component argument fills in DataBindingUtil.getDefaultComponent() and delegates to a
 * deprecated overload, which does the work. The protected constructor is the only place the fields
 * are assigned, and a subclass calls it with views already located.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.chat.R;

@SuppressWarnings("deprecation")
public abstract class ActivityGroupMemberSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupMemberSearchCancel;

  @NonNull
  public final ImageView groupMemberSearchCloseIV;

  @NonNull
  public final EditText groupMemberSearchFindET;

  @NonNull
  public final ImageView groupMemberSearchFindIV;

  @NonNull
  public final View groupMemberSearchFindView;

  @NonNull
  public final ConstraintLayout groupMemberSearchNavCL;

  @NonNull
  public final RecyclerView groupMemberSearchRecView;

  @NonNull
  public final SmartRefreshLayout groupMemberSearchRefreshLayout;

  /**
   * Parameter order follows the field names alphabetically, not their order in the layout, so
   * callers must pass views in this exact sequence.
   */
  protected ActivityGroupMemberSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView groupMemberSearchCancel, ImageView groupMemberSearchCloseIV,
      EditText groupMemberSearchFindET, ImageView groupMemberSearchFindIV,
      View groupMemberSearchFindView, ConstraintLayout groupMemberSearchNavCL,
      RecyclerView groupMemberSearchRecView, SmartRefreshLayout groupMemberSearchRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMemberSearchCancel = groupMemberSearchCancel;
    this.groupMemberSearchCloseIV = groupMemberSearchCloseIV;
    this.groupMemberSearchFindET = groupMemberSearchFindET;
    this.groupMemberSearchFindIV = groupMemberSearchFindIV;
    this.groupMemberSearchFindView = groupMemberSearchFindView;
    this.groupMemberSearchNavCL = groupMemberSearchNavCL;
    this.groupMemberSearchRecView = groupMemberSearchRecView;
    this.groupMemberSearchRefreshLayout = groupMemberSearchRefreshLayout;
  }

  @NonNull
  public static ActivityGroupMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the new tree under root;
    // otherwise root is used only to size layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMemberSearchBinding>inflateInternal(inflater, R.layout.activity_group_member_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with false gives a detached view whose layout parameters are not resolved against
    // a parent.
    return ViewDataBinding.<ActivityGroupMemberSearchBinding>inflateInternal(inflater, R.layout.activity_group_member_search, null, false, component);
  }

  public static ActivityGroupMemberSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMemberSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding that the library picks by layout id to this layout's
    // type.
    return (ActivityGroupMemberSearchBinding)bind(component, view, R.layout.activity_group_member_search);
  }
}
