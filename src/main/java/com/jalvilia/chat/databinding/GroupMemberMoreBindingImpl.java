/*
 * Builds the group_member_more binding by finding fourteen identified views, handing them to the
 * parent's constructor, and then registering itself on the root LinearLayout. There are no
 * variables or observable fields, so setVariable stores nothing and onFieldChange never asks for a
 * rebind. mDirtyFlags is the only state. invalidateAll sets it to 1 and schedules a rebind,
 * hasPendingBindings tests it under the same lock, and executeBindings resets it to 0 without
 * touching any view.
 */
package com.jalvilia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.chat.R;

public class GroupMemberMoreBindingImpl extends GroupMemberMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 14 in layout order. Slot 0 is the root, so mapBindings below
        // is given 15.
        sViewsWithIds.put(R.id.memberMoreTopLL, 1);
        sViewsWithIds.put(R.id.memberMoreTopSB, 2);
        sViewsWithIds.put(R.id.memberMoreTopLine, 3);
        sViewsWithIds.put(R.id.memberMoreMuteLL, 4);
        sViewsWithIds.put(R.id.memberMoreMuteSB, 5);
        sViewsWithIds.put(R.id.memberMoreMuteLine, 6);
        sViewsWithIds.put(R.id.memberMoreSetManagerLL, 7);
        sViewsWithIds.put(R.id.memberMoreSetManagerSB, 8);
        sViewsWithIds.put(R.id.memberMoreSetManagerLine, 9);
        sViewsWithIds.put(R.id.memberMoreBlackLL, 10);
        sViewsWithIds.put(R.id.memberMoreBlackSB, 11);
        sViewsWithIds.put(R.id.memberMoreBlackLine, 12);
        sViewsWithIds.put(R.id.memberMoreRecordLL, 13);
        sViewsWithIds.put(R.id.memberMoreReportLL, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GroupMemberMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GroupMemberMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slot 10 (memberMoreBlackLL) is passed
        // first and slot 2 (memberMoreTopSB) last. Swapping two slots here would put a view in the
        // wrong public field or make a cast fail.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[12]
            , (cn.meldaTec.lib.view.SwitchButton) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (cn.meldaTec.lib.view.SwitchButton) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (cn.meldaTec.lib.view.SwitchButton) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (cn.meldaTec.lib.view.SwitchButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the root carry this binding
        // instead of its layout marker.
        this.mboundView0.setTag(null);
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
        // No variables are declared, so the id and value are ignored and every call returns true.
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
