/*
 * Gives typed access to four views of the activity_community_auth layout: two LinearLayouts, a
 * button and a text view. The inflate methods create and bind the tree from
 * R.layout.activity_community_auth, and the bind methods wrap an already inflated tree. Every
 * short overload supplies DataBindingUtil.getDefaultComponent() and forwards to the overload that
 * takes a component, which alone calls ViewDataBinding. A concrete subclass finds the views and
 * passes them in.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.R;

public abstract class ActivityCommunityAuthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout communityAuthItemLL;

  @NonNull
  public final Button communityAuthSubmitBT;

  @NonNull
  public final TextView communityAuthTipsTV;

  @NonNull
  public final LinearLayout communityAuthView;

  /**
   * Views arrive by position. Both LinearLayout parameters share a type, so passing them in the
   * wrong order would still compile but swap communityAuthItemLL and communityAuthView.
   */
  protected ActivityCommunityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout communityAuthItemLL, Button communityAuthSubmitBT, TextView communityAuthTipsTV, LinearLayout communityAuthView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityAuthItemLL = communityAuthItemLL;
    this.communityAuthSubmitBT = communityAuthSubmitBT;
    this.communityAuthTipsTV = communityAuthTipsTV;
    this.communityAuthView = communityAuthView;
  }

  @NonNull
  public static ActivityCommunityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters. With true, the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCommunityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call, returning the binding typed as this class.
    return ViewDataBinding.<ActivityCommunityAuthBinding>inflateInternal(inflater, R.layout.activity_community_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCommunityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree, which the caller must attach or set as content.
    return ViewDataBinding.<ActivityCommunityAuthBinding>inflateInternal(inflater, R.layout.activity_community_auth, null, false, component);
  }

  public static ActivityCommunityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityCommunityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given to the base bind decides the layout, and the result is cast back to this
    // type.
    return (ActivityCommunityAuthBinding)bind(component, view, R.layout.activity_community_auth);
  }
}
