/*
 * Binds the chat line find layout, whose top view is the SmartRefreshLayout itself. mapBindings
 * fills a 2-slot array: slot 0 is that root and slot 1 is recView, found through the id table. The
 * private constructor passes both slots to the parent. The binding has no variables, so its dirty
 * flag only records that a first pass is pending, and executeBindings just clears it.
 */
package com.jalvilia.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.chat.R;

public class ActivityChatLineFindBindingImpl extends ActivityChatLineFindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only recView needs an id entry; the refresh layout is the root and lands in slot 0, so
        // the array size below is 2.
        sViewsWithIds.put(R.id.recView, 1);
    }

    public ActivityChatLineFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityChatLineFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes recView before refreshLayout, so slot 1 is passed first and slot 0
        // second.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // The root already has a public field here, so its binding tag is cleared through
        // refreshLayout and no separate root field is kept.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag this binding uses, replacing the all-ones starting value;
                // requestRebind then schedules a pass that only clears it.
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
        // Accepts every variableId without storing anything.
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
            // Nothing is bound to the views, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
