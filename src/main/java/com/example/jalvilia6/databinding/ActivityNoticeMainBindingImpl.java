/*
 * Concrete binding for the notice list screen. It fills a three-slot array with the root refresh
 * layout and the two views with ids, then casts them into the parent's constructor. It declares no
 * variables or observable fields, so its whole binding state is one dirty bit. The bit is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings, all under the instance
 * lock.
 */
package com.example.jalvilia6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.uefun.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityNoticeMainBindingImpl extends ActivityNoticeMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 and 2; slot 0 is the root, which needs no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noticeMainHeaderView, 1);
        sViewsWithIds.put(R.id.noticeMainRecView, 2);
    }

    public ActivityNoticeMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the two id slots and the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides the casts: bindings[1] is the header and bindings[2] the list as
        // mapped above, and bindings[0], the root, is the SmartRefreshLayout.
        super(bindingComponent, root, 0
            , (MaterialHeader) bindings[1]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[0]
            );
        // Clears the root's lookup tag before setRootTag attaches this binding to it.
        this.noticeMainRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to bit 0 alone and then schedules the rebind.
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
        // The id and value are ignored, and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated; only the pending flag is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
