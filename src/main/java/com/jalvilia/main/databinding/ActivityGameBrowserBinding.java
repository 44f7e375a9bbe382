/*
 * Typed binding for the activity_game_browser layout that exposes its one FrameLayout as a field
 * and offers static factories. The inflate overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which call inflateInternal with the
 * layout id. The bind overloads do the same for a view that is already inflated. The field is
 * final and set once in the constructor, so a concrete subclass must pass the resolved view when
 * it is built.
 */
package com.jalvilia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.main.R;

public abstract class ActivityGameBrowserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout gameBrowserParentFL;

  protected ActivityGameBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout gameBrowserParentFL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameBrowserParentFL = gameBrowserParentFL;
  }

  @NonNull
  public static ActivityGameBrowserBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is read at call time, so a component set later through DataBindingUtil
    // applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameBrowserBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameBrowserBinding>inflateInternal(inflater, R.layout.activity_game_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container, for example with setContentView.
    return ViewDataBinding.<ActivityGameBrowserBinding>inflateInternal(inflater, R.layout.activity_game_browser, null, false, component);
  }

  public static ActivityGameBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameBrowserBinding)bind(component, view, R.layout.activity_game_browser);
  }
}
