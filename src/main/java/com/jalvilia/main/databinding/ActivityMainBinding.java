/*
 * Typed binding for the activity_main layout that holds a FrameLayout host and three bottom tabs,
 * each a LinearLayout with its own ImageView and TextView. The inflate overloads build the tree
 * from the layout, the bind overloads wrap one that is already inflated, and the variants without
 * a component supply DataBindingUtil's default. The fields are final and assigned only in the
 * protected constructor.
 */
package com.jalvilia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.main.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainBottomChat;

  @NonNull
  public final ImageView mainBottomChatIV;

  @NonNull
  public final TextView mainBottomChatTV;

  @NonNull
  public final LinearLayout mainBottomHome;

  @NonNull
  public final ImageView mainBottomHomeIV;

  @NonNull
  public final TextView mainBottomHomeTV;

  @NonNull
  public final LinearLayout mainBottomMe;

  @NonNull
  public final ImageView mainBottomMeIV;

  @NonNull
  public final TextView mainBottomMeTV;

  @NonNull
  public final FrameLayout mainFragment;

  /**
   * Parameters follow alphabetical order: the Chat trio, then the Home trio, then the Me trio,
   * then mainFragment. The LinearLayout, ImageView and TextView parameter types each repeat three
   * times, so a subclass passing them in the wrong order would still compile and silently swap
   * tabs.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainBottomChat, ImageView mainBottomChatIV, TextView mainBottomChatTV,
      LinearLayout mainBottomHome, ImageView mainBottomHomeIV, TextView mainBottomHomeTV,
      LinearLayout mainBottomMe, ImageView mainBottomMeIV, TextView mainBottomMeTV,
      FrameLayout mainFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBottomChat = mainBottomChat;
    this.mainBottomChatIV = mainBottomChatIV;
    this.mainBottomChatTV = mainBottomChatTV;
    this.mainBottomHome = mainBottomHome;
    this.mainBottomHomeIV = mainBottomHomeIV;
    this.mainBottomHomeTV = mainBottomHomeTV;
    this.mainBottomMe = mainBottomMe;
    this.mainBottomMeIV = mainBottomMeIV;
    this.mainBottomMeTV = mainBottomMeTV;
    this.mainFragment = mainFragment;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the views from R.layout.activity_main; when attachToRoot is false, root only supplies
    // layout params for the new root view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Use this when the views already exist, for example after setContentView with the layout id;
    // no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
