/*
 * Concrete binding for the leave-message detail screen. Its constructor runs one pass over the
 * inflated tree, which fills an eight-slot array with the root and the seven views that have ids,
 * then casts the entries into the parent's fields. No variables or observable fields exist, so
 * binding state is one dirty bit guarded by the instance lock. invalidateAll sets the bit and
 * schedules a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is set.
 */
package com.example.jalvilia6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.uefun.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityLeaveMsgDetailBindingImpl extends ActivityLeaveMsgDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 7 in the bindings array; slot 0 belongs to the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leaveMsgDetailRefreshLayout, 1);
        sViewsWithIds.put(R.id.leaveMsgDetailHeaderView, 2);
        sViewsWithIds.put(R.id.leaveMsgDetailRecView, 3);
        // Resolved against com.example.jalvilia6.R rather than the imported com.example.uefun.R.
        sViewsWithIds.put(com.example.jalvilia6.R.id.leaveMsgDetailEditLL, 4);
        sViewsWithIds.put(R.id.leaveMsgDetailEditText, 5);
        sViewsWithIds.put(R.id.leaveMsgDetailLikeIV, 6);
        sViewsWithIds.put(R.id.leaveMsgDetailLikeTV, 7);
    }

    public ActivityLeaveMsgDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is seven id slots plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLeaveMsgDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot its id was given: leaveMsgDetailLikeIV was put at 6, so
        // bindings[6] is cast to ImageView, while bindings[0], the root, is
        // leaderMsgDetailParentCL.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (EditText) bindings[5]
            , (MaterialHeader) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            );
        // Drops the root's lookup tag, then setRootTag marks the root with this binding.
        this.leaderMsgDetailParentCL.setTag(null);
        setRootTag(root);
        // Starts with a pending bind so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 and discards any other bits; this binding uses no others.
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
        // No variables exist: both arguments are ignored and true is returned whatever id is
        // passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields passed to the parent, no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so resetting the flags to 0 is all a bind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
