/*
 * Builds the address book binding by mapping five id-mapped views plus the root into a six-slot
 * array. The root is the SmartRefreshLayout itself, so it is kept as the base class's
 * refreshLayout rather than as a separate root field. No variables or observed fields exist; the
 * only state is the dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.jalvilia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.main.R;

public class FragmentChatAddressBookBindingImpl extends FragmentChatAddressBookBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Uses slots 1 to 5. The search view takes slot 2 and the recycler takes slot 3, so
        // bindings[3] is passed before bindings[2] below to match the base constructor's order.
        sViewsWithIds.put(R.id.addressBookHeaderView, 1);
        sViewsWithIds.put(R.id.addressBookSearchView, 2);
        sViewsWithIds.put(R.id.addressBookRecView, 3);
        sViewsWithIds.put(R.id.chatAddressBookTabI, 4);
        sViewsWithIds.put(R.id.chatAddressBookViewPager, 5);
    }

    public FragmentChatAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChatAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (cn.meldaTec.lib.view.TabIndicator) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // The root tag is cleared through refreshLayout because bindings[0] is the root;
        // setRootTag then records this binding on it.
        this.refreshLayout.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
