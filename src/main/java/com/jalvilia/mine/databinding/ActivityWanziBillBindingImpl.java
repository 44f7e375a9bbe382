/*
 * Builds the binding for activity_wanzi_bill. A static table numbers each view id, mapBindings
 * fills an array from the inflated tree by those numbers, and the private constructor passes the
 * array entries to ActivityWanziBillBinding in its field order. No variables or observed fields
 * are handled, so the dirty flag is the only state. invalidateAll sets it and schedules a rebind,
 * and executeBindings just clears it.
 */
package com.jalvilia.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.R;

public class ActivityWanziBillBindingImpl extends ActivityWanziBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers 1 to 10 here are the array indices read back in the constructor; for example
        // R.id.xiala is 3 and arrives as bindings[3].
        sViewsWithIds.put(R.id.wanziBillSelectYearMonth, 1);
        sViewsWithIds.put(R.id.wanziBillSelectYearMoth, 2);
        sViewsWithIds.put(R.id.xiala, 3);
        sViewsWithIds.put(R.id.wanziBillTypeLL, 4);
        sViewsWithIds.put(R.id.wanziBillExpenditureTV, 5);
        sViewsWithIds.put(R.id.wanziBillIncomeTV, 6);
        sViewsWithIds.put(R.id.wanziBillLineView, 7);
        sViewsWithIds.put(R.id.smartRefreshLayout, 8);
        sViewsWithIds.put(R.id.smartRefreshHeader, 9);
        sViewsWithIds.put(R.id.wanziBillRecView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWanziBillBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: index 0 for the root ConstraintLayout plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWanziBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices jump because the order follows the parent's parameters: smartRefreshHeader is
        // passed first but sits at index 9, and smartRefreshLayout comes second at index 8.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps reads and writes of mDirtyFlags consistent if invalidation and execution
        // happen on different threads.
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
        // With no observed fields (the count passed up is 0) there is nothing to react to, so no
        // field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
