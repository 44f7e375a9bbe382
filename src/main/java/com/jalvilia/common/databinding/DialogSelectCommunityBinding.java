/*
 * Holds the four id-bearing views of dialog_select_community (an image, a scroll view, an item
 * container and a button) as typed final fields set once in the constructor. The static inflate
 * overloads reach inflateInternal with this layout's id, either into a parent or standalone, while
 * bind wraps an existing view. Overloads without a component argument use DataBindingUtil's
 * default one.
 */
package com.jalvilia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.common.R;

public abstract class DialogSelectCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectCommunityCancelIV;

  @NonNull
  public final LinearLayout selectCommunityItemLL;

  @NonNull
  public final ScrollView selectCommunityScrollView;

  @NonNull
  public final Button selectCommunitySubmit;

  /**
   * Views arrive in alphabetical parameter order, which differs from their slot order in the
   * subclass, so each argument must be matched to its field by name and type.
   */
  protected DialogSelectCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView selectCommunityCancelIV, LinearLayout selectCommunityItemLL, ScrollView selectCommunityScrollView, Button selectCommunitySubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCommunityCancelIV = selectCommunityCancelIV;
    this.selectCommunityItemLL = selectCommunityItemLL;
    this.selectCommunityScrollView = selectCommunityScrollView;
    this.selectCommunitySubmit = selectCommunitySubmit;
  }

  @NonNull
  public static DialogSelectCommunityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectCommunityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is still used for layout params; with true, the inflated root
    // becomes a child of it.
    return ViewDataBinding.<DialogSelectCommunityBinding>inflateInternal(inflater, R.layout.dialog_select_community, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectCommunityBinding>inflateInternal(inflater, R.layout.dialog_select_community, null, false, component);
  }

  /**
   * Wraps an existing view with the default component instead of inflating a new one.
   */
  public static DialogSelectCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectCommunityBinding)bind(component, view, R.layout.dialog_select_community);
  }
}
