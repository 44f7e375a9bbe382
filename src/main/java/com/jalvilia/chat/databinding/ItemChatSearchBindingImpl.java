/*
 * Builds the binding for the chat search item layout. The constructor asks mapBindings for the
 * root and six child views, then passes them to the ItemChatSearchBinding constructor. The layout
 * binds no variables, so the rebind cycle only tracks whether a pass is pending in mDirtyFlags.
 * invalidateAll sets that flag and schedules a pass through requestRebind, executeBindings clears
 * it, and every read and write of the flag happens under the instance lock.
 */
package com.jalvilia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.chat.R;

public class ItemChatSearchBindingImpl extends ItemChatSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
        // ConstraintLayout, so the ids use slots 1 to 6 and the array size passed to mapBindings
        // is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chatSearchIconIV, 1);
        sViewsWithIds.put(R.id.chatSearchNameIV, 2);
        sViewsWithIds.put(R.id.chatSearchLabelTV, 3);
        sViewsWithIds.put(R.id.chatSearchFollowView, 4);
        sViewsWithIds.put(R.id.chatSearchFollowIV, 5);
        sViewsWithIds.put(R.id.chatSearchFollowTV, 6);
    }

    public ItemChatSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChatSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table above gave that id. For example, chatSearchFollowIV
        // was put at 5, so it is read from bindings[5]. Moving an id to another slot without
        // changing it here casts the wrong view, or fails at runtime.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.chatSearchCL.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones. It replaces that
        // value with 0x1 and schedules the first pass.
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
            // Returns true from construction until the scheduled executeBindings has cleared the
            // flag.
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
