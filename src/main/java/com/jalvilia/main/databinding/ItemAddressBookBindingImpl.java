/*
 * Concrete binding for item_address_book that finds its nine id-mapped views plus the root and
 * passes them to the base class; with no variables or observed fields, its rebind methods only
 * set, test and clear a dirty flag under this object's lock.
 */
package com.jalvilia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.main.R;

public class ItemAddressBookBindingImpl extends ItemAddressBookBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 9 and slot 0 holds the root; for example addressBookContentCL sits
        // in slot 4 and is read back as bindings[4], the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addressBookNumCL, 1);
        sViewsWithIds.put(R.id.chatAddressBookFollowTitleTV, 2);
        sViewsWithIds.put(R.id.chatAddressBookFollowNumTV, 3);
        sViewsWithIds.put(R.id.addressBookContentCL, 4);
        sViewsWithIds.put(R.id.addressBookHeaderIconIV, 5);
        sViewsWithIds.put(R.id.addressBookHeaderNameIV, 6);
        sViewsWithIds.put(R.id.addressBookHeaderFollowView, 7);
        sViewsWithIds.put(R.id.addressBookHeaderFollowIV, 8);
        sViewsWithIds.put(R.id.addressBookHeaderFollowTV, 9);
    }

    public ItemAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine ids plus the root, which becomes chatAddressBookCL.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's plain tag, then setRootTag attaches this binding to the root and
        // invalidateAll schedules the first rebind.
        this.chatAddressBookCL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices since nothing else is tracked; any nonzero value means a rebind
                // is pending.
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
        // Stores nothing but reports every variable as set.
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
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
