/*
 * Gives typed access to seven views of the activity_act_type layout: a RadioGroup, three
 * RadioButtons, two TextViews and a RecyclerView. The binding is created by inflating that layout
 * or by attaching to an existing root. Every factory ends in ViewDataBinding.inflateInternal or
 * the inherited bind helper with R.layout.activity_act_type.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.ueactivity.R;

/**
 * Abstract: a subclass supplies the seven views in the constructor's alphabetical parameter order.
 */
public abstract class ActivityActTypeBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton actTypeLineRB;
    @NonNull
    public final RadioButton actTypeOfflineRB;
    @NonNull
    public final RadioButton actTypePriceRB;
    @NonNull
    public final RecyclerView actTypeRecView;
    @NonNull
    public final RadioGroup actTypeStatusRG;
    @NonNull
    public final TextView actTypeStatusTV;
    @NonNull
    public final TextView actTypeTitleTV;

    /**
     * Three RadioButton parameters sit side by side, so passing them in another order would
     * compile yet wire the wrong buttons to actTypeLineRB, actTypeOfflineRB and actTypePriceRB.
     */
    protected ActivityActTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton actTypeLineRB, RadioButton actTypeOfflineRB, RadioButton actTypePriceRB,
        RecyclerView actTypeRecView, RadioGroup actTypeStatusRG, TextView actTypeStatusTV,
        TextView actTypeTitleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actTypeLineRB = actTypeLineRB;
        this.actTypeOfflineRB = actTypeOfflineRB;
        this.actTypePriceRB = actTypePriceRB;
        this.actTypeRecView = actTypeRecView;
        this.actTypeStatusRG = actTypeStatusRG;
        this.actTypeStatusTV = actTypeStatusTV;
        this.actTypeTitleTV = actTypeTitleTV;
    }

    /**
     * Uses DataBindingUtil's default component, which may be null if none was installed.
     */
    @NonNull
    public static ActivityActTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityActTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_act_type, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityActTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root and attachToRoot false, the returned root view has no parent.
     */
    @NonNull
    @Deprecated
    public static ActivityActTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityActTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_act_type, null, false, component);
    }

    public static ActivityActTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is the deprecated explicit-component form, and the view is expected to be the root of
     * an inflated activity_act_type layout.
     */
    @Deprecated
    public static ActivityActTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityActTypeBinding)bind(component, view, R.layout.activity_act_type);
    }
}
