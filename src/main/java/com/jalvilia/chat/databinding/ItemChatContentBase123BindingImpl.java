/*
 * Builds the item_chat_content_base__123 binding. mapBindings collects the root LinearLayout and
 * eight identified views, the eight are passed to the parent, and the binding registers on the
 * root. Apart from the layout it serves, it matches ItemChatContentBaseBindingImpl line for line.
 * There are no variables, so rebinding only sets and clears mDirtyFlags.
 */
package com.jalvilia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.chat.R;

public class ItemChatContentBase123BindingImpl extends ItemChatContentBase123Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow layout order, from the time view first to the remind icon last. Slot
        // 0 holds the root, so there are nine slots in all.
        sViewsWithIds.put(R.id.chatContentTimeTV, 1);
        sViewsWithIds.put(R.id.itemChatContentCL, 2);
        sViewsWithIds.put(R.id.itemChatContentIconIV, 3);
        sViewsWithIds.put(R.id.itemChatContentNameTV, 4);
        sViewsWithIds.put(R.id.itemChatContentCommunityTV, 5);
        sViewsWithIds.put(R.id.itemChatContentLabelTV, 6);
        sViewsWithIds.put(R.id.itemChatContentMsgLL, 7);
        sViewsWithIds.put(R.id.itemChatRemindIV, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChatContentBase123BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChatContentBase123BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameter list. Slot 5, the community
        // TextView, comes third, and slot 4, the name TextView, comes seventh.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's data binding tag is dropped, and setRootTag then stores this binding on the
        // root.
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
        // No variables are declared, so the arguments go unused and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never marks the binding dirty.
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
