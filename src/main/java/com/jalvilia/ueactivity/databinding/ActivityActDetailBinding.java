/*
 * Gives typed access to the views of the activity_act_detail layout through forty-seven final view
 * fields, which a concrete subclass fills once through the protected constructor. The static
 * inflate overloads build the layout with ViewDataBinding.inflateInternal. The bind overloads wrap
 * a view tree that was inflated elsewhere, through ViewDataBinding.bind. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * The data-binding library picks which concrete class to create from the layout id, so callers
 * only ever see this abstract type.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.ueactivity.R;

public abstract class ActivityActDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actDetailActUserBackIV;

  @NonNull
  public final ImageView actDetailActUserIV;

  @NonNull
  public final TextView actDetailActUserNumTV;

  @NonNull
  public final TextView actDetailActUserTV;

  @NonNull
  public final LinearLayout actDetailAuthLL;

  @NonNull
  public final LinearLayout actDetailBTNLL;

  @NonNull
  public final TextView actDetailBackEditTV;

  @NonNull
  public final LinearLayout actDetailCallLL;

  @NonNull
  public final ImageView actDetailCollectionIV;

  @NonNull
  public final LinearLayout actDetailCollectionLL;

  @NonNull
  public final TextView actDetailCollectionTV;

  @NonNull
  public final LinearLayout actDetailCommentLL;

  @NonNull
  public final TextView actDetailCommentTV;

  /**
   * This and actDetailPromptWV are the two WebView references. Nothing in this class loads content
   * into them.
   */
  @NonNull
  public final WebView actDetailContentWV;

  @NonNull
  public final TextView actDetailDTitleTV;

  @NonNull
  public final LinearLayout actDetailEditLL;

  @NonNull
  public final ImageView actDetailGenderIV;

  /**
   * This and actDetailUserIconIV are typed as CornerImageView rather than ImageView, so callers
   * reach that class's own API without a cast.
   */
  @NonNull
  public final CornerImageView actDetailHeaderIV;

  @NonNull
  public final View actDetailLine3;

  @NonNull
  public final View actDetailLine4;

  @NonNull
  public final View actDetailLine5;

  @NonNull
  public final View actDetailLine6;

  @NonNull
  public final View actDetailLineView1;

  @NonNull
  public final View actDetailLineView2;

  @NonNull
  public final ConstraintLayout actDetailLocationCL;

  @NonNull
  public final ImageView actDetailLocationIV;

  @NonNull
  public final TextView actDetailLocationTV;

  /**
   * Three separate ImageView fields, not a collection, so code that fills them must address each
   * one by name.
   */
  @NonNull
  public final ImageView actDetailMember1;

  @NonNull
  public final ImageView actDetailMember2;

  @NonNull
  public final ImageView actDetailMember3;

  @NonNull
  public final ConstraintLayout actDetailMemberCL;

  @NonNull
  public final ConstraintLayout actDetailParentCL;

  @NonNull
  public final TextView actDetailPhoneTV;

  @NonNull
  public final LinearLayout actDetailPriceLL;

  @NonNull
  public final TextView actDetailPriceTV;

  @NonNull
  public final WebView actDetailPromptWV;

  @NonNull
  public final TextView actDetailReleaseTV;

  @NonNull
  public final ConstraintLayout actDetailSignTypeCL;

  @NonNull
  public final ImageView actDetailSignTypeIV;

  @NonNull
  public final TextView actDetailSignTypeTV;

  @NonNull
  public final ConstraintLayout actDetailStatementCL;

  @NonNull
  public final TextView actDetailSubmitTV;

  @NonNull
  public final TextView actDetailTimeTV;

  @NonNull
  public final TextView actDetailTitleTV;

  @NonNull
  public final CornerImageView actDetailUserIconIV;

  @NonNull
  public final TextView actDetailUserNameTV;

  @NonNull
  public final TextView partyDetailStatementTitleTV;

  /**
   * Receives the root and every view already cast to its declared type. The parameter order is a
   * contract with the subclass's super call. Swapping two arguments of the same type, such as two
   * TextViews, compiles but silently puts views in the wrong fields. Swapping arguments of
   * different types fails to compile.
   */
  protected ActivityActDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actDetailActUserBackIV, ImageView actDetailActUserIV,
      TextView actDetailActUserNumTV, TextView actDetailActUserTV, LinearLayout actDetailAuthLL,
      LinearLayout actDetailBTNLL, TextView actDetailBackEditTV, LinearLayout actDetailCallLL,
      ImageView actDetailCollectionIV, LinearLayout actDetailCollectionLL,
      TextView actDetailCollectionTV, LinearLayout actDetailCommentLL, TextView actDetailCommentTV,
      WebView actDetailContentWV, TextView actDetailDTitleTV, LinearLayout actDetailEditLL,
      ImageView actDetailGenderIV, CornerImageView actDetailHeaderIV, View actDetailLine3,
      View actDetailLine4, View actDetailLine5, View actDetailLine6, View actDetailLineView1,
      View actDetailLineView2, ConstraintLayout actDetailLocationCL,
      ImageView actDetailLocationIV, TextView actDetailLocationTV, ImageView actDetailMember1,
      ImageView actDetailMember2, ImageView actDetailMember3, ConstraintLayout actDetailMemberCL,
      ConstraintLayout actDetailParentCL, TextView actDetailPhoneTV, LinearLayout actDetailPriceLL,
      TextView actDetailPriceTV, WebView actDetailPromptWV, TextView actDetailReleaseTV,
      ConstraintLayout actDetailSignTypeCL, ImageView actDetailSignTypeIV,
      TextView actDetailSignTypeTV, ConstraintLayout actDetailStatementCL,
      TextView actDetailSubmitTV, TextView actDetailTimeTV, TextView actDetailTitleTV,
      CornerImageView actDetailUserIconIV, TextView actDetailUserNameTV,
      TextView partyDetailStatementTitleTV) {
    // _localFieldCount is the number of observable fields the base class keeps change listeners
    // for. The concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actDetailActUserBackIV = actDetailActUserBackIV;
    this.actDetailActUserIV = actDetailActUserIV;
    this.actDetailActUserNumTV = actDetailActUserNumTV;
    this.actDetailActUserTV = actDetailActUserTV;
    this.actDetailAuthLL = actDetailAuthLL;
    this.actDetailBTNLL = actDetailBTNLL;
    this.actDetailBackEditTV = actDetailBackEditTV;
    this.actDetailCallLL = actDetailCallLL;
    this.actDetailCollectionIV = actDetailCollectionIV;
    this.actDetailCollectionLL = actDetailCollectionLL;
    this.actDetailCollectionTV = actDetailCollectionTV;
    this.actDetailCommentLL = actDetailCommentLL;
    this.actDetailCommentTV = actDetailCommentTV;
    this.actDetailContentWV = actDetailContentWV;
    this.actDetailDTitleTV = actDetailDTitleTV;
    this.actDetailEditLL = actDetailEditLL;
    this.actDetailGenderIV = actDetailGenderIV;
    this.actDetailHeaderIV = actDetailHeaderIV;
    this.actDetailLine3 = actDetailLine3;
    this.actDetailLine4 = actDetailLine4;
    this.actDetailLine5 = actDetailLine5;
    this.actDetailLine6 = actDetailLine6;
    this.actDetailLineView1 = actDetailLineView1;
    this.actDetailLineView2 = actDetailLineView2;
    this.actDetailLocationCL = actDetailLocationCL;
    this.actDetailLocationIV = actDetailLocationIV;
    this.actDetailLocationTV = actDetailLocationTV;
    this.actDetailMember1 = actDetailMember1;
    this.actDetailMember2 = actDetailMember2;
    this.actDetailMember3 = actDetailMember3;
    this.actDetailMemberCL = actDetailMemberCL;
    this.actDetailParentCL = actDetailParentCL;
    this.actDetailPhoneTV = actDetailPhoneTV;
    this.actDetailPriceLL = actDetailPriceLL;
    this.actDetailPriceTV = actDetailPriceTV;
    this.actDetailPromptWV = actDetailPromptWV;
    this.actDetailReleaseTV = actDetailReleaseTV;
    this.actDetailSignTypeCL = actDetailSignTypeCL;
    this.actDetailSignTypeIV = actDetailSignTypeIV;
    this.actDetailSignTypeTV = actDetailSignTypeTV;
    this.actDetailStatementCL = actDetailStatementCL;
    this.actDetailSubmitTV = actDetailSubmitTV;
    this.actDetailTimeTV = actDetailTimeTV;
    this.actDetailTitleTV = actDetailTitleTV;
    this.actDetailUserIconIV = actDetailUserIconIV;
    this.actDetailUserNameTV = actDetailUserNameTV;
    this.partyDetailStatementTitleTV = partyDetailStatementTitleTV;
  }

  /**
   * Passing attachToRoot true adds the inflated tree to root. Passing a non-null root with false
   * only uses root to resolve the new tree's layout params.
   */
  @NonNull
  public static ActivityActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_act_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_act_detail and returns the binding the library
    // creates for that layout id. The generic argument types the result as this class.
    return ViewDataBinding.<ActivityActDetailBinding>inflateInternal(inflater, R.layout.activity_act_detail, root, attachToRoot, component);
  }

  /**
   * Single-argument form: no parent, not attached, default component. It is the same as calling
   * the four-argument path with null and false.
   */
  @NonNull
  public static ActivityActDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_act_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root is detached and must be added to a parent or
    // given to setContentView by the caller.
    return ViewDataBinding.<ActivityActDetailBinding>inflateInternal(inflater, R.layout.activity_act_detail, null, false, component);
  }

  /**
   * Use this for a tree that already exists, for example one set with setContentView. The view
   * passed must be the root of an activity_act_detail tree.
   */
  public static ActivityActDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityActDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library producing a binding of this layout's type for
    // R.layout.activity_act_detail.
    return (ActivityActDetailBinding)bind(component, view, R.layout.activity_act_detail);
  }
}
