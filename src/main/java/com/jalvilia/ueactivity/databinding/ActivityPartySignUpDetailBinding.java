/*
 * Abstract holder for the 29 views of the party sign-up detail layout, each stored once in a final
 * field by the constructor. Field names group them into cover, title, time, location,
 * certification, vest, pay, price and submit parts, with two pay options that each have a label
 * text, an icon image and a check image. The static inflate and bind overloads without a component
 * argument hand DataBindingUtil's default component to the deprecated overloads. Those overloads
 * work against R.layout.activity_party_sign_up_detail and return results typed as this class.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.meldaTec.lib.view.CornerImageView;

public abstract class ActivityPartySignUpDetailBinding extends ViewDataBinding {
    /**
     * An ImageView, not a CheckBox, so it has no checked state of its own.
     */
    @NonNull
    public final ImageView partySignUpDetailAliPayCheckIV;
    @NonNull
    public final ImageView partySignUpDetailAliPayIV;
    @NonNull
    public final TextView partySignUpDetailAliPayTV;
    @NonNull
    public final LinearLayout partySignUpDetailBtnLL;
    /**
     * ConstraintLayout, as are partySignUpDetailLabelCL and partySignUpDetailPayCL.
     */
    @NonNull
    public final ConstraintLayout partySignUpDetailCertificationCL;
    @NonNull
    public final ImageView partySignUpDetailCertificationIV;
    /**
     * Typed as CornerImageView from cn.meldaTec.lib.view, so callers get that class's API rather
     * than plain ImageView's.
     */
    @NonNull
    public final CornerImageView partySignUpDetailCoverIV;
    @NonNull
    public final ImageView partySignUpDetailIconIV;
    @NonNull
    public final ConstraintLayout partySignUpDetailLabelCL;
    @NonNull
    public final TextView partySignUpDetailLocationTV;
    @NonNull
    public final TextView partySignUpDetailLocationTitleTV;
    /**
     * A TextView despite the IV suffix; PayTitleIV, SignTitleIV, SubmitIV, TitleIV, ToCertifiedIV
     * and UsernameIV are TextViews too.
     */
    @NonNull
    public final TextView partySignUpDetailNameIV;
    @NonNull
    public final ImageView partySignUpDetailNextIV;
    @NonNull
    public final ConstraintLayout partySignUpDetailPayCL;
    @NonNull
    public final TextView partySignUpDetailPayTitleIV;
    @NonNull
    public final TextView partySignUpDetailPriceTV;
    @NonNull
    public final TextView partySignUpDetailSignTitleIV;
    @NonNull
    public final TextView partySignUpDetailSubmitIV;
    @NonNull
    public final TextView partySignUpDetailTimeTV;
    @NonNull
    public final TextView partySignUpDetailTimeTitleTV;
    @NonNull
    public final TextView partySignUpDetailTitleIV;
    @NonNull
    public final TextView partySignUpDetailToCertifiedIV;
    @NonNull
    public final TextView partySignUpDetailUsernameIV;
    /**
     * The one CheckBox in the layout, so the only field here with its own checked state.
     */
    @NonNull
    public final CheckBox partySignUpDetailVestCheck;
    /**
     * FrameLayout named for the vest part, alongside the check box and the list.
     */
    @NonNull
    public final FrameLayout partySignUpDetailVestFL;
    /**
     * No adapter is set on this RecyclerView in this class.
     */
    @NonNull
    public final RecyclerView partySignUpDetailVestRecView;
    /**
     * ImageView, like the other check field; neither pay option's check field can hold a checked
     * state.
     */
    @NonNull
    public final ImageView partySignUpDetailWePayCheckIV;
    @NonNull
    public final ImageView partySignUpDetailWePayIV;
    @NonNull
    public final TextView partySignUpDetailWePayTV;
    /**
     * The 29 view parameters follow field order; many share TextView or ImageView, so a subclass
     * that passes them out of order still compiles but wires the wrong views.
     */
    protected ActivityPartySignUpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView partySignUpDetailAliPayCheckIV
        , ImageView partySignUpDetailAliPayIV
        , TextView partySignUpDetailAliPayTV
        , LinearLayout partySignUpDetailBtnLL
        , ConstraintLayout partySignUpDetailCertificationCL
        , ImageView partySignUpDetailCertificationIV
        , CornerImageView partySignUpDetailCoverIV
        , ImageView partySignUpDetailIconIV
        , ConstraintLayout partySignUpDetailLabelCL
        , TextView partySignUpDetailLocationTV
        , TextView partySignUpDetailLocationTitleTV
        , TextView partySignUpDetailNameIV
        , ImageView partySignUpDetailNextIV
        , ConstraintLayout partySignUpDetailPayCL
        , TextView partySignUpDetailPayTitleIV
        , TextView partySignUpDetailPriceTV
        , TextView partySignUpDetailSignTitleIV
        , TextView partySignUpDetailSubmitIV
        , TextView partySignUpDetailTimeTV
        , TextView partySignUpDetailTimeTitleTV
        , TextView partySignUpDetailTitleIV
        , TextView partySignUpDetailToCertifiedIV
        , TextView partySignUpDetailUsernameIV
        , CheckBox partySignUpDetailVestCheck
        , FrameLayout partySignUpDetailVestFL
        , RecyclerView partySignUpDetailVestRecView
        , ImageView partySignUpDetailWePayCheckIV
        , ImageView partySignUpDetailWePayIV
        , TextView partySignUpDetailWePayTV
    ) {
        // _localFieldCount goes straight to ViewDataBinding before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned from the parameter of the same name, and none is checked for null
        // here.
        this.partySignUpDetailAliPayCheckIV = partySignUpDetailAliPayCheckIV;
        this.partySignUpDetailAliPayIV = partySignUpDetailAliPayIV;
        this.partySignUpDetailAliPayTV = partySignUpDetailAliPayTV;
        this.partySignUpDetailBtnLL = partySignUpDetailBtnLL;
        this.partySignUpDetailCertificationCL = partySignUpDetailCertificationCL;
        this.partySignUpDetailCertificationIV = partySignUpDetailCertificationIV;
        this.partySignUpDetailCoverIV = partySignUpDetailCoverIV;
        this.partySignUpDetailIconIV = partySignUpDetailIconIV;
        this.partySignUpDetailLabelCL = partySignUpDetailLabelCL;
        this.partySignUpDetailLocationTV = partySignUpDetailLocationTV;
        this.partySignUpDetailLocationTitleTV = partySignUpDetailLocationTitleTV;
        this.partySignUpDetailNameIV = partySignUpDetailNameIV;
        this.partySignUpDetailNextIV = partySignUpDetailNextIV;
        this.partySignUpDetailPayCL = partySignUpDetailPayCL;
        this.partySignUpDetailPayTitleIV = partySignUpDetailPayTitleIV;
        this.partySignUpDetailPriceTV = partySignUpDetailPriceTV;
        this.partySignUpDetailSignTitleIV = partySignUpDetailSignTitleIV;
        this.partySignUpDetailSubmitIV = partySignUpDetailSubmitIV;
        this.partySignUpDetailTimeTV = partySignUpDetailTimeTV;
        this.partySignUpDetailTimeTitleTV = partySignUpDetailTimeTitleTV;
        this.partySignUpDetailTitleIV = partySignUpDetailTitleIV;
        this.partySignUpDetailToCertifiedIV = partySignUpDetailToCertifiedIV;
        this.partySignUpDetailUsernameIV = partySignUpDetailUsernameIV;
        this.partySignUpDetailVestCheck = partySignUpDetailVestCheck;
        this.partySignUpDetailVestFL = partySignUpDetailVestFL;
        this.partySignUpDetailVestRecView = partySignUpDetailVestRecView;
        this.partySignUpDetailWePayCheckIV = partySignUpDetailWePayCheckIV;
        this.partySignUpDetailWePayIV = partySignUpDetailWePayIV;
        this.partySignUpDetailWePayTV = partySignUpDetailWePayTV;
    }
    @NonNull
    public static ActivityPartySignUpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPartySignUpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root and returns the binding typed as this
        // class.
        return androidx.databinding.ViewDataBinding.<ActivityPartySignUpDetailBinding>inflateInternal(inflater, com.jalvilia.ueactivity.R.layout.activity_party_sign_up_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPartySignUpDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form but with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPartySignUpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach false returns the tree detached, so root layout params from a
        // container are not applied.
        return androidx.databinding.ViewDataBinding.<ActivityPartySignUpDetailBinding>inflateInternal(inflater, com.jalvilia.ueactivity.R.layout.activity_party_sign_up_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPartySignUpDetailBinding bind(@NonNull View view) {
        // Binds to an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPartySignUpDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on bind returning a binding for activity_party_sign_up_detail, so view
        // should be that layout's root.
        return (ActivityPartySignUpDetailBinding)bind(bindingComponent, view, com.jalvilia.ueactivity.R.layout.activity_party_sign_up_detail);
    }
}
