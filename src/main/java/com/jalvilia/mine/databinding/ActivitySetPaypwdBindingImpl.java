/*
 * Concrete binding for activity_set_paypwd. mapBindings gathers the root and four views with ids,
 * and the constructor casts them into the parent's fields. Unlike a layout whose root has no id,
 * there is no separate root field: the root CoordinatorLayout is setPayPwdCooL itself. Rebinding
 * only clears a dirty flag and updates no view.
 */
package com.jalvilia.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.mine.R;

public class ActivitySetPaypwdBindingImpl extends ActivitySetPaypwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 through 4 follow layout order. Slot 0 holds the root, so it needs no entry here.
        sViewsWithIds.put(R.id.setPayPwdTitleTV, 1);
        sViewsWithIds.put(R.id.setPayPwdCEdit, 2);
        sViewsWithIds.put(R.id.setPayPwdForgetTV, 3);
        sViewsWithIds.put(R.id.setPayPwdSubmitBTN, 4);
    }

    public ActivitySetPaypwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot, 4, plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySetPaypwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is cast to CoordinatorLayout and becomes setPayPwdCooL. The
        // remaining slots follow field order, for example setPayPwdTitleTV from slot 1 comes last.
        super(bindingComponent, root, 0
            , (com.jalvilia.uedata.view.CEditText) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag through the public root field, because there is no private root field in
        // this class.
        this.setPayPwdCooL.setTag(null);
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
    /**
     * Holds all ones only until the constructor's invalidateAll sets it to 0x1L. executeBindings
     * clears it to 0, and hasPendingBindings reports whether it is nonzero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
