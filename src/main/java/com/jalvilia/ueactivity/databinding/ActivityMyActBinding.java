/*
 * Abstract holder for the three views of the activity_my_act layout: a MaterialHeader, a
 * RecyclerView and the SmartRefreshLayout, all set once in the constructor. Each static factory
 * without a component argument passes DataBindingUtil's default component to its deprecated twin.
 * That twin inflates or binds against R.layout.activity_my_act and returns the result typed as
 * this class.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyActBinding extends ViewDataBinding {
    @NonNull
    public final MaterialHeader headerView;
    @NonNull
    public final RecyclerView recView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    protected ActivityMyActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialHeader headerView
        , RecyclerView recView
        , SmartRefreshLayout refreshLayout
    ) {
        // The local field count passes straight to ViewDataBinding; a subclass passing 0 observes
        // no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.recView = recView;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static ActivityMyActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityMyActBinding>inflateInternal(inflater, com.jalvilia.ueactivity.R.layout.activity_my_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent the view is inflated unattached, so layout params from a container are
        // not applied to its root.
        return androidx.databinding.ViewDataBinding.<ActivityMyActBinding>inflateInternal(inflater, com.jalvilia.ueactivity.R.layout.activity_my_act, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMyActBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyActBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if bind yields a binding for activity_my_act, so view must be the
        // root of a tree inflated from that layout.
        return (ActivityMyActBinding)bind(bindingComponent, view, com.jalvilia.ueactivity.R.layout.activity_my_act);
    }
}
