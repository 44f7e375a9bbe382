/*
 * Concrete binding for item_leave_message. mapBindings fills a 10-slot array, with slot 0 holding
 * the root ConstraintLayout and slots 1 to 9 holding the views listed in sViewsWithIds. The
 * constructor casts each slot into the parent's fields. Because the root is itself one of the
 * parent's fields, no separate root field is kept here. A rebind has nothing to write and only
 * clears mDirtyFlags, which the object's lock guards.
 */
package com.example.jalvilia6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.jalvilia6.R;

public class ItemLeaveMessageBindingImpl extends ItemLeaveMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leaveMsgIconIV, 1);
        sViewsWithIds.put(R.id.leaveMsgNicknameTV, 2);
        sViewsWithIds.put(R.id.leaveMsgTimeTV, 3);
        sViewsWithIds.put(R.id.leaveMsgContentIV, 4);
        sViewsWithIds.put(R.id.leaveMsgLookAllTV, 5);
        sViewsWithIds.put(R.id.leaveMsgCommentIV, 6);
        sViewsWithIds.put(R.id.leaveMsgCommentTV, 7);
        sViewsWithIds.put(R.id.leaveMsgLickIV, 8);
        sViewsWithIds.put(R.id.leaveMsgLickTV, 9);
    }

    public ItemLeaveMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 is one root slot plus the nine ids put above, and a slot number at or
        // beyond it would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLeaveMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters, not the slot order. For example,
        // leaveMsgCommentIV comes second and reads slot 6, and leaveMsgIconIV comes fifth and
        // reads slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared first, and setRootTag then attaches this binding to the root
        // so a later bind on that view can find it.
        this.leaveMessageCL.setTag(null);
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
