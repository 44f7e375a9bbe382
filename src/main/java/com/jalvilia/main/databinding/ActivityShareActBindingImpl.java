/*
 * Concrete share-screen binding that owns two child bindings for included rows as well as its own
 * views. mapBindings fills six slots using the include table and the id table, and the constructor
 * links both children. Each later step (invalidate, pending check, lifecycle owner, execute) is
 * forwarded to the children after this binding's own work. Dirty bit 0x1 tracks the community row,
 * 0x2 the village row and 0x4 a full invalidation.
 */
package com.jalvilia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.main.BR;
import com.jalvilia.main.R;

public class ActivityShareActBindingImpl extends ActivityShareActBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six slots are: 0 the root CoordinatorLayout, 1 the LinearLayout that holds the
        // includes, 2 and 3 the two included rows, 4 the search view and 5 the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Both includes sit inside the view at slot 1 and use the same layout; the first lands in
        // slot 2 (shareActCommunity) and the second in slot 3 (shareActVillage).
        sIncludes.setIncludes(1,
            new String[] {"item_chat_talk", "item_chat_talk"},
            new int[] {2, 3},
            new int[] {R.layout.item_chat_talk, R.layout.item_chat_talk});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shareActSearchView, 4);
        sViewsWithIds.put(R.id.shareActRecView, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityShareActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityShareActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, one per included binding, matching the ids 0 and 1
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.jalvilia.main.databinding.ItemChatTalkBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.jalvilia.main.databinding.ItemChatTalkBinding) bindings[3]
            );
        setContainedBinding(this.shareActCommunity);
        setContainedBinding(this.shareActVillage);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two per-child bits; the children are invalidated too,
                // so one rebind pass refreshes all three bindings.
                mDirtyFlags = 0x4L;
        }
        shareActCommunity.invalidateAll();
        shareActVillage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a clean parent still reports pending work
        // left in either child.
        if (shareActCommunity.hasPendingBindings()) {
            return true;
        }
        if (shareActVillage.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        shareActCommunity.setLifecycleOwner(lifecycleOwner);
        shareActVillage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the community row and 1 is the village row; any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeShareActCommunity((com.jalvilia.main.databinding.ItemChatTalkBinding) object, fieldId);
            case 1 :
                return onChangeShareActVillage((com.jalvilia.main.databinding.ItemChatTalkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareActCommunity(com.jalvilia.main.databinding.ItemChatTalkBinding ShareActCommunity, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; other field ids return false and
        // leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareActVillage(com.jalvilia.main.databinding.ItemChatTalkBinding ShareActVillage, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags are swapped out under the lock first; executeBindingsOn then runs each child's
        // pending bindings in the same pass.
        executeBindingsOn(shareActCommunity);
        executeBindingsOn(shareActVillage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
