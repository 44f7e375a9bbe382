/*
 * Concrete binding for activity_act_search. It gives each view that has an id a slot, fills a
 * ten-entry array in one walk of the tree, and hands the views to the parent constructor.
 * executeBindings writes to no view, so rebinding only sets and clears mDirtyFlags.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.ueactivity.R;

public class ActivityActSearchBindingImpl extends ActivityActSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 hold the mapped ids and slot 0 holds the root, which gives the array size
        // of 10. For example, actSearchRefreshLayout sits at slot 7 and arrives as bindings[7],
        // the last argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actSearchNavCL, 1);
        sViewsWithIds.put(R.id.actSearchFindView, 2);
        sViewsWithIds.put(R.id.actSearchFindIV, 3);
        sViewsWithIds.put(R.id.actSearchFindET, 4);
        sViewsWithIds.put(R.id.actSearchCloseIV, 5);
        sViewsWithIds.put(R.id.actSearchCancel, 6);
        sViewsWithIds.put(R.id.actSearchRefreshLayout, 7);
        sViewsWithIds.put(R.id.actSearchHeaderView, 8);
        sViewsWithIds.put(R.id.actSearchRecView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityActSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order, not slot order. A view of another class at a slot
     * makes its cast throw ClassCastException.
     */
    private ActivityActSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on root so that DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    /**
     * Clears the flag under the same lock that invalidateAll and hasPendingBindings use.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
