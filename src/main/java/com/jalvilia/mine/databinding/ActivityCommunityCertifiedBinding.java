/*
 * Gives typed access to five views of the activity_community_certified layout: an image view,
 * three text views and a button. The inflate methods create the tree from
 * R.layout.activity_community_certified and bind it, while the bind methods wrap a tree already
 * inflated. Overloads lacking a component argument forward with
 * DataBindingUtil.getDefaultComponent(), so only the component-taking overloads call
 * ViewDataBinding. A concrete subclass supplies the views through the constructor.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.R;

public abstract class ActivityCommunityCertifiedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView communityCertifiedBGIV;

  @NonNull
  public final TextView communityCertifiedContentTV;

  @NonNull
  public final TextView communityCertifiedNameTV;

  @NonNull
  public final Button communityCertifiedSubmitBT;

  @NonNull
  public final TextView communityCertifiedTipsTV;

  /**
   * Views are matched by position. The three TextView parameters share a type, so reordering them
   * would compile yet attach the name, content and tips fields to the wrong widgets.
   */
  protected ActivityCommunityCertifiedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView communityCertifiedBGIV, TextView communityCertifiedContentTV, TextView communityCertifiedNameTV, Button communityCertifiedSubmitBT, TextView communityCertifiedTipsTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityCertifiedBGIV = communityCertifiedBGIV;
    this.communityCertifiedContentTV = communityCertifiedContentTV;
    this.communityCertifiedNameTV = communityCertifiedNameTV;
    this.communityCertifiedSubmitBT = communityCertifiedSubmitBT;
    this.communityCertifiedTipsTV = communityCertifiedTipsTV;
  }

  @NonNull
  public static ActivityCommunityCertifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree joins root. Otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCommunityCertifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step and returns this class directly.
    return ViewDataBinding.<ActivityCommunityCertifiedBinding>inflateInternal(inflater, R.layout.activity_community_certified, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCommunityCertifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached tree, so the caller must attach getRoot().
    return ViewDataBinding.<ActivityCommunityCertifiedBinding>inflateInternal(inflater, R.layout.activity_community_certified, null, false, component);
  }

  public static ActivityCommunityCertifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityCommunityCertifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses this layout id, and its result is cast back to this type.
    return (ActivityCommunityCertifiedBinding)bind(component, view, R.layout.activity_community_certified);
  }
}
