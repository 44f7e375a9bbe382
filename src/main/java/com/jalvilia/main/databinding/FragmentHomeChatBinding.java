/*
 * Typed access to the home chat fragment layout, exposing a FrameLayout, a ConstraintLayout and a
 * TabIndicator. Callers get an instance from a static inflate method, which creates the views from
 * R.layout.fragment_home_chat, or from bind for views already inflated. Either way the view fields
 * are assigned once in the constructor and never change afterwards.
 */
package com.jalvilia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.TabIndicator;

import com.jalvilia.main.R;

public abstract class FragmentHomeChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout homeCharChangeFL;

  @NonNull
  public final ConstraintLayout homeChatNavTopCL;

  @NonNull
  public final TabIndicator homeChatTabIndicator;

  /**
   * Keeps each view as passed; the concrete subclass decides which mapped slot goes to which
   * parameter.
   */
  protected FragmentHomeChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout homeCharChangeFL, ConstraintLayout homeChatNavTopCL,
      TabIndicator homeChatTabIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCharChangeFL = homeCharChangeFL;
    this.homeChatNavTopCL = homeChatNavTopCL;
    this.homeChatTabIndicator = homeChatTabIndicator;
  }

  @NonNull
  public static FragmentHomeChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards the caller's parent and attach
    // choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeChatBinding>inflateInternal(inflater, R.layout.fragment_home_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflation with no parent and no attaching, so the caller adds the returned root
    // wherever it is needed.
    return ViewDataBinding.<FragmentHomeChatBinding>inflateInternal(inflater, R.layout.fragment_home_chat, null, false, component);
  }

  public static FragmentHomeChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id tells ViewDataBinding which binding to create for the given view.
    return (FragmentHomeChatBinding)bind(component, view, R.layout.fragment_home_chat);
  }
}
