/*
 * Binds the forward-chat screen, whose root LinearLayout holds a second LinearLayout that includes
 * the same section layout twice. mapBindings fills eight slots: the root in 0, the inner layout in
 * 1, the two included bindings in 2 and 3, and four views found by id in 4 to 7. The two included
 * bindings are this binding's observed local fields 0 and 1, and a change in either sets its own
 * dirty bit. Invalidation, pending checks, the lifecycle owner and rebinds are all passed down to
 * both. The screen has no variables of its own.
 */
package com.jalvilia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.main.BR;
import com.jalvilia.main.R;

public class ActivityForwardChatBindingImpl extends ActivityForwardChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to all 8 slots. Slot 1 is the parent of the two includes, which
        // land in slots 2 and 3 and use the same layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
            new String[] {"layout_forward_chat", "layout_forward_chat"},
            new int[] {2, 3},
            new int[] {R.layout.layout_forward_chat, R.layout.layout_forward_chat});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forwardChatEditText, 4);
        sViewsWithIds.put(R.id.forwardChatNullTV, 5);
        sViewsWithIds.put(R.id.forwardChatRefresh, 6);
        sViewsWithIds.put(R.id.forwardChatContractLine, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityForwardChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForwardChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the two included bindings ids 0 and 1, which
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.jalvilia.main.databinding.LayoutForwardChatBinding) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.jalvilia.main.databinding.LayoutForwardChatBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            );
        // Makes this binding the container of each included binding, so their rebind requests go
        // through this one.
        setContainedBinding(this.forwardChatContract);
        setContainedBinding(this.forwardChatInterest);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for the whole binding, above the per-include bits 0x1 and 0x2.
                // The includes are invalidated as well, since they keep their own flags.
                mDirtyFlags = 0x4L;
        }
        forwardChatContract.invalidateAll();
        forwardChatInterest.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while either include does, even when its own flags are
        // zero.
        if (forwardChatContract.hasPendingBindings()) {
            return true;
        }
        if (forwardChatInterest.hasPendingBindings()) {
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
        // Passing the owner on gives both includes the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        forwardChatContract.setLifecycleOwner(lifecycleOwner);
        forwardChatInterest.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeForwardChatContract((com.jalvilia.main.databinding.LayoutForwardChatBinding) object, fieldId);
            case 1 :
                return onChangeForwardChatInterest((com.jalvilia.main.databinding.LayoutForwardChatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForwardChatContract(com.jalvilia.main.databinding.LayoutForwardChatBinding ForwardChatContract, int fieldId) {
        // Only BR._all, a change to the included binding as a whole, is tracked; it sets bit 0x1,
        // while any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForwardChatInterest(com.jalvilia.main.databinding.LayoutForwardChatBinding ForwardChatInterest, int fieldId) {
        // Same rule as for the contract section, with bit 0x2.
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
            // The flags are read and cleared under the lock, so a change arriving during the
            // rebind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the includes' own pending bindings after this binding's flags are cleared, contract
        // first.
        executeBindingsOn(forwardChatContract);
        executeBindingsOn(forwardChatInterest);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
