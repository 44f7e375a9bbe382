/*
 * Defines the typed binding for the chat search main screen. It has a top bar with a find field,
 * icons and a cancel text, four sections each held as a LayoutChatSearchItemBinding with a View
 * next to it, an empty-state text and a SmartRefreshLayout. The constructor stores every reference
 * once, and the fields stay final after that. The static inflate and bind overloads add
 * DataBindingUtil's default component when none is given, then use inflateInternal or the base
 * bind with this layout's resource id.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.chat.R;

public abstract class ActivityChatSearchMainBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a view, so its views are reached through
   * this object's own fields.
   */
  @NonNull
  public final LayoutChatSearchItemBinding chatSearchMainActivity;

  /**
   * Typed as plain View, which gives access only to View methods; the same applies to the other
   * Line fields.
   */
  @NonNull
  public final View chatSearchMainActivityLine;

  @NonNull
  public final TextView chatSearchMainCancel;

  @NonNull
  public final ImageView chatSearchMainCloseIV;

  /**
   * Shares its type with chatSearchMainActivity, chatSearchMainInterest and chatSearchMainRecord,
   * so the four sections differ only by which included instance they point at.
   */
  @NonNull
  public final LayoutChatSearchItemBinding chatSearchMainContract;

  @NonNull
  public final View chatSearchMainContractLine;

  @NonNull
  public final EditText chatSearchMainFindET;

  @NonNull
  public final ImageView chatSearchMainFindIV;

  @NonNull
  public final View chatSearchMainFindView;

  @NonNull
  public final LayoutChatSearchItemBinding chatSearchMainInterest;

  @NonNull
  public final View chatSearchMainInterestLine;

  @NonNull
  public final ConstraintLayout chatSearchMainNavCL;

  /**
   * A TextView separate from the sections, reached directly and not through any included binding.
   */
  @NonNull
  public final TextView chatSearchMainNullTV;

  @NonNull
  public final LayoutChatSearchItemBinding chatSearchMainRecord;

  /**
   * The only SmartRefreshLayout field in this binding.
   */
  @NonNull
  public final SmartRefreshLayout chatSearchMainRefresh;

  /**
   * A subclass must pass these fifteen references in exactly this order. The four
   * LayoutChatSearchItemBinding parameters and the four plain View parameters share types, so a
   * swapped pair compiles and binds the wrong section.
   */
  protected ActivityChatSearchMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutChatSearchItemBinding chatSearchMainActivity,
      View chatSearchMainActivityLine, TextView chatSearchMainCancel,
      ImageView chatSearchMainCloseIV, LayoutChatSearchItemBinding chatSearchMainContract,
      View chatSearchMainContractLine, EditText chatSearchMainFindET,
      ImageView chatSearchMainFindIV, View chatSearchMainFindView,
      LayoutChatSearchItemBinding chatSearchMainInterest, View chatSearchMainInterestLine,
      ConstraintLayout chatSearchMainNavCL, TextView chatSearchMainNullTV,
      LayoutChatSearchItemBinding chatSearchMainRecord, SmartRefreshLayout chatSearchMainRefresh) {
    // The base class gets the root and the observed field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatSearchMainActivity = chatSearchMainActivity;
    this.chatSearchMainActivityLine = chatSearchMainActivityLine;
    this.chatSearchMainCancel = chatSearchMainCancel;
    this.chatSearchMainCloseIV = chatSearchMainCloseIV;
    this.chatSearchMainContract = chatSearchMainContract;
    this.chatSearchMainContractLine = chatSearchMainContractLine;
    this.chatSearchMainFindET = chatSearchMainFindET;
    this.chatSearchMainFindIV = chatSearchMainFindIV;
    this.chatSearchMainFindView = chatSearchMainFindView;
    this.chatSearchMainInterest = chatSearchMainInterest;
    this.chatSearchMainInterestLine = chatSearchMainInterestLine;
    this.chatSearchMainNavCL = chatSearchMainNavCL;
    this.chatSearchMainNullTV = chatSearchMainNullTV;
    this.chatSearchMainRecord = chatSearchMainRecord;
    this.chatSearchMainRefresh = chatSearchMainRefresh;
  }

  @NonNull
  public static ActivityChatSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: true adds the tree to root, false only uses root
    // for the top view's layout parameters.
    return ViewDataBinding.<ActivityChatSearchMainBinding>inflateInternal(inflater, R.layout.activity_chat_search_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, adding the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither attached nor given a parent, so the top view's layout_ attributes wait until a
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityChatSearchMainBinding>inflateInternal(inflater, R.layout.activity_chat_search_main, null, false, component);
  }

  public static ActivityChatSearchMainBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSearchMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows it to this type.
    return (ActivityChatSearchMainBinding)bind(component, view, R.layout.activity_chat_search_main);
  }
}
