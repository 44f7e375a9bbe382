/*
 * Exposes the views of the activity_act_release layout as typed, read-only fields, and offers
 * static factories that either inflate that layout or attach to a copy of it that is already
 * inflated. Both inflate paths end in ViewDataBinding.inflateInternal with
 * R.layout.activity_act_release, and both bind paths end in the inherited bind helper. The
 * concrete subclass that the data binding runtime maps to this layout then supplies the actual
 * view references through the protected constructor. The class holds no state beyond those
 * references and what ViewDataBinding keeps.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.ueactivity.R;

/**
 * Abstract because it does not find its own views: ActivityActReleaseBindingImpl walks the
 * inflated tree and passes each view up to the constructor here.
 */
public abstract class ActivityActReleaseBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once by the constructor, so its reference stays fixed
     * for the binding's lifetime, and a view swapped into the hierarchy later is not reflected
     * here.
     */
    @NonNull
    public final TextView actReleaseAddressTV;
    @NonNull
    public final RadioGroup actReleaseAuthRG;
    @NonNull
    public final ConstraintLayout actReleaseBTNCL;
    @NonNull
    public final View actReleaseBTNLine;
    @NonNull
    public final EditText actReleaseCallET;
    @NonNull
    public final TextView actReleaseDetailTV;
    @NonNull
    public final TextView actReleaseEndTimeTV;
    @NonNull
    public final RadioButton actReleaseNicknameRB;
    @NonNull
    public final EditText actReleaseNumET;
    @NonNull
    public final LinearLayout actReleasePreviewLL;
    @NonNull
    public final TextView actReleasePriceStatusTV;
    @NonNull
    public final RadioButton actReleaseRealNameRB;
    @NonNull
    public final LinearLayout actReleaseSaveLL;
    @NonNull
    public final LinearLayout actReleaseSettingAddressLL;
    @NonNull
    public final ConstraintLayout actReleaseSettingBGCL;
    @NonNull
    public final LinearLayout actReleaseSettingBiddingLL;
    @NonNull
    public final View actReleaseSettingChangeBgView;
    @NonNull
    public final ImageView actReleaseSettingChangeIV;
    @NonNull
    public final TextView actReleaseSettingChangeTV;
    /**
     * Declared as CornerImageView rather than plain ImageView, so callers reach its own API
     * without casting.
     */
    @NonNull
    public final CornerImageView actReleaseSettingCoverIV;
    @NonNull
    public final LinearLayout actReleaseSettingEditLL;
    @NonNull
    public final View actReleaseSettingPeopleLine;
    @NonNull
    public final LinearLayout actReleaseSettingPeopleNumLL;
    @NonNull
    public final LinearLayout actReleaseSettingPhoneLL;
    @NonNull
    public final LinearLayout actReleaseSettingPriceLL;
    @NonNull
    public final ConstraintLayout actReleaseSettingSignUpCL;
    @NonNull
    public final TextView actReleaseSettingSignUpTV;
    @NonNull
    public final LinearLayout actReleaseSettingTimeLL;
    @NonNull
    public final LinearLayout actReleaseSettingTitleLL;
    @NonNull
    public final TextView actReleaseSettingTitleTV;
    @NonNull
    public final LinearLayout actReleaseSettingTypeLL;
    @NonNull
    public final TextView actReleaseStartTimeTV;
    @NonNull
    public final Button actReleaseSubmitBTN;
    @NonNull
    public final EditText actReleaseTitleTV;

    /**
     * Views arrive in the same order as the fields, which are sorted by name and not by place in
     * the layout. A subclass must pass them in exactly this order, because many parameters share a
     * type, such as the LinearLayouts, and a swap would compile but wire the wrong view.
     */
    protected ActivityActReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView actReleaseAddressTV, RadioGroup actReleaseAuthRG, ConstraintLayout actReleaseBTNCL,
        View actReleaseBTNLine, EditText actReleaseCallET, TextView actReleaseDetailTV,
        TextView actReleaseEndTimeTV, RadioButton actReleaseNicknameRB, EditText actReleaseNumET,
        LinearLayout actReleasePreviewLL, TextView actReleasePriceStatusTV,
        RadioButton actReleaseRealNameRB, LinearLayout actReleaseSaveLL,
        LinearLayout actReleaseSettingAddressLL, ConstraintLayout actReleaseSettingBGCL,
        LinearLayout actReleaseSettingBiddingLL, View actReleaseSettingChangeBgView,
        ImageView actReleaseSettingChangeIV, TextView actReleaseSettingChangeTV,
        CornerImageView actReleaseSettingCoverIV, LinearLayout actReleaseSettingEditLL,
        View actReleaseSettingPeopleLine, LinearLayout actReleaseSettingPeopleNumLL,
        LinearLayout actReleaseSettingPhoneLL, LinearLayout actReleaseSettingPriceLL,
        ConstraintLayout actReleaseSettingSignUpCL, TextView actReleaseSettingSignUpTV,
        LinearLayout actReleaseSettingTimeLL, LinearLayout actReleaseSettingTitleLL,
        TextView actReleaseSettingTitleTV, LinearLayout actReleaseSettingTypeLL,
        TextView actReleaseStartTimeTV, Button actReleaseSubmitBTN, EditText actReleaseTitleTV) {
        // The component, root and count of observable local fields go to ViewDataBinding before
        // any field is set, and the count sizes the base class's table of field listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.actReleaseAddressTV = actReleaseAddressTV;
        this.actReleaseAuthRG = actReleaseAuthRG;
        this.actReleaseBTNCL = actReleaseBTNCL;
        this.actReleaseBTNLine = actReleaseBTNLine;
        this.actReleaseCallET = actReleaseCallET;
        this.actReleaseDetailTV = actReleaseDetailTV;
        this.actReleaseEndTimeTV = actReleaseEndTimeTV;
        this.actReleaseNicknameRB = actReleaseNicknameRB;
        this.actReleaseNumET = actReleaseNumET;
        this.actReleasePreviewLL = actReleasePreviewLL;
        this.actReleasePriceStatusTV = actReleasePriceStatusTV;
        this.actReleaseRealNameRB = actReleaseRealNameRB;
        this.actReleaseSaveLL = actReleaseSaveLL;
        this.actReleaseSettingAddressLL = actReleaseSettingAddressLL;
        this.actReleaseSettingBGCL = actReleaseSettingBGCL;
        this.actReleaseSettingBiddingLL = actReleaseSettingBiddingLL;
        this.actReleaseSettingChangeBgView = actReleaseSettingChangeBgView;
        this.actReleaseSettingChangeIV = actReleaseSettingChangeIV;
        this.actReleaseSettingChangeTV = actReleaseSettingChangeTV;
        this.actReleaseSettingCoverIV = actReleaseSettingCoverIV;
        this.actReleaseSettingEditLL = actReleaseSettingEditLL;
        this.actReleaseSettingPeopleLine = actReleaseSettingPeopleLine;
        this.actReleaseSettingPeopleNumLL = actReleaseSettingPeopleNumLL;
        this.actReleaseSettingPhoneLL = actReleaseSettingPhoneLL;
        this.actReleaseSettingPriceLL = actReleaseSettingPriceLL;
        this.actReleaseSettingSignUpCL = actReleaseSettingSignUpCL;
        this.actReleaseSettingSignUpTV = actReleaseSettingSignUpTV;
        this.actReleaseSettingTimeLL = actReleaseSettingTimeLL;
        this.actReleaseSettingTitleLL = actReleaseSettingTitleLL;
        this.actReleaseSettingTitleTV = actReleaseSettingTitleTV;
        this.actReleaseSettingTypeLL = actReleaseSettingTypeLL;
        this.actReleaseStartTimeTV = actReleaseStartTimeTV;
        this.actReleaseSubmitBTN = actReleaseSubmitBTN;
        this.actReleaseTitleTV = actReleaseTitleTV;
    }

    /**
     * Uses DataBindingUtil's default component, which is whatever
     * DataBindingUtil.setDefaultComponent last installed and may be null. When attachToRoot is
     * true, the inflated layout is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityActReleaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated overload takes a caller's own component. The cast holds because the runtime
     * maps this layout id to a subclass of this class.
     */
    @NonNull
    @Deprecated
    public static ActivityActReleaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityActReleaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_act_release, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, and delegates to the overload below with the default component.
     */
    @NonNull
    public static ActivityActReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root with attachToRoot false means the layout_ attributes on the layout's root
     * element are not turned into layout parameters, and the root view is returned without a
     * parent.
     */
    @NonNull
    @Deprecated
    public static ActivityActReleaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityActReleaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_act_release, null, false, component);
    }

    /**
     * Wraps an existing view, using the default component; the view is expected to be the root of
     * an inflated activity_act_release layout.
     */
    public static ActivityActReleaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated form takes an explicit component, and the bind helper creates the binding
     * through the runtime's mapping from layout id to class.
     */
    @Deprecated
    public static ActivityActReleaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityActReleaseBinding)bind(component, view, R.layout.activity_act_release);
    }
}
