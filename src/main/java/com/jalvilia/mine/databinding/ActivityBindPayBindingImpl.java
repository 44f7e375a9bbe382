/*
 * Finds the views of activity_bind_pay in one walk over an inflated tree, using a fixed id-to-slot
 * table, and hands them to the parent class along with the root LinearLayout. The layout has no
 * variables or expressions, so the rebind cycle only raises and clears a dirty flag and never
 * touches a view. mDirtyFlags is the only mutable state and is always accessed under this object's
 * lock.
 */
package com.jalvilia.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.mine.R;

public class ActivityBindPayBindingImpl extends ActivityBindPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is reserved for the root, so the eight ids take slots 1 to
        // 8 and mapBindings is asked for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bindPaySubmitBTNPayIconIV, 1);
        sViewsWithIds.put(R.id.bindPaySubmitBTNPayTitleTV, 2);
        sViewsWithIds.put(R.id.bindPaySubmitBTNPayPayUserTV, 3);
        sViewsWithIds.put(R.id.bindPaySubmitBTNPayEditText, 4);
        sViewsWithIds.put(R.id.bindPaySubmitBTNPayPayNameTV, 5);
        sViewsWithIds.put(R.id.bindPaySubmitBTNPayNameEditText, 6);
        sViewsWithIds.put(R.id.bindPaySubmitBTNPayNameEditLineV, 7);
        sViewsWithIds.put(R.id.bindPaySubmitBTN, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBindPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table assigned. For example, R.id.bindPaySubmitBTN was put
        // at 8, so bindings[8] becomes bindPaySubmitBTN. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tag mapBindings used to recognise the root. setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which here does nothing beyond clearing the flag.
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
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x1. Only zero
     * versus non-zero matters to hasPendingBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
