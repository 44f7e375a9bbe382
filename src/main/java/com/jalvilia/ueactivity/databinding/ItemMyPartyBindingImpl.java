/*
 * Concrete binding for item_my_party. A static table gives each of sixteen id'd views a slot in an
 * array, mapBindings fills that array from the inflated tree, and the private constructor casts
 * each slot into the matching parent field. The root LinearLayout sits in slot 0 and is kept
 * privately. No variables or expressions are bound, so the dirty-flag methods only record whether
 * a rebind was requested, and executeBindings just clears that record.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.ueactivity.R;

public class ItemMyPartyBindingImpl extends ItemMyPartyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table, not field order, and the constructor must read the same
        // slot for each view. For example, myPartyBtnView is slot 16 and becomes the second
        // constructor argument.
        sViewsWithIds.put(R.id.myPartyBgIV, 1);
        sViewsWithIds.put(R.id.myPartyShadowView, 2);
        sViewsWithIds.put(R.id.myPartyItemBg, 3);
        sViewsWithIds.put(R.id.myPartyTypeView, 4);
        sViewsWithIds.put(R.id.myPartyTypeTV, 5);
        sViewsWithIds.put(R.id.myPartyMenuLL, 6);
        sViewsWithIds.put(R.id.myPartyEditIV, 7);
        sViewsWithIds.put(R.id.myPartyTicketIV, 8);
        sViewsWithIds.put(R.id.myPartyMoreIV, 9);
        sViewsWithIds.put(R.id.myPartyTitleTV, 10);
        sViewsWithIds.put(R.id.myPartyTimeTV, 11);
        sViewsWithIds.put(R.id.myPartySignUpView, 12);
        sViewsWithIds.put(R.id.myPartySignUpIV, 13);
        sViewsWithIds.put(R.id.myPartySignUpTV, 14);
        sViewsWithIds.put(R.id.myPartyLocationTV, 15);
        sViewsWithIds.put(R.id.myPartyBtnView, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus sixteen id'd views at 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemMyPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.meldaTec.lib.view.CornerImageView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root that was read during mapping; setRootTag then records this
        // binding on the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes the flag under the same lock that hasPendingBindings and executeBindings
                // use, and calls requestRebind only after leaving it.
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
