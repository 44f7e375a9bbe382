/*
 * Builds the binding for the item_sponsor_item layout, whose root is itself an exposed
 * ConstraintLayout field. The static table assigns slots 1 through 7 to the child views.
 * mapBindings fills an eight-slot array with the root in slot 0, and the private constructor casts
 * every slot into the superclass. Dirty flags guarded by the instance lock only track whether a
 * rebind is pending.
 */
package com.jalvilia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.main.R;

public class ItemSponsorItemBindingImpl extends ItemSponsorItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 is the root; the constructor reads these same
        // indexes, so they must stay in step with it.
        sViewsWithIds.put(R.id.sponsorItemIconIV, 1);
        sViewsWithIds.put(R.id.sponsorItemNicknameTV, 2);
        sViewsWithIds.put(R.id.sponsorItemTimeTV, 3);
        sViewsWithIds.put(R.id.sponsorItemAddressTV, 4);
        sViewsWithIds.put(R.id.sponsorItemPriceTV, 5);
        sViewsWithIds.put(R.id.sponsorItemCollectionIV, 6);
        sViewsWithIds.put(R.id.sponsorItemCollectionNumTV, 7);
    }

    public ItemSponsorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root plus seven table entries, with no separate root field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSponsorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear in the superclass's name order: bindings[0], the root, becomes
        // sponsorItemCL, and bindings[1] becomes sponsorItemIconIV.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Because the root is the exposed sponsorItemCL, its inflation tag is cleared through that
        // field before setRootTag stores this binding on it.
        this.sponsorItemCL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Narrows the flags to bit 0, since there are no variables, and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag means pending; the lock keeps the read consistent with the writers.
     */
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
     * Binding nothing, the pass only clears the flags, so hasPendingBindings is false until
     * invalidateAll runs again.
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
