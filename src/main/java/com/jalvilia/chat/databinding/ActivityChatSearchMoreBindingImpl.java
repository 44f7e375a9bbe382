/*
 * Fills ActivityChatSearchMoreBinding with the ten views with ids in its layout and keeps a single
 * dirty flag. The constructor maps views into an 11-slot array, with the root at 0 and the ids at
 * 1 to 10, and hands them to the superclass. No variables or observable fields are bound, so a
 * binding pass only clears the flag.
 */
package com.jalvilia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.chat.R;

public class ActivityChatSearchMoreBindingImpl extends ActivityChatSearchMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so no nested bindings are created.
        sIncludes = null;
        // Each id maps to the slot where mapBindings puts its view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chatSearchMoreNavCL, 1);
        sViewsWithIds.put(R.id.chatSearchMoreFindView, 2);
        sViewsWithIds.put(R.id.chatSearchMoreFindIV, 3);
        sViewsWithIds.put(R.id.chatSearchMoreFindET, 4);
        sViewsWithIds.put(R.id.chatSearchMoreCloseIV, 5);
        sViewsWithIds.put(R.id.chatSearchMoreCancel, 6);
        sViewsWithIds.put(R.id.chatSearchMoreTitle, 7);
        sViewsWithIds.put(R.id.chatSearchMoreNullTV, 8);
        sViewsWithIds.put(R.id.chatSearchMoreRefreshLayout, 9);
        sViewsWithIds.put(R.id.chatSearchMoreRecView, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatSearchMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChatSearchMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass parameter order: 6, 5, 4, 3, 2, 1, 8, 10, 9, 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Lets a later bind call on this root return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass.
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
            // Stays non-zero until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no values to set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
