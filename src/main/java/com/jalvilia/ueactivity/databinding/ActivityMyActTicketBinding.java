/*
 * Abstract holder for the ten views of the activity_my_act_ticket layout: six TextViews, two
 * ImageViews and two plain Views. The constructor stores each view in a final field. The static
 * factories come in pairs: each overload without a component argument supplies DataBindingUtil's
 * default component to its deprecated twin, which inflates or binds against
 * R.layout.activity_my_act_ticket.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyActTicketBinding extends ViewDataBinding {
    @NonNull
    public final ImageView myActTicketCallIV;
    @NonNull
    public final TextView myActTicketCallTV;
    @NonNull
    public final ImageView myActTicketCodeIV;
    @NonNull
    public final TextView myActTicketLocationTV;
    @NonNull
    public final View myActTicketPartitionLView;
    @NonNull
    public final View myActTicketPartitionRView;
    /**
     * Typed TextView despite the IV suffix, as is myActTicketTitleIV, so text calls apply here.
     */
    @NonNull
    public final TextView myActTicketPriceIV;
    @NonNull
    public final TextView myActTicketStatusTV;
    @NonNull
    public final TextView myActTicketTimeTV;
    @NonNull
    public final TextView myActTicketTitleIV;
    /**
     * Parameters are in the same order as the fields; a subclass must pass each view in its
     * position, since several share a type and a swapped pair would still compile.
     */
    protected ActivityMyActTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView myActTicketCallIV
        , TextView myActTicketCallTV
        , ImageView myActTicketCodeIV
        , TextView myActTicketLocationTV
        , View myActTicketPartitionLView
        , View myActTicketPartitionRView
        , TextView myActTicketPriceIV
        , TextView myActTicketStatusTV
        , TextView myActTicketTimeTV
        , TextView myActTicketTitleIV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myActTicketCallIV = myActTicketCallIV;
        this.myActTicketCallTV = myActTicketCallTV;
        this.myActTicketCodeIV = myActTicketCodeIV;
        this.myActTicketLocationTV = myActTicketLocationTV;
        this.myActTicketPartitionLView = myActTicketPartitionLView;
        this.myActTicketPartitionRView = myActTicketPartitionRView;
        this.myActTicketPriceIV = myActTicketPriceIV;
        this.myActTicketStatusTV = myActTicketStatusTV;
        this.myActTicketTimeTV = myActTicketTimeTV;
        this.myActTicketTitleIV = myActTicketTitleIV;
    }
    @NonNull
    public static ActivityMyActTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyActTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the caller's parent and attach flag through to inflateInternal along with the
        // ticket layout id.
        return androidx.databinding.ViewDataBinding.<ActivityMyActTicketBinding>inflateInternal(inflater, com.jalvilia.ueactivity.R.layout.activity_my_act_ticket, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyActTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component path as the three-argument form, but with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyActTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attach false, so the new tree is returned detached.
        return androidx.databinding.ViewDataBinding.<ActivityMyActTicketBinding>inflateInternal(inflater, com.jalvilia.ueactivity.R.layout.activity_my_act_ticket, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMyActTicketBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyActTicketBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only when bind returns a binding made for activity_my_act_ticket, so
        // view should be that layout's root.
        return (ActivityMyActTicketBinding)bind(bindingComponent, view, com.jalvilia.ueactivity.R.layout.activity_my_act_ticket);
    }
}
