/*
 * Holds typed, non-null references to the views of the activity_act_backstage layout, and static
 * factories that inflate that layout or wrap a view tree already made from it. Each inflate or
 * bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated counterpart. That counterpart calls into ViewDataBinding with
 * R.layout.activity_act_backstage. The class is abstract and its constructor only stores the views
 * a subclass hands it, so callers get instances through these factories rather than by
 * construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.jalvilia.ueactivity.R;

/**
 * The fields are final and set once in the constructor, so each keeps the same view for the
 * binding's life. Their order matches the constructor parameters, which a subclass must follow
 * when it passes the views in.
 */
public abstract class ActivityActBackstageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actBackstage1CL;

  @NonNull
  public final TextView actBackstage1TV;

  @NonNull
  public final View actBackstage1View;

  @NonNull
  public final ConstraintLayout actBackstage7CL;

  @NonNull
  public final TextView actBackstage7TV;

  @NonNull
  public final View actBackstage7View;

  @NonNull
  public final TextView actBackstageALLPriceTV;

  @NonNull
  public final TextView actBackstageAddressTV;

  @NonNull
  public final TextView actBackstageAllNumTV;

  @NonNull
  public final TextView actBackstageAllNumTitleTV;

  @NonNull
  public final TextView actBackstageAllSignTV;

  @NonNull
  public final TextView actBackstageAllSignTitleTV;

  /**
   * The AAChartView library chart; any chart content is set through this reference, because the
   * binding applies nothing to it.
   */
  @NonNull
  public final AAChartView actBackstageChartView;

  @NonNull
  public final CornerImageView actBackstageIconIV;

  @NonNull
  public final TextView actBackstageNewBrowseTV;

  @NonNull
  public final TextView actBackstageNewBrowseTitleTV;

  @NonNull
  public final TextView actBackstageNewPriceTV;

  @NonNull
  public final TextView actBackstageNewSignTV;

  @NonNull
  public final TextView actBackstageNewSignTitleTV;

  @NonNull
  public final TextView actBackstageNicknameTV;

  @NonNull
  public final LinearLayout actBackstageParentLL;

  @NonNull
  public final ImageView actBackstageQRIV;

  @NonNull
  public final TextView actBackstageQRTV;

  @NonNull
  public final ImageView actBackstageSettingIV;

  @NonNull
  public final TextView actBackstageSettingTV;

  @NonNull
  public final ImageView actBackstageSignUpIV;

  @NonNull
  public final TextView actBackstageSignUpTV;

  @NonNull
  public final TextView actBackstageTimeTV;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its tracking of observable fields.
   * The remaining arguments are assigned by position, so a caller that swaps two of the same type
   * silently wires the wrong view into a field.
   */
  protected ActivityActBackstageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actBackstage1CL, TextView actBackstage1TV, View actBackstage1View,
      ConstraintLayout actBackstage7CL, TextView actBackstage7TV, View actBackstage7View,
      TextView actBackstageALLPriceTV, TextView actBackstageAddressTV, TextView actBackstageAllNumTV,
      TextView actBackstageAllNumTitleTV, TextView actBackstageAllSignTV,
      TextView actBackstageAllSignTitleTV, AAChartView actBackstageChartView,
      CornerImageView actBackstageIconIV, TextView actBackstageNewBrowseTV,
      TextView actBackstageNewBrowseTitleTV, TextView actBackstageNewPriceTV,
      TextView actBackstageNewSignTV, TextView actBackstageNewSignTitleTV,
      TextView actBackstageNicknameTV, LinearLayout actBackstageParentLL, ImageView actBackstageQRIV,
      TextView actBackstageQRTV, ImageView actBackstageSettingIV, TextView actBackstageSettingTV,
      ImageView actBackstageSignUpIV, TextView actBackstageSignUpTV, TextView actBackstageTimeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actBackstage1CL = actBackstage1CL;
    this.actBackstage1TV = actBackstage1TV;
    this.actBackstage1View = actBackstage1View;
    this.actBackstage7CL = actBackstage7CL;
    this.actBackstage7TV = actBackstage7TV;
    this.actBackstage7View = actBackstage7View;
    this.actBackstageALLPriceTV = actBackstageALLPriceTV;
    this.actBackstageAddressTV = actBackstageAddressTV;
    this.actBackstageAllNumTV = actBackstageAllNumTV;
    this.actBackstageAllNumTitleTV = actBackstageAllNumTitleTV;
    this.actBackstageAllSignTV = actBackstageAllSignTV;
    this.actBackstageAllSignTitleTV = actBackstageAllSignTitleTV;
    this.actBackstageChartView = actBackstageChartView;
    this.actBackstageIconIV = actBackstageIconIV;
    this.actBackstageNewBrowseTV = actBackstageNewBrowseTV;
    this.actBackstageNewBrowseTitleTV = actBackstageNewBrowseTitleTV;
    this.actBackstageNewPriceTV = actBackstageNewPriceTV;
    this.actBackstageNewSignTV = actBackstageNewSignTV;
    this.actBackstageNewSignTitleTV = actBackstageNewSignTitleTV;
    this.actBackstageNicknameTV = actBackstageNicknameTV;
    this.actBackstageParentLL = actBackstageParentLL;
    this.actBackstageQRIV = actBackstageQRIV;
    this.actBackstageQRTV = actBackstageQRTV;
    this.actBackstageSettingIV = actBackstageSettingIV;
    this.actBackstageSettingTV = actBackstageSettingTV;
    this.actBackstageSignUpIV = actBackstageSignUpIV;
    this.actBackstageSignUpTV = actBackstageSignUpTV;
    this.actBackstageTimeTV = actBackstageTimeTV;
  }

  /**
   * The simplest entry point inflates with no parent and without attaching. The caller must
   * install the returned root view itself, for example with setContentView.
   */
  @NonNull
  public static ActivityActBackstageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * API purposes only and is not supposed to be called from user code. Consider
   * using inflate(inflater) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityActBackstageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root has no container.
    // LayoutInflater therefore ignores the layout params declared on the layout's root element.
    return ViewDataBinding.<ActivityActBackstageBinding>inflateInternal(inflater, R.layout.activity_act_backstage, null, false, component);
  }

  /**
   * Use this when a parent is available. root supplies the layout params, and attachToRoot decides
   * whether the inflated view is also added to it.
   */
  @NonNull
  public static ActivityActBackstageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * API purposes only and is not supposed to be called from user code. Consider
   * using inflate(inflater, root, attachToRoot) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityActBackstageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same inflation as above, except that the caller's parent and attach choice reach the
    // inflater instead of null and false.
    return ViewDataBinding.<ActivityActBackstageBinding>inflateInternal(inflater, R.layout.activity_act_backstage, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_act_backstage, using the default
   * component.
   */
  @NonNull
  public static ActivityActBackstageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * API purposes only and is not supposed to be called from user code. Consider
   * using bind(view) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityActBackstageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to build for this view. The cast assumes
    // the view really came from activity_act_backstage.
    return (ActivityActBackstageBinding)bind(component, view, R.layout.activity_act_backstage);
  }
}
