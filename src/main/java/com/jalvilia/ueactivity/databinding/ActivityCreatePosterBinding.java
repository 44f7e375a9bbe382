/*
 * Declares typed handles for the views of the create-poster layout, including a CornerImageView, a
 * SmartRefreshLayout container and a RecyclerView, plus static factories that inflate or bind that
 * layout. Every inflate overload ends in inflateInternal with R.layout.activity_create_poster, and
 * bind attaches to a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default one. The concrete subclass built by the runtime passes each view into
 * the constructor, which assigns the final fields once.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.meldaTec.lib.view.CornerImageView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.ueactivity.R;

public abstract class ActivityCreatePosterBinding extends ViewDataBinding {
  @NonNull
  public final View createPosterAddressTitleLine;

  @NonNull
  public final TextView createPosterAddressTitleTV;

  /**
   * This view type comes from an external library; the subclass casts its slot to this exact
   * class, so the layout must declare that type at this id.
   */
  @NonNull
  public final CornerImageView createPosterAvatarIV;

  @NonNull
  public final TextView createPosterCityTitleTV;

  @NonNull
  public final ImageView createPosterCodeIV;

  @NonNull
  public final View createPosterContentBTMView;

  @NonNull
  public final ConstraintLayout createPosterContentCL;

  @NonNull
  public final View createPosterContentView;

  @NonNull
  public final TextView createPosterDayTimeTV;

  @NonNull
  public final TextView createPosterHourTimeTV;

  @NonNull
  public final ImageView createPosterLogoIV;

  /**
   * In the concrete binding this view is the layout's root, so this field and getRoot refer to the
   * same view.
   */
  @NonNull
  public final SmartRefreshLayout createPosterParentSRL;

  @NonNull
  public final TextView createPosterPlaceTitleTV;

  @NonNull
  public final RecyclerView createPosterRecView;

  @NonNull
  public final TextView createPosterSponsorTV;

  @NonNull
  public final TextView createPosterTitleTV;

  @NonNull
  public final ImageView createPosterUserIconIV;

  @NonNull
  public final TextView createPosterUserNameTV;

  /**
   * The base class records the component, root and local field count first, and then each view
   * argument is stored in the field of the same name; the argument order must match the subclass's
   * call.
   */
  protected ActivityCreatePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View createPosterAddressTitleLine, TextView createPosterAddressTitleTV,
      CornerImageView createPosterAvatarIV, TextView createPosterCityTitleTV,
      ImageView createPosterCodeIV, View createPosterContentBTMView,
      ConstraintLayout createPosterContentCL, View createPosterContentView,
      TextView createPosterDayTimeTV, TextView createPosterHourTimeTV,
      ImageView createPosterLogoIV, SmartRefreshLayout createPosterParentSRL,
      TextView createPosterPlaceTitleTV, RecyclerView createPosterRecView,
      TextView createPosterSponsorTV, TextView createPosterTitleTV,
      ImageView createPosterUserIconIV, TextView createPosterUserNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createPosterAddressTitleLine = createPosterAddressTitleLine;
    this.createPosterAddressTitleTV = createPosterAddressTitleTV;
    this.createPosterAvatarIV = createPosterAvatarIV;
    this.createPosterCityTitleTV = createPosterCityTitleTV;
    this.createPosterCodeIV = createPosterCodeIV;
    this.createPosterContentBTMView = createPosterContentBTMView;
    this.createPosterContentCL = createPosterContentCL;
    this.createPosterContentView = createPosterContentView;
    this.createPosterDayTimeTV = createPosterDayTimeTV;
    this.createPosterHourTimeTV = createPosterHourTimeTV;
    this.createPosterLogoIV = createPosterLogoIV;
    this.createPosterParentSRL = createPosterParentSRL;
    this.createPosterPlaceTitleTV = createPosterPlaceTitleTV;
    this.createPosterRecView = createPosterRecView;
    this.createPosterSponsorTV = createPosterSponsorTV;
    this.createPosterTitleTV = createPosterTitleTV;
    this.createPosterUserIconIV = createPosterUserIconIV;
    this.createPosterUserNameTV = createPosterUserNameTV;
  }

  @NonNull
  public static ActivityCreatePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and honors attachToRoot for the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreatePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared inflation path; the type argument fixes the return type to this binding.
    return ViewDataBinding.<ActivityCreatePosterBinding>inflateInternal(inflater, R.layout.activity_create_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreatePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the parent path with root null and attachToRoot false.
    return ViewDataBinding.<ActivityCreatePosterBinding>inflateInternal(inflater, R.layout.activity_create_poster, null, false, component);
  }

  @NonNull
  public static ActivityCreatePosterBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreatePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the runtime creates, and the result is narrowed to
    // this type.
    return (ActivityCreatePosterBinding)bind(component, view, R.layout.activity_create_poster);
  }
}
