/*
 * Holds typed references to the twelve views with ids in the activity_edit_info layout: four
 * SwitchButton views, a CornerImageView, and the rows and labels around them. A subclass finds
 * those views and passes them to the constructor, which stores each one in a public final field
 * for the life of the binding. The static inflate overloads create the views from the layout, and
 * the bind overloads attach to views that already exist. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;
import cn.meldaTec.lib.view.SwitchButton;

import com.jalvilia.mine.R;

public abstract class ActivityEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton editInfoFansSB;

  @NonNull
  public final LinearLayout editInfoGenderLL;

  @NonNull
  public final TextView editInfoGenderTV;

  /**
   * Typed as CornerImageView, so the view with this id in the layout must be of that class, or the
   * cast in the subclass throws ClassCastException.
   */
  @NonNull
  public final CornerImageView editInfoHeaderIV;

  @NonNull
  public final LinearLayout editInfoHeaderLL;

  @NonNull
  public final SwitchButton editInfoInterestSB;

  @NonNull
  public final ConstraintLayout editInfoIntroduceCL;

  @NonNull
  public final TextView editInfoIntroduceTV;

  @NonNull
  public final LinearLayout editInfoNicknameLL;

  @NonNull
  public final TextView editInfoNicknameTV;

  @NonNull
  public final SwitchButton editInfoRecordSB;

  @NonNull
  public final SwitchButton editInfoWanziSB;

  /**
   * Arguments come in the order the fields are declared, not the order of the views in the layout,
   * and a subclass must line them up one to one. Swapping two of the same type, such as the
   * SwitchButton ones, would still compile but would connect the wrong views.
   */
  protected ActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchButton editInfoFansSB, LinearLayout editInfoGenderLL, TextView editInfoGenderTV, CornerImageView editInfoHeaderIV, LinearLayout editInfoHeaderLL, SwitchButton editInfoInterestSB, ConstraintLayout editInfoIntroduceCL, TextView editInfoIntroduceTV, LinearLayout editInfoNicknameLL, TextView editInfoNicknameTV, SwitchButton editInfoRecordSB, SwitchButton editInfoWanziSB) {
    // _localFieldCount sizes the superclass's tracking of observable fields, and the subclass of
    // this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.editInfoFansSB = editInfoFansSB;
    this.editInfoGenderLL = editInfoGenderLL;
    this.editInfoGenderTV = editInfoGenderTV;
    this.editInfoHeaderIV = editInfoHeaderIV;
    this.editInfoHeaderLL = editInfoHeaderLL;
    this.editInfoInterestSB = editInfoInterestSB;
    this.editInfoIntroduceCL = editInfoIntroduceCL;
    this.editInfoIntroduceTV = editInfoIntroduceTV;
    this.editInfoNicknameLL = editInfoNicknameLL;
    this.editInfoNicknameTV = editInfoNicknameTV;
    this.editInfoRecordSB = editInfoRecordSB;
    this.editInfoWanziSB = editInfoWanziSB;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params and the
    // new views stay detached.
    return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false, which is what the two-argument overload
    // passes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false straight to inflateInternal.
    return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, null, false, component);
  }

  public static ActivityEditInfoBinding bind(@NonNull View view) {
    // For views that already exist; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of activity_edit_info, because the layout id is
    // what selects this binding class.
    return (ActivityEditInfoBinding)bind(component, view, R.layout.activity_edit_info);
  }
}
