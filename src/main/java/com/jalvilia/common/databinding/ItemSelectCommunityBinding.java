/*
 * Exposes the single TextView of the item_select_community layout through a public final field.
 * The inflate overloads create views via inflateInternal, and the bind overloads attach to an
 * existing root via ViewDataBinding.bind. Both use R.layout.item_select_community. The overloads
 * that omit the component pass DataBindingUtil.getDefaultComponent() and delegate to the fuller
 * ones.
 */
package com.jalvilia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.common.R;

public abstract class ItemSelectCommunityBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectCommunityContentTV;

  /**
   * The TextView is taken from the subclass and stored as is. _localFieldCount tells the
   * superclass how many observed fields to track.
   */
  protected ItemSelectCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView selectCommunityContentTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCommunityContentTV = selectCommunityContentTV;
  }

  @NonNull
  public static ItemSelectCommunityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root. If it is false, root may be null and
    // only shapes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectCommunityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCommunityBinding>inflateInternal(inflater, R.layout.item_select_community, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the returned root detached.
    return ViewDataBinding.<ItemSelectCommunityBinding>inflateInternal(inflater, R.layout.item_select_community, null, false, component);
  }

  public static ItemSelectCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_select_community, and casts the library's generic
    // result to this type.
    return (ItemSelectCommunityBinding)bind(component, view, R.layout.item_select_community);
  }
}
