/*
 * Connects the fifteen views with ids in the group edit-info layout to the fields of
 * ActivityGroupEditInfoBinding. mapBindings places the LinearLayout root at slot 0 and the views
 * with ids at 1 to 15 of a 16-slot array. The constructor hands the slots over in the superclass
 * parameter order, which differs from the slot order. It then clears the root's tag, registers the
 * binding on root and schedules the first pass. With no bound values or observed fields, the pass
 * only clears mDirtyFlags.
 */
package com.jalvilia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.chat.R;

public class ActivityGroupEditInfoBindingImpl extends ActivityGroupEditInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        // Slot numbers follow this listing order, 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.groupEditInfoNameLL, 1);
        sViewsWithIds.put(R.id.groupEditInfoNameTitleTV, 2);
        sViewsWithIds.put(R.id.groupEditInfoNameTV, 3);
        sViewsWithIds.put(R.id.groupEditInfoHeaderLL, 4);
        sViewsWithIds.put(R.id.groupEditInfoHeaderTitleTV, 5);
        sViewsWithIds.put(R.id.groupEditInfoHeaderIV, 6);
        sViewsWithIds.put(R.id.groupEditInfoCoverLL, 7);
        sViewsWithIds.put(R.id.groupEditInfoCoverTitleTV, 8);
        sViewsWithIds.put(R.id.groupEditInfoCoverIV, 9);
        sViewsWithIds.put(R.id.groupEditInfoLabelLL, 10);
        sViewsWithIds.put(R.id.groupEditInfoLabelTitleTV, 11);
        sViewsWithIds.put(R.id.groupEditInfoRecView, 12);
        sViewsWithIds.put(R.id.groupEditInfoIntroductionLL, 13);
        sViewsWithIds.put(R.id.groupEditInfoIntroductionTitleTV, 14);
        sViewsWithIds.put(R.id.groupEditInfoIntroductionTV, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupEditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots hold the root plus the 15 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityGroupEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first arguments are slots 9, 7, 8 and 6 because the order is the superclass's. If
        // the superclass parameters change, this order must change with them.
        super(bindingComponent, root, 0
            , (cn.meldaTec.lib.view.CornerImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that mapBindings read from the root is cleared.
        this.mboundView0.setTag(null);
        // Lets a later bind on root find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since every refresh covers the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored, and every id is accepted.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else runs in the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
