/*
 * Typed view holder for the address book fragment layout: a refresh layout with a MaterialHeader,
 * a search row, a RecyclerView, a TabIndicator and a ViewPager. Callers obtain instances through
 * the static inflate and bind methods, which route through ViewDataBinding using
 * R.layout.fragment_chat_address_book. The concrete subclass fills these final fields once in the
 * constructor, and they stay fixed for the binding's lifetime.
 */
package com.jalvilia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.meldaTec.lib.view.TabIndicator;

import com.jalvilia.main.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentChatAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader addressBookHeaderView;

  @NonNull
  public final RecyclerView addressBookRecView;

  @NonNull
  public final LinearLayout addressBookSearchView;

  @NonNull
  public final TabIndicator chatAddressBookTabI;

  @NonNull
  public final ViewPager chatAddressBookViewPager;

  /**
   * Refers to the layout's root view; the subclass passes bindings slot 0 here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores each view exactly as passed; _localFieldCount goes to ViewDataBinding and sizes its
   * table of observed fields.
   */
  protected FragmentChatAddressBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialHeader addressBookHeaderView, RecyclerView addressBookRecView,
      LinearLayout addressBookSearchView, TabIndicator chatAddressBookTabI,
      ViewPager chatAddressBookViewPager, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBookHeaderView = addressBookHeaderView;
    this.addressBookRecView = addressBookRecView;
    this.addressBookSearchView = addressBookSearchView;
    this.chatAddressBookTabI = chatAddressBookTabI;
    this.chatAddressBookViewPager = chatAddressBookViewPager;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentChatAddressBookBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatAddressBookBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout, adds it to root when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<FragmentChatAddressBookBinding>inflateInternal(inflater, R.layout.fragment_chat_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatAddressBookBinding>inflateInternal(inflater, R.layout.fragment_chat_address_book, null, false, component);
  }

  /**
   * Wraps an already inflated view tree from this layout instead of inflating a new one, filling
   * in the default component.
   */
  public static FragmentChatAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id selects which binding ViewDataBinding builds for this view, which is why
    // the result is cast to this type.
    return (FragmentChatAddressBookBinding)bind(component, view, R.layout.fragment_chat_address_book);
  }
}
