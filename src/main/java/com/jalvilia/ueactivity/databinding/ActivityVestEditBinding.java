/*
 * Declares the icon and nickname views of the vest edit screen as typed fields, together with
 * static factories that inflate activity_vest_edit or bind an existing view from it. The
 * deprecated overloads take an explicit component; the others use DataBindingUtil's default
 * component and delegate to them.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.ueactivity.R;

public abstract class ActivityVestEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vestEditIconIV;

  @NonNull
  public final LinearLayout vestEditIconLL;

  @NonNull
  public final TextView vestEditNicknameIV;

  @NonNull
  public final LinearLayout vestEditNicknameLL;

  /**
   * Fields are filled strictly in parameter order: icon image, icon row, nickname text view,
   * nickname row.
   */
  protected ActivityVestEditBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView vestEditIconIV
      , LinearLayout vestEditIconLL
      , TextView vestEditNicknameIV
      , LinearLayout vestEditNicknameLL
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vestEditIconIV = vestEditIconIV;
    this.vestEditIconLL = vestEditIconLL;
    this.vestEditNicknameIV = vestEditNicknameIV;
    this.vestEditNicknameLL = vestEditNicknameLL;
  }

  @NonNull
  public static ActivityVestEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the view joins root immediately. Otherwise root, if given, only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVestEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVestEditBinding>inflateInternal(inflater, R.layout.activity_vest_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVestEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVestEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVestEditBinding>inflateInternal(inflater, R.layout.activity_vest_edit, null, false, component);
  }

  /**
   * Casts the base bind result. The view must come from activity_vest_edit.
   */
  public static ActivityVestEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVestEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVestEditBinding)bind(component, view, R.layout.activity_vest_edit);
  }
}
