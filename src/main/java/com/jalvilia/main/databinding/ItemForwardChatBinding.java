/*
 * Holds typed references to the five views of the forward-chat item layout. Its static methods
 * give an instance either by inflating that layout or by attaching to a view already inflated from
 * it. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.item_forward_chat, and that call decides the concrete subclass returned. Overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.jalvilia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.main.R;

public abstract class ItemForwardChatBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout forwardChatCL;
    @NonNull
    public final android.widget.CheckBox forwardChatCheckBox;
    @NonNull
    public final cn.meldaTec.lib.view.CornerImageView forwardChatIconIV;
    @NonNull
    public final android.widget.TextView forwardChatLabelTV;
    @NonNull
    public final android.widget.TextView forwardChatNameIV;

    /**
     * Each field is assigned once here and never changes, so each reference stays the same for the
     * binding's lifetime. _localFieldCount tells the base class how many observable fields to
     * track.
     */
    protected ItemForwardChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout forwardChatCL
        , android.widget.CheckBox forwardChatCheckBox
        , cn.meldaTec.lib.view.CornerImageView forwardChatIconIV
        , android.widget.TextView forwardChatLabelTV
        , android.widget.TextView forwardChatNameIV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forwardChatCL = forwardChatCL;
        this.forwardChatCheckBox = forwardChatCheckBox;
        this.forwardChatIconIV = forwardChatIconIV;
        this.forwardChatLabelTV = forwardChatLabelTV;
        this.forwardChatNameIV = forwardChatNameIV;
    }

    @NonNull
    public static ItemForwardChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemForwardChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemForwardChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_forward_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ItemForwardChatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the parentless overload below, so the result is never attached to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemForwardChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout attributes are not turned into layout params
        // and nothing is attached.
        return (ItemForwardChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_forward_chat, null, false, component);
    }

    public static ItemForwardChatBinding bind(@NonNull View view) {
        // Same as the two-argument form, with DataBindingUtil's default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForwardChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_forward_chat layout.
        return (ItemForwardChatBinding)bind(component, view, R.layout.item_forward_chat);
    }
}
