/*
 * Wires the views of the chat-talk row layout into the fields of ItemChatTalkBinding and tracks
 * whether a rebind is pending. A static table gives each child view id a slot number. The public
 * constructor has mapBindings fill a 14-slot array from the root view, and the private constructor
 * casts each slot to the view type its superclass parameter expects. The layout has no variables
 * or observed fields, so a rebind only clears the single dirty bit that invalidateAll sets.
 */
package com.jalvilia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.main.R;

public class ItemChatTalkBindingImpl extends ItemChatTalkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root view, so child ids are numbered 1 to 13 here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chatTalkCL, 1);
        sViewsWithIds.put(R.id.chatTalkCheckBox, 2);
        sViewsWithIds.put(R.id.chatTalkIconIV, 3);
        sViewsWithIds.put(R.id.chatTalkTipsView, 4);
        sViewsWithIds.put(R.id.chatTalkNameTV, 5);
        sViewsWithIds.put(R.id.chatTalkLabelIV, 6);
        sViewsWithIds.put(R.id.chatTalkLabelTV, 7);
        sViewsWithIds.put(R.id.chatTalkTopLL, 8);
        sViewsWithIds.put(R.id.chatTalkTopTV, 9);
        sViewsWithIds.put(R.id.chatTalkSpaceView, 10);
        sViewsWithIds.put(R.id.chatTalkTimeTV, 11);
        sViewsWithIds.put(R.id.chatTalkContentTV, 12);
        sViewsWithIds.put(R.id.chatTalkDeleteTV, 13);
    }

    public ItemChatTalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root slot plus the 13 indexes in the table. A new id numbered
        // 14 would need this raised to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemChatTalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The content text view
        // sits in slot 12 but is the third view passed, and the root SwipeMenuLayout from slot 0
        // comes ninth. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.jalvilia.uedata.view.SwipeMenuLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.chatTalkSL.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is queued only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind. One bit is enough because there is no
                // variable to track separately.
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

    /**
     * Nothing is stored: every id is reported as set and the argument is ignored.
     */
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
            // Clearing the flag is the whole bind, since no view takes a bound value. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
