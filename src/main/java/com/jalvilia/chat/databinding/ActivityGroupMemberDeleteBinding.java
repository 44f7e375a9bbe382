/*
 * Exposes the seven id-bearing views of the activity_group_member_delete layout as final typed
 * fields and offers static ways to obtain an instance. The inflate overloads build the view tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already inflated
 * from the same layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, so all creation funnels through
 * those. A concrete subclass fills the fields through the protected constructor.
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

import com.jalvilia.chat.R;

@SuppressWarnings("deprecation")
public abstract class ActivityGroupMemberDeleteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout groupMemberDeleteCL;

  @NonNull
  public final ImageView groupMemberDeleteEditIV;

  @NonNull
  public final EditText groupMemberDeleteEditText;

  @NonNull
  public final ImageView groupMemberDeleteIV;

  @NonNull
  public final RecyclerView groupMemberDeleteRecView;

  @NonNull
  public final TextView groupMemberDeleteTV;

  @NonNull
  public final View groupMemberDeleteView;

  /**
   * Receives views the subclass has already found and cast; the final fields are set once here and
   * stay tied to those views for the binding's life.
   */
  protected ActivityGroupMemberDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout groupMemberDeleteCL, ImageView groupMemberDeleteEditIV,
      EditText groupMemberDeleteEditText, ImageView groupMemberDeleteIV,
      RecyclerView groupMemberDeleteRecView, TextView groupMemberDeleteTV, View groupMemberDeleteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMemberDeleteCL = groupMemberDeleteCL;
    this.groupMemberDeleteEditIV = groupMemberDeleteEditIV;
    this.groupMemberDeleteEditText = groupMemberDeleteEditText;
    this.groupMemberDeleteIV = groupMemberDeleteIV;
    this.groupMemberDeleteRecView = groupMemberDeleteRecView;
    this.groupMemberDeleteTV = groupMemberDeleteTV;
    this.groupMemberDeleteView = groupMemberDeleteView;
  }

  @NonNull
  public static ActivityGroupMemberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new tree is added to root; with false, root
    // only supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMemberDeleteBinding>inflateInternal(inflater, R.layout.activity_group_member_delete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupMemberDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and its layout parameters
    // are not resolved against one until the caller attaches it.
    return ViewDataBinding.<ActivityGroupMemberDeleteBinding>inflateInternal(inflater, R.layout.activity_group_member_delete, null, false, component);
  }

  public static ActivityGroupMemberDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMemberDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the binding from the layout id and returns a general ViewDataBinding,
    // which this cast narrows.
    return (ActivityGroupMemberDeleteBinding)bind(component, view, R.layout.activity_group_member_delete);
  }
}
