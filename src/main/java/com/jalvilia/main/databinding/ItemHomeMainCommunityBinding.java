/*
 * Holds typed references to the nine views of the home community item layout: text views, two
 * corner image views, two plain views and the root ConstraintLayout. The constructor stores each
 * view it is given in a final field. The static inflate and bind overloads obtain an instance for
 * R.layout.item_home_main_community through ViewDataBinding, using DataBindingUtil's default
 * component when none is passed.
 */
package com.jalvilia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.main.R;

public abstract class ItemHomeMainCommunityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView communityAddTV;
    @NonNull
    public final android.widget.TextView communityAnnouncementTV;
    /**
     * The background and icon fields share the CornerImageView type, so only the field name tells
     * them apart.
     */
    @NonNull
    public final cn.meldaTec.lib.view.CornerImageView communityBgIV;
    /**
     * Typed as a plain View, like communityLine, so only View methods apply without a cast.
     */
    @NonNull
    public final android.view.View communityCircleView;
    @NonNull
    public final cn.meldaTec.lib.view.CornerImageView communityIconIV;
    @NonNull
    public final android.view.View communityLine;
    @NonNull
    public final android.widget.TextView communityNameTV;
    @NonNull
    public final android.widget.TextView communityNumTV;
    /**
     * The item's root. ItemHomeMainCommunityBindingImpl fills it from slot 0 of its bindings
     * array; the other eight fields come from child views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout homeMainItemCL;

    /**
     * A subclass must pass views in exactly this order. TextView appears four times and View
     * twice, so swapping two of them still compiles but puts the wrong view in a field.
     */
    protected ItemHomeMainCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView communityAddTV
        , android.widget.TextView communityAnnouncementTV
        , cn.meldaTec.lib.view.CornerImageView communityBgIV
        , android.view.View communityCircleView
        , cn.meldaTec.lib.view.CornerImageView communityIconIV
        , android.view.View communityLine
        , android.widget.TextView communityNameTV
        , android.widget.TextView communityNumTV
        , androidx.constraintlayout.widget.ConstraintLayout homeMainItemCL
    ) {
        // The base class is set up before any field, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.communityAddTV = communityAddTV;
        this.communityAnnouncementTV = communityAnnouncementTV;
        this.communityBgIV = communityBgIV;
        this.communityCircleView = communityCircleView;
        this.communityIconIV = communityIconIV;
        this.communityLine = communityLine;
        this.communityNameTV = communityNameTV;
        this.communityNumTV = communityNumTV;
        this.homeMainItemCL = homeMainItemCL;
    }

    @NonNull
    public static ItemHomeMainCommunityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeMainCommunityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the layout id passed here is this binding's own layout.
        return (ItemHomeMainCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_main_community, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeMainCommunityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Leads to a null parent with no attaching, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeMainCommunityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout attributes are not turned into layout params.
        return (ItemHomeMainCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_main_community, null, false, component);
    }

    public static ItemHomeMainCommunityBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, like the parameterless inflate calls.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeMainCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an item_home_main_community layout; the result is
        // cast to this type.
        return (ItemHomeMainCommunityBinding)bind(component, view, R.layout.item_home_main_community);
    }
}
