/*
 * Typed binding for the activity_vest layout that exposes an icon, a name label, a report label
 * and a tips group made of an icon, a label and a plain View. The static inflate overloads create
 * the views from the layout, the bind overloads wrap an already inflated view, and the versions
 * without a component use DataBindingUtil's default component. Every field is final and set only
 * in the protected constructor.
 */
package com.jalvilia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.main.R;

public abstract class ActivityVestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vestIconIV;

  @NonNull
  public final TextView vestNameTV;

  @NonNull
  public final TextView vestReportTV;

  @NonNull
  public final ImageView vestTipsIV;

  @NonNull
  public final TextView vestTipsTV;

  /**
   * Typed as View rather than a widget subclass, so only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View vestTipsView;

  /**
   * Parameters are in field name order; the two ImageView and three TextView parameters share
   * types, so a misordered call compiles and swaps views.
   */
  protected ActivityVestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vestIconIV, TextView vestNameTV, TextView vestReportTV, ImageView vestTipsIV,
      TextView vestTipsTV, View vestTipsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vestIconIV = vestIconIV;
    this.vestNameTV = vestNameTV;
    this.vestReportTV = vestReportTV;
    this.vestTipsIV = vestTipsIV;
    this.vestTipsTV = vestTipsTV;
    this.vestTipsView = vestTipsView;
  }

  @NonNull
  public static ActivityVestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVestBinding>inflateInternal(inflater, R.layout.activity_vest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root stays unattached until the caller adds it.
    return ViewDataBinding.<ActivityVestBinding>inflateInternal(inflater, R.layout.activity_vest, null, false, component);
  }

  public static ActivityVestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVestBinding)bind(component, view, R.layout.activity_vest);
  }
}
