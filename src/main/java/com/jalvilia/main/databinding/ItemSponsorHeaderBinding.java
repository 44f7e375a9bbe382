/*
 * Holds typed references to the 27 views of the sponsor header layout and provides static
 * factories that inflate item_sponsor_header or bind to a view already inflated from it. The
 * constructor receives every view in a fixed parameter order and stores each in a final field. The
 * factories reach a concrete subclass through ViewDataBinding using the layout id, and supply
 * DataBindingUtil's default component where none is given.
 */
package com.jalvilia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.main.R;

public abstract class ItemSponsorHeaderBinding extends ViewDataBinding {
    /**
     * Like every field here, this is set once in the constructor and marked NonNull. That promise
     * holds only when the inflated layout has a view with the matching id.
     */
    @NonNull
    public final android.widget.LinearLayout sponsorHeaderActTitleLL;
    @NonNull
    public final android.widget.TextView sponsorHeaderAuthTV;
    /**
     * A FrameLayout, unlike the LinearLayout groups around it. The channel line and channel text
     * view are separate fields, not reached through this container.
     */
    @NonNull
    public final android.widget.FrameLayout sponsorHeaderChannelFL;
    /**
     * Plain View fields such as this one and sponsorHeaderLabelLine carry no text or image; only
     * View methods apply to them.
     */
    @NonNull
    public final android.view.View sponsorHeaderChannelLine;
    @NonNull
    public final android.widget.TextView sponsorHeaderChannelTV;
    @NonNull
    public final android.widget.TextView sponsorHeaderCommunityTV;
    /**
     * Two separate LinearLayout fields exist for fans and follow: this one and
     * sponsorHeaderFansFollowRLL, each holding its own view.
     */
    @NonNull
    public final android.widget.LinearLayout sponsorHeaderFansFollowLL;
    @NonNull
    public final android.widget.LinearLayout sponsorHeaderFansFollowRLL;
    /**
     * The fans and follow counts are TextViews, so numbers must be turned into text before they
     * are shown.
     */
    @NonNull
    public final android.widget.TextView sponsorHeaderFansNumTV;
    @NonNull
    public final android.widget.TextView sponsorHeaderFollowNumTV;
    @NonNull
    public final android.widget.TextView sponsorHeaderFollowTV;
    /**
     * An ImageView, so it takes a drawable or image resource rather than text.
     */
    @NonNull
    public final android.widget.ImageView sponsorHeaderGenderIV;
    @NonNull
    public final android.widget.TextView sponsorHeaderHoldTV;
    /**
     * Uses the same CornerImageView type as the item layouts, so code written for those icons can
     * be applied here.
     */
    @NonNull
    public final cn.meldaTec.lib.view.CornerImageView sponsorHeaderIconIV;
    @NonNull
    public final android.widget.LinearLayout sponsorHeaderIndexLL;
    /**
     * One of two ConstraintLayout fields; sponsorHeaderMenuLL is the other, despite its LL suffix.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sponsorHeaderInfoCL;
    @NonNull
    public final android.widget.TextView sponsorHeaderIntroductionTV;
    @NonNull
    public final android.widget.LinearLayout sponsorHeaderLabelLL;
    @NonNull
    public final android.view.View sponsorHeaderLabelLine;
    @NonNull
    public final android.widget.TextView sponsorHeaderMarkTV;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sponsorHeaderMenuLL;
    /**
     * Typed as ImageView, so TextView setters are not available on it.
     */
    @NonNull
    public final android.widget.ImageView sponsorHeaderMessageTV;
    @NonNull
    public final android.widget.TextView sponsorHeaderNicknameTV;
    @NonNull
    public final android.widget.TextView sponsorHeaderParticipateTV;
    /**
     * Nothing in this class sets an adapter or layout manager on this RecyclerView. Without a
     * layout manager a RecyclerView lays out no items, so both have to be supplied from outside.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sponsorHeaderRecView;
    @NonNull
    public final android.widget.TextView sponsorHeaderSeedTV;
    @NonNull
    public final android.widget.LinearLayout sponsorHeaderWanziLL;

    /**
     * Parameters mirror the field list one to one. TextView repeats many times, so passing two of
     * them in swapped order compiles but stores the wrong view.
     */
    protected ItemSponsorHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout sponsorHeaderActTitleLL
        , android.widget.TextView sponsorHeaderAuthTV
        , android.widget.FrameLayout sponsorHeaderChannelFL
        , android.view.View sponsorHeaderChannelLine
        , android.widget.TextView sponsorHeaderChannelTV
        , android.widget.TextView sponsorHeaderCommunityTV
        , android.widget.LinearLayout sponsorHeaderFansFollowLL
        , android.widget.LinearLayout sponsorHeaderFansFollowRLL
        , android.widget.TextView sponsorHeaderFansNumTV
        , android.widget.TextView sponsorHeaderFollowNumTV
        , android.widget.TextView sponsorHeaderFollowTV
        , android.widget.ImageView sponsorHeaderGenderIV
        , android.widget.TextView sponsorHeaderHoldTV
        , cn.meldaTec.lib.view.CornerImageView sponsorHeaderIconIV
        , android.widget.LinearLayout sponsorHeaderIndexLL
        , androidx.constraintlayout.widget.ConstraintLayout sponsorHeaderInfoCL
        , android.widget.TextView sponsorHeaderIntroductionTV
        , android.widget.LinearLayout sponsorHeaderLabelLL
        , android.view.View sponsorHeaderLabelLine
        , android.widget.TextView sponsorHeaderMarkTV
        , androidx.constraintlayout.widget.ConstraintLayout sponsorHeaderMenuLL
        , android.widget.ImageView sponsorHeaderMessageTV
        , android.widget.TextView sponsorHeaderNicknameTV
        , android.widget.TextView sponsorHeaderParticipateTV
        , androidx.recyclerview.widget.RecyclerView sponsorHeaderRecView
        , android.widget.TextView sponsorHeaderSeedTV
        , android.widget.LinearLayout sponsorHeaderWanziLL
    ) {
        // The base class is set up before any field, as Java requires; _localFieldCount is the
        // number of observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.sponsorHeaderActTitleLL = sponsorHeaderActTitleLL;
        this.sponsorHeaderAuthTV = sponsorHeaderAuthTV;
        this.sponsorHeaderChannelFL = sponsorHeaderChannelFL;
        this.sponsorHeaderChannelLine = sponsorHeaderChannelLine;
        this.sponsorHeaderChannelTV = sponsorHeaderChannelTV;
        this.sponsorHeaderCommunityTV = sponsorHeaderCommunityTV;
        this.sponsorHeaderFansFollowLL = sponsorHeaderFansFollowLL;
        this.sponsorHeaderFansFollowRLL = sponsorHeaderFansFollowRLL;
        this.sponsorHeaderFansNumTV = sponsorHeaderFansNumTV;
        this.sponsorHeaderFollowNumTV = sponsorHeaderFollowNumTV;
        this.sponsorHeaderFollowTV = sponsorHeaderFollowTV;
        this.sponsorHeaderGenderIV = sponsorHeaderGenderIV;
        this.sponsorHeaderHoldTV = sponsorHeaderHoldTV;
        this.sponsorHeaderIconIV = sponsorHeaderIconIV;
        this.sponsorHeaderIndexLL = sponsorHeaderIndexLL;
        this.sponsorHeaderInfoCL = sponsorHeaderInfoCL;
        this.sponsorHeaderIntroductionTV = sponsorHeaderIntroductionTV;
        this.sponsorHeaderLabelLL = sponsorHeaderLabelLL;
        this.sponsorHeaderLabelLine = sponsorHeaderLabelLine;
        this.sponsorHeaderMarkTV = sponsorHeaderMarkTV;
        this.sponsorHeaderMenuLL = sponsorHeaderMenuLL;
        this.sponsorHeaderMessageTV = sponsorHeaderMessageTV;
        this.sponsorHeaderNicknameTV = sponsorHeaderNicknameTV;
        this.sponsorHeaderParticipateTV = sponsorHeaderParticipateTV;
        this.sponsorHeaderRecView = sponsorHeaderRecView;
        this.sponsorHeaderSeedTV = sponsorHeaderSeedTV;
        this.sponsorHeaderWanziLL = sponsorHeaderWanziLL;
    }

    @NonNull
    public static ItemSponsorHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSponsorHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which concrete binding is built, and the cast relies on that match.
        return (ItemSponsorHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sponsor_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSponsorHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the overload below, so the view is inflated without a parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSponsorHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout attributes are not turned into layout params.
        return (ItemSponsorHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sponsor_header, null, false, component);
    }

    public static ItemSponsorHeaderBinding bind(@NonNull View view) {
        // Supplies DataBindingUtil's default component, like the parameterless inflate calls
        // above.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSponsorHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_sponsor_header layout for the cast to this type to
        // hold.
        return (ItemSponsorHeaderBinding)bind(component, view, R.layout.item_sponsor_header);
    }
}
