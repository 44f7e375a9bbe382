/*
 * Gives typed access to the forward-contract screen: an AppBarLayout, an EditText, a RecyclerView,
 * two LinearLayouts and two included ItemChatTalkBinding sections. Static inflate and bind methods
 * load or wrap the layout through the data binding library by resource id. The methods without a
 * component pass the default one. A subclass finds the views and gives them to the protected
 * constructor, after which every field stays fixed.
 */
package com.jalvilia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jalvilia.main.R;

public abstract class ActivityForwardContractBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout forwardContractAppBar;

  /**
   * Included sections are exposed as bindings, so their inner views are reached through these
   * objects.
   */
  @NonNull
  public final ItemChatTalkBinding forwardContractCommunity;

  @NonNull
  public final EditText forwardContractEditText;

  /**
   * forwardContractListLL and forwardContractView are both LinearLayouts and are told apart only
   * by field.
   */
  @NonNull
  public final LinearLayout forwardContractListLL;

  @NonNull
  public final RecyclerView forwardContractRecView;

  @NonNull
  public final LinearLayout forwardContractView;

  @NonNull
  public final ItemChatTalkBinding forwardContractVillage;

  /**
   * Two pairs share a type, ItemChatTalkBinding and LinearLayout, so argument order matters:
   * community second, list layout fourth, view sixth and village last.
   */
  protected ActivityForwardContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout forwardContractAppBar,
      ItemChatTalkBinding forwardContractCommunity, EditText forwardContractEditText,
      LinearLayout forwardContractListLL, RecyclerView forwardContractRecView,
      LinearLayout forwardContractView, ItemChatTalkBinding forwardContractVillage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardContractAppBar = forwardContractAppBar;
    this.forwardContractCommunity = forwardContractCommunity;
    this.forwardContractEditText = forwardContractEditText;
    this.forwardContractListLL = forwardContractListLL;
    this.forwardContractRecView = forwardContractRecView;
    this.forwardContractView = forwardContractView;
    this.forwardContractVillage = forwardContractVillage;
  }

  @NonNull
  public static ActivityForwardContractBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForwardContractBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForwardContractBinding>inflateInternal(inflater, R.layout.activity_forward_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForwardContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForwardContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForwardContractBinding>inflateInternal(inflater, R.layout.activity_forward_contract, null, false, component);
  }

  public static ActivityForwardContractBinding bind(@NonNull View view) {
    // Wraps an already inflated view; the cast in the overload assumes the view came from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForwardContractBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForwardContractBinding)bind(component, view, R.layout.activity_forward_contract);
  }
}
