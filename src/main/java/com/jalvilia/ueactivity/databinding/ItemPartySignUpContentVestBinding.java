/*
 * Abstract binding for item_party_sign_up_content_vest. It exposes five views of that layout as
 * public final fields: a CheckBox, two ImageViews, a View and a TextView. The concrete subclass
 * fills them through the protected constructor after mapping the view tree. The static inflate and
 * bind overloads all reach ViewDataBinding with this layout id, and those without a component
 * argument pass DataBindingUtil's default component.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.ueactivity.R;

public abstract class ItemPartySignUpContentVestBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox partyVestCheckBox;

  @NonNull
  public final ImageView partyVestEditIV;

  @NonNull
  public final ImageView partyVestIconIV;

  @NonNull
  public final View partyVestLineView;

  @NonNull
  public final TextView partyVestUsernameTV;

  /**
   * Arguments come in field-name order and must already be cast to the field types. The base class
   * gets the count of observable fields.
   */
  protected ItemPartySignUpContentVestBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CheckBox partyVestCheckBox
      , ImageView partyVestEditIV
      , ImageView partyVestIconIV
      , View partyVestLineView
      , TextView partyVestUsernameTV
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partyVestCheckBox = partyVestCheckBox;
    this.partyVestEditIV = partyVestEditIV;
    this.partyVestIconIV = partyVestIconIV;
    this.partyVestLineView = partyVestLineView;
    this.partyVestUsernameTV = partyVestUsernameTV;
  }

  @NonNull
  public static ItemPartySignUpContentVestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new item to root. false leaves it detached while root, if
    // non-null, supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartySignUpContentVestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartySignUpContentVestBinding>inflateInternal(inflater, R.layout.item_party_sign_up_content_vest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartySignUpContentVestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartySignUpContentVestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ItemPartySignUpContentVestBinding>inflateInternal(inflater, R.layout.item_party_sign_up_content_vest, null, false, component);
  }

  public static ItemPartySignUpContentVestBinding bind(@NonNull View view) {
    // Attaches to an existing root view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartySignUpContentVestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPartySignUpContentVestBinding)bind(component, view, R.layout.item_party_sign_up_content_vest);
  }
}
