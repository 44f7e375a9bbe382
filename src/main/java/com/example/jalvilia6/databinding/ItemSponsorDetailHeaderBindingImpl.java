/*
 * Binds the sponsor-detail header layout. It finds the thirteen views that have ids once and hands
 * them to the parent binding class as typed fields, and it keeps the root LinearLayout here. The
 * public constructor calls mapBindings, which fills an array indexed by the slot numbers in
 * sViewsWithIds. The private constructor then casts each slot into the parent's field order. The
 * layout declares no variables or expressions, so the dirty flag only records that a rebind is
 * pending, and executeBindings only clears it.
 */
package com.example.jalvilia6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.jalvilia6.R;

public class ItemSponsorDetailHeaderBindingImpl extends ItemSponsorDetailHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the highest
        // slot, 13, makes the array length 14 that is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sponsorHeaderIconIV, 1);
        sViewsWithIds.put(R.id.sponsorHeaderNicknameTV, 2);
        sViewsWithIds.put(R.id.sponsorHeaderRealNameLL, 3);
        sViewsWithIds.put(R.id.sponsorHeaderRealNameIV, 4);
        sViewsWithIds.put(R.id.sponsorHeaderRealNameTV, 5);
        sViewsWithIds.put(R.id.sponsorHeaderCommunityTV, 6);
        sViewsWithIds.put(R.id.sponsorHeaderFollowLL, 7);
        sViewsWithIds.put(R.id.sponsorHeaderFollowNumTV, 8);
        sViewsWithIds.put(R.id.sponsorHeaderFansLL, 9);
        sViewsWithIds.put(R.id.sponsorHeaderFansNumTV, 10);
        sViewsWithIds.put(R.id.sponsorHeaderMessageTV, 11);
        sViewsWithIds.put(R.id.sponsorHeaderFollowTV, 12);
        sViewsWithIds.put(R.id.sponsorHeaderContentTV, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSponsorDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSponsorDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example,
        // the first parameter takes slot 6, the community TextView. Swapping two slots would hand
        // a view to the wrong field, or throw on the cast when the types differ.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapping, and setRootTag then attaches this
        // binding to that root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit and schedules a rebind. The field starts with all bits
                // set, so hasPendingBindings already reports true before this first call.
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
            // The flags are read and reset under the same lock that invalidateAll uses, so a
            // concurrent invalidation is either consumed here or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
