/*
 * Creates the concrete binding for the create-poster layout. mapBindings gathers the root and 17
 * id-bearing views into an 18-slot array, and the private constructor casts each slot into the
 * base class fields. The root here is itself exposed as a named field, so no separate root field
 * is kept. The dirty flag is set after construction, and executeBindings only clears it because no
 * variables or observable fields feed the views.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.ueactivity.R;

public class ActivityCreatePosterBindingImpl extends ActivityCreatePosterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 17; slot 0 belongs to the root, which mapBindings stores without an
        // id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.createPosterContentCL, 1);
        sViewsWithIds.put(R.id.createPosterUserIconIV, 2);
        sViewsWithIds.put(R.id.createPosterUserNameTV, 3);
        sViewsWithIds.put(R.id.createPosterContentView, 4);
        sViewsWithIds.put(R.id.createPosterAvatarIV, 5);
        sViewsWithIds.put(R.id.createPosterLogoIV, 6);
        sViewsWithIds.put(R.id.createPosterTitleTV, 7);
        sViewsWithIds.put(R.id.createPosterSponsorTV, 8);
        sViewsWithIds.put(R.id.createPosterContentBTMView, 9);
        sViewsWithIds.put(R.id.createPosterCodeIV, 10);
        sViewsWithIds.put(R.id.createPosterAddressTitleTV, 11);
        sViewsWithIds.put(R.id.createPosterAddressTitleLine, 12);
        sViewsWithIds.put(R.id.createPosterCityTitleTV, 13);
        sViewsWithIds.put(R.id.createPosterPlaceTitleTV, 14);
        sViewsWithIds.put(R.id.createPosterRecView, 15);
        sViewsWithIds.put(R.id.createPosterDayTimeTV, 16);
        sViewsWithIds.put(R.id.createPosterHourTimeTV, 17);
    }

    public ActivityCreatePosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order decides the argument order; for example,
        // createPosterParentSRL is the twelfth argument yet comes from slot 0, the root.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared through its public field before setRootTag stores this binding
        // on it.
        this.createPosterParentSRL.setTag(null);
        setRootTag(root);
        // Sets the pending flag and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
