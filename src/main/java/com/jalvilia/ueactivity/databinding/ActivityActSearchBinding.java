/*
 * Gives typed access to the views of the activity_act_search layout, among them a
 * SmartRefreshLayout with a MaterialHeader and a RecyclerView. The binding is created either by
 * inflating that layout or by attaching to an existing root view. Every factory routes to
 * ViewDataBinding.inflateInternal or the inherited bind helper with R.layout.activity_act_search.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.ueactivity.R;

/**
 * Abstract: a concrete subclass finds the nine views and passes them to the constructor.
 */
public abstract class ActivityActSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView actSearchCancel;
    @NonNull
    public final ImageView actSearchCloseIV;
    @NonNull
    public final EditText actSearchFindET;
    @NonNull
    public final ImageView actSearchFindIV;
    @NonNull
    public final View actSearchFindView;
    @NonNull
    public final MaterialHeader actSearchHeaderView;
    @NonNull
    public final ConstraintLayout actSearchNavCL;
    @NonNull
    public final RecyclerView actSearchRecView;
    @NonNull
    public final SmartRefreshLayout actSearchRefreshLayout;

    /**
     * Parameters follow the alphabetical field order, and a subclass must pass its views in
     * exactly that order. actSearchCloseIV and actSearchFindIV share the type ImageView, so
     * swapping them would still compile.
     */
    protected ActivityActSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView actSearchCancel, ImageView actSearchCloseIV, EditText actSearchFindET,
        ImageView actSearchFindIV, View actSearchFindView, MaterialHeader actSearchHeaderView,
        ConstraintLayout actSearchNavCL, RecyclerView actSearchRecView,
        SmartRefreshLayout actSearchRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actSearchCancel = actSearchCancel;
        this.actSearchCloseIV = actSearchCloseIV;
        this.actSearchFindET = actSearchFindET;
        this.actSearchFindIV = actSearchFindIV;
        this.actSearchFindView = actSearchFindView;
        this.actSearchHeaderView = actSearchHeaderView;
        this.actSearchNavCL = actSearchNavCL;
        this.actSearchRecView = actSearchRecView;
        this.actSearchRefreshLayout = actSearchRefreshLayout;
    }

    /**
     * Uses the default component. Root supplies layout parameters and, when attachToRoot is true,
     * also becomes the parent of the inflated view.
     */
    @NonNull
    public static ActivityActSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityActSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_act_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityActSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root and attachToRoot false, the returned root view has no parent.
     */
    @NonNull
    @Deprecated
    public static ActivityActSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityActSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_act_search, null, false, component);
    }

    /**
     * The view is expected to be the root of an inflated activity_act_search layout.
     */
    public static ActivityActSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityActSearchBinding)bind(component, view, R.layout.activity_act_search);
    }
}
