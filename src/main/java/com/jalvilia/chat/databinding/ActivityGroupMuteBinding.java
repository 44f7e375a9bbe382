/*
 * Gives typed access to the six id-bearing views of activity_group_mute, including a SwitchButton
 * and a RecyclerView. Inflation goes through ViewDataBinding.inflateInternal and reuse of an
 * existing tree through bind, each reached from a short overload that supplies
 * DataBindingUtil.getDefaultComponent() to a deprecated overload taking an explicit component.
 * Field values come only from the protected constructor, called by a subclass with each view
 * already cast.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.meldaTec.lib.view.SwitchButton;

import com.jalvilia.chat.R;

@SuppressWarnings("deprecation")
public abstract class ActivityGroupMuteBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupMuteDescriptionTV;

  @NonNull
  public final View groupMuteLineView;

  @NonNull
  public final TextView groupMuteRecTitleTV;

  @NonNull
  public final RecyclerView groupMuteRecView;

  @NonNull
  public final SwitchButton groupMuteSwitchButton;

  @NonNull
  public final TextView groupMuteTitleTV;

  /**
   * Views must arrive in this alphabetical order; each is stored in a final field and never
   * reassigned.
   */
  protected ActivityGroupMuteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView groupMuteDescriptionTV, View groupMuteLineView, TextView groupMuteRecTitleTV,
      RecyclerView groupMuteRecView, SwitchButton groupMuteSwitchButton,
      TextView groupMuteTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMuteDescriptionTV = groupMuteDescriptionTV;
    this.groupMuteLineView = groupMuteLineView;
    this.groupMuteRecTitleTV = groupMuteRecTitleTV;
    this.groupMuteRecView = groupMuteRecView;
    this.groupMuteSwitchButton = groupMuteSwitchButton;
    this.groupMuteTitleTV = groupMuteTitleTV;
  }

  @NonNull
  public static ActivityGroupMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the tree to root; false uses root only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMuteBinding>inflateInternal(inflater, R.layout.activity_group_mute, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupMuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root view stays detached until the caller adds it.
    return ViewDataBinding.<ActivityGroupMuteBinding>inflateInternal(inflater, R.layout.activity_group_mute, null, false, component);
  }

  public static ActivityGroupMuteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMuteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding, which the library selects by layout id, to this layout's type.
    return (ActivityGroupMuteBinding)bind(component, view, R.layout.activity_group_mute);
  }
}
