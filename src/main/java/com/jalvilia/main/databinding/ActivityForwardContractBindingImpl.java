/*
 * Binds the forward-contract screen, whose root is a CoordinatorLayout. mapBindings fills eight
 * slots: the root in 0, the list LinearLayout in 1, the two included bindings in 2 and 3, and four
 * views found by id in 4 to 7. The list LinearLayout includes the chat item layout twice. The
 * included bindings are observed local fields 0 and 1, each with its own dirty bit, and
 * invalidation, pending checks, the lifecycle owner and rebinds all pass down to them. The screen
 * has no variables of its own.
 */
package com.jalvilia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.main.BR;
import com.jalvilia.main.R;

public class ActivityForwardContractBindingImpl extends ActivityForwardContractBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the parent of both includes, which are placed in slots 2 and 3 from the same
        // layout resource; 8 is the total slot count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
            new String[] {"item_chat_talk", "item_chat_talk"},
            new int[] {2, 3},
            new int[] {R.layout.item_chat_talk, R.layout.item_chat_talk});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forwardContractAppBar, 4);
        sViewsWithIds.put(R.id.forwardContractView, 5);
        sViewsWithIds.put(R.id.forwardContractEditText, 6);
        sViewsWithIds.put(R.id.forwardContractRecView, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityForwardContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForwardContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1 for community and village. The constructor
        // order differs from slot order; for example, the app bar is slot 4 but the first view
        // argument.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.jalvilia.main.databinding.ItemChatTalkBinding) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.jalvilia.main.databinding.ItemChatTalkBinding) bindings[3]
            );
        // Each include is made a contained binding, so its rebind requests pass through this
        // binding.
        setContainedBinding(this.forwardContractCommunity);
        setContainedBinding(this.forwardContractVillage);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // forwardContractListLL sits in slot 1 and has no id lookup in sViewsWithIds, so its plain
        // tag is cleared like the root's.
        this.forwardContractListLL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 invalidates the whole binding, while 0x1 and 0x2 are kept for changes in the
                // includes.
                mDirtyFlags = 0x4L;
        }
        forwardContractCommunity.invalidateAll();
        forwardContractVillage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either include still is, even when this binding's flags are
        // zero.
        if (forwardContractCommunity.hasPendingBindings()) {
            return true;
        }
        if (forwardContractVillage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        forwardContractCommunity.setLifecycleOwner(lifecycleOwner);
        forwardContractVillage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeForwardContractCommunity((com.jalvilia.main.databinding.ItemChatTalkBinding) object, fieldId);
            case 1 :
                return onChangeForwardContractVillage((com.jalvilia.main.databinding.ItemChatTalkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForwardContractCommunity(com.jalvilia.main.databinding.ItemChatTalkBinding ForwardContractCommunity, int fieldId) {
        // Only BR._all counts as a change of the community include and sets 0x1; other field ids
        // return false and set nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForwardContractVillage(com.jalvilia.main.databinding.ItemChatTalkBinding ForwardContractVillage, int fieldId) {
        // Village follows the same rule with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change during the rebind sets new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinds the includes only after this binding's flags are cleared, community first.
        executeBindingsOn(forwardContractCommunity);
        executeBindingsOn(forwardContractVillage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
