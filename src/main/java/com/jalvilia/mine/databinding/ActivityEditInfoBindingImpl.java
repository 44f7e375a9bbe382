/*
 * Concrete binding for activity_edit_info that collects its twelve views into an array in one pass
 * over the view tree and passes them to the parent's constructor. The layout has no variables or
 * observable fields. Rebinding therefore only sets and clears mDirtyFlags: invalidateAll raises it
 * and requests a rebind, executeBindings lowers it, and hasPendingBindings reads it.
 */
package com.jalvilia.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.mine.R;

public class ActivityEditInfoBindingImpl extends ActivityEditInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root, so the ids take slots 1 to 12 in layout order; mapBindings walks
        // the tree and puts each view it finds at its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editInfoHeaderLL, 1);
        sViewsWithIds.put(R.id.editInfoHeaderIV, 2);
        sViewsWithIds.put(R.id.editInfoNicknameLL, 3);
        sViewsWithIds.put(R.id.editInfoNicknameTV, 4);
        sViewsWithIds.put(R.id.editInfoGenderLL, 5);
        sViewsWithIds.put(R.id.editInfoGenderTV, 6);
        sViewsWithIds.put(R.id.editInfoIntroduceCL, 7);
        sViewsWithIds.put(R.id.editInfoIntroduceTV, 8);
        sViewsWithIds.put(R.id.editInfoRecordSB, 9);
        sViewsWithIds.put(R.id.editInfoWanziSB, 10);
        sViewsWithIds.put(R.id.editInfoInterestSB, 11);
        sViewsWithIds.put(R.id.editInfoFansSB, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityEditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: twelve ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: editInfoFansSB is the first constructor argument and sits in slot 12, so
        // bindings[12] goes first. The order here must follow the superclass signature, not the
        // slot numbers.
        super(bindingComponent, root, 0
            , (cn.meldaTec.lib.view.SwitchButton) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (cn.meldaTec.lib.view.SwitchButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.meldaTec.lib.view.SwitchButton) bindings[9]
            , (cn.meldaTec.lib.view.SwitchButton) bindings[10]
            );
        // The root of this layout is a ScrollView, and the cast fails if the layout's root changes
        // type.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after its tag has been cleared, so a later bind on
        // the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is enough, because with no variables there is only one dirty state to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing, because this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Set once the superclass constructor has returned, then lowered to 1 by invalidateAll in the
     * constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
