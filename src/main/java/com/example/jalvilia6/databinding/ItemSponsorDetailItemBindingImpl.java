/*
 * The concrete binding for the sponsor list item. mapBindings walks the inflated view tree once
 * and places the six views that have ids, plus the root at slot 0, into an array, which the
 * private constructor casts into the parent's fields. Because the root ConstraintLayout has its
 * own id, it becomes the sponsorItemCL field rather than a private root view. The layout declares
 * no variables, so the binding's only state is one dirty bit, which invalidateAll sets and
 * executeBindings clears.
 */
package com.example.jalvilia6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.jalvilia6.R;

public class ItemSponsorDetailItemBindingImpl extends ItemSponsorDetailItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sponsorItemIconIV, 1);
        sViewsWithIds.put(R.id.sponsorItemNicknameTV, 2);
        sViewsWithIds.put(R.id.sponsorItemCollectionIV, 3);
        sViewsWithIds.put(R.id.sponsorItemTimeTV, 4);
        sViewsWithIds.put(R.id.sponsorItemAddressTV, 5);
        sViewsWithIds.put(R.id.sponsorItemPriceTV, 6);
    }

    public ItemSponsorDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: slots 1 to 6 from sViewsWithIds, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSponsorDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the address TextView comes first even
        // though it is slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // sponsorItemCL is slot 0, the root itself, so this clears the root's layout tag before
        // setRootTag attaches the binding.
        this.sponsorItemCL.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
