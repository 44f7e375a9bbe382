/*
 * Fills the ItemHomeMainCommunityBinding fields from a nine-slot array that mapBindings builds by
 * walking the root view. The root ConstraintLayout lands in slot 0 and eight child ids in slots 1
 * to 8. No variables or observed fields exist, so invalidateAll only sets one dirty bit, and
 * executeBindings clears it without touching any view.
 */
package com.jalvilia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.main.R;

public class ItemHomeMainCommunityBindingImpl extends ItemHomeMainCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers decide where each view lands in the array; the private constructor reads
        // them back by the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.communityBgIV, 1);
        sViewsWithIds.put(R.id.communityIconIV, 2);
        sViewsWithIds.put(R.id.communityNameTV, 3);
        sViewsWithIds.put(R.id.communityCircleView, 4);
        sViewsWithIds.put(R.id.communityNumTV, 5);
        sViewsWithIds.put(R.id.communityLine, 6);
        sViewsWithIds.put(R.id.communityAnnouncementTV, 7);
        sViewsWithIds.put(R.id.communityAddTV, 8);
    }

    public ItemHomeMainCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight indexes above. Adding an id numbered 9 would need this
        // raised to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomeMainCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: the add text view from slot 8 is passed first
        // and the root from slot 0 last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root's plain tag is cleared before setRootTag attaches this binding to the root.
        this.homeMainItemCL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the binding for its next bind pass; hasPendingBindings stays true until
        // executeBindings clears the flag.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, so the value is discarded and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 completes the bind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
