/*
 * Concrete binding for the leave-message screen. On construction it walks the inflated tree once
 * and collects the root and the five views with ids into a six-slot array. It then casts those
 * views into the parent's constructor parameters. No layout variables or observable fields are
 * declared, so rebinding only tracks one dirty bit. invalidateAll sets that bit and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it, each under the instance
 * lock.
 */
package com.example.jalvilia6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.uefun.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityLeaveMessageBindingImpl extends ActivityLeaveMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root view,
        // so the ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leaveMessageRefreshLayout, 1);
        sViewsWithIds.put(R.id.leaveMessageHeaderView, 2);
        sViewsWithIds.put(R.id.leaveMessageRecView, 3);
        // This id comes from com.example.jalvilia6.R while the others use the imported
        // com.example.uefun.R.
        sViewsWithIds.put(com.example.jalvilia6.R.id.leaveMessageEditLL, 4);
        sViewsWithIds.put(R.id.leaveMessageEditText, 5);
    }

    public ActivityLeaveMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is five id slots plus the root slot; mapBindings fills that array and the
        // private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLeaveMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the id map: leaveMessageEditLL was put at 4, so bindings[4] is the
        // first view argument, and bindings[0], the root, becomes leaveMessageParentCL.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (EditText) bindings[5]
            , (MaterialHeader) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            );
        // Clears the root's lookup tag before setRootTag marks the root with this binding.
        this.leaveMessageParentCL.setTag(null);
        setRootTag(root);
        // Leaves a pending bind from the start, so executeBindings runs once before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with bit 0, the only bit this binding ever sets.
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
        // Nothing is stored: the id and the value are ignored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up was 0), so no change can ask
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view properties are written; clearing the flags is the whole bind, and it turns
        // hasPendingBindings back to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
