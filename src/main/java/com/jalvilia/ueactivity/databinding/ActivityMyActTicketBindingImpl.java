/*
 * Connects the ticket layout's views to ActivityMyActTicketBinding. mapBindings fills an 11-slot
 * array: slots 1 to 10 come from the static id table. Slot 0 holds the root SmartRefreshLayout,
 * which the parent class has no field for, so it is kept here as mboundView0. The constructor
 * casts the slots into the parent's parameter order. The dirty flag starts with every bit set,
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it.
 */
package com.jalvilia.ueactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.ueactivity.R;

public class ActivityMyActTicketBindingImpl extends ActivityMyActTicketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myActTicketStatusTV, 1);
        sViewsWithIds.put(R.id.myActTicketCodeIV, 2);
        sViewsWithIds.put(R.id.myActTicketTitleIV, 3);
        sViewsWithIds.put(R.id.myActTicketTimeTV, 4);
        sViewsWithIds.put(R.id.myActTicketLocationTV, 5);
        sViewsWithIds.put(R.id.myActTicketPartitionLView, 6);
        sViewsWithIds.put(R.id.myActTicketPartitionRView, 7);
        sViewsWithIds.put(R.id.myActTicketCallIV, 8);
        sViewsWithIds.put(R.id.myActTicketCallTV, 9);
        sViewsWithIds.put(R.id.myActTicketPriceIV, 10);
    }
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;

    public ActivityMyActTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten ids in sViewsWithIds plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMyActTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds, not the parameter order: myActTicketCallIV has slot
        // 8, so bindings[8] is the first view argument, and myActTicketStatusTV at slot 1 is the
        // eighth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // The root tag is reset before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
