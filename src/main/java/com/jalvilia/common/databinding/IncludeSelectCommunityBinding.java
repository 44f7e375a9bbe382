/*
 * Exposes a TextView and a RecyclerView from the include_select_community layout as public final
 * fields. Inflating creates a new tree through inflateInternal, and binding wraps a tree that was
 * already inflated. Both use R.layout.include_select_community. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(), so every path converges on the four-argument or
 * two-argument form.
 */
package com.jalvilia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.common.R;

public abstract class IncludeSelectCommunityBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectCommunityNameTV;

  @NonNull
  public final RecyclerView selectCommunityRecView;

  /**
   * Fields are set once from the subclass. This class does not configure the RecyclerView, so its
   * adapter and layout manager are left to callers.
   */
  protected IncludeSelectCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView selectCommunityNameTV, RecyclerView selectCommunityRecView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCommunityNameTV = selectCommunityNameTV;
    this.selectCommunityRecView = selectCommunityRecView;
  }

  @NonNull
  public static IncludeSelectCommunityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSelectCommunityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null and receives the tree. When it is false,
    // root only lends layout parameters.
    return ViewDataBinding.<IncludeSelectCommunityBinding>inflateInternal(inflater, R.layout.include_select_community, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSelectCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSelectCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<IncludeSelectCommunityBinding>inflateInternal(inflater, R.layout.include_select_community, null, false, component);
  }

  public static IncludeSelectCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSelectCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an include_select_community tree. The cast narrows the library's
    // generic return type.
    return (IncludeSelectCommunityBinding)bind(component, view, R.layout.include_select_community);
  }
}
