/*
 * Holds final references to the views of the item_address_book layout and provides static inflate
 * and bind entry points that return them. Overloads without a component fill in DataBindingUtil's
 * default and forward to the overloads that pass the layout id to ViewDataBinding. The protected
 * constructor takes one view per field in declared order, so a subclass must find all ten views
 * before calling it.
 */
package com.jalvilia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.main.R;

public abstract class ItemAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressBookContentCL;

  @NonNull
  public final ImageView addressBookHeaderFollowIV;

  @NonNull
  public final TextView addressBookHeaderFollowTV;

  @NonNull
  public final LinearLayout addressBookHeaderFollowView;

  @NonNull
  public final CornerImageView addressBookHeaderIconIV;

  @NonNull
  public final TextView addressBookHeaderNameIV;

  @NonNull
  public final ConstraintLayout addressBookNumCL;

  @NonNull
  public final ConstraintLayout chatAddressBookCL;

  @NonNull
  public final TextView chatAddressBookFollowNumTV;

  @NonNull
  public final TextView chatAddressBookFollowTitleTV;

  /**
   * Arguments are positional and several share a type, three ConstraintLayouts and four TextViews,
   * so a misordering compiles but wires the wrong view.
   */
  protected ItemAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressBookContentCL, ImageView addressBookHeaderFollowIV,
      TextView addressBookHeaderFollowTV, LinearLayout addressBookHeaderFollowView,
      CornerImageView addressBookHeaderIconIV, TextView addressBookHeaderNameIV,
      ConstraintLayout addressBookNumCL, ConstraintLayout chatAddressBookCL,
      TextView chatAddressBookFollowNumTV, TextView chatAddressBookFollowTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBookContentCL = addressBookContentCL;
    this.addressBookHeaderFollowIV = addressBookHeaderFollowIV;
    this.addressBookHeaderFollowTV = addressBookHeaderFollowTV;
    this.addressBookHeaderFollowView = addressBookHeaderFollowView;
    this.addressBookHeaderIconIV = addressBookHeaderIconIV;
    this.addressBookHeaderNameIV = addressBookHeaderNameIV;
    this.addressBookNumCL = addressBookNumCL;
    this.chatAddressBookCL = chatAddressBookCL;
    this.chatAddressBookFollowNumTV = chatAddressBookFollowNumTV;
    this.chatAddressBookFollowTitleTV = chatAddressBookFollowTitleTV;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout parameters
   * and the view is not added to it.
   */
  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_address_book with the given component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBookBinding>inflateInternal(inflater, R.layout.item_address_book, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, delegating through the component-taking overload with the default
   * component.
   */
  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attach, so the caller adds the returned root to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBookBinding>inflateInternal(inflater, R.layout.item_address_book, null, false, component);
  }

  /**
   * Binds a view tree already inflated from item_address_book.
   */
  public static ItemAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view being the root of item_address_book.
   */
  @Deprecated
  public static ItemAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddressBookBinding)bind(component, view, R.layout.item_address_book);
  }
}
