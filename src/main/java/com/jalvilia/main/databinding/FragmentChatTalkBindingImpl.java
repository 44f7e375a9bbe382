/*
 * Builds the chat talk binding and keeps its two included row bindings in step with it. The
 * constructor maps seven slots, where slots 2 and 3 are bindings for item_chat_talk layouts
 * included inside the LinearLayout at slot 1. It links them as contained bindings and marks
 * everything dirty. Invalidation, pending checks, the lifecycle owner and execution all fan out to
 * both children, and a change a child reports sets that child's bit in mDirtyFlags.
 */
package com.jalvilia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.main.BR;
import com.jalvilia.main.R;

public class FragmentChatTalkBindingImpl extends FragmentChatTalkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven entries: root 0, top list container 1, the two included rows 2 and 3, and the
        // id-mapped views 4 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Index 1 is the parent view of the includes; each include's tag, slot and layout id sit
        // at matching positions of the three arrays.
        sIncludes.setIncludes(1,
            new String[] {"item_chat_talk", "item_chat_talk"},
            new int[] {2, 3},
            new int[] {R.layout.item_chat_talk, R.layout.item_chat_talk});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chatTalkAppBar, 4);
        sViewsWithIds.put(R.id.chatTalkSearchView, 5);
        sViewsWithIds.put(R.id.chatTalkRecView, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentChatTalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChatTalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.jalvilia.main.databinding.ItemChatTalkBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jalvilia.main.databinding.ItemChatTalkBinding) bindings[3]
            );
        // Makes each child binding report to this one as its container, so a rebind a child
        // requests goes through this binding.
        setContainedBinding(this.chatTalkCommunity);
        setContainedBinding(this.chatTalkVillage);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.chatTalkTopListLL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for the whole layout, while bits 0x1 and 0x2 are left for the two
                // children's change notifications.
                mDirtyFlags = 0x4L;
        }
        chatTalkCommunity.invalidateAll();
        chatTalkVillage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with unexecuted bindings also counts as pending, even when this binding's own
        // flags are clear.
        if (chatTalkCommunity.hasPendingBindings()) {
            return true;
        }
        if (chatTalkVillage.hasPendingBindings()) {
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
        chatTalkCommunity.setLifecycleOwner(lifecycleOwner);
        chatTalkVillage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is chatTalkCommunity and 1 is chatTalkVillage, matching dirty bits 0x1
            // and 0x2; any other id falls through to false, so it triggers no rebind.
            case 0 :
                return onChangeChatTalkCommunity((com.jalvilia.main.databinding.ItemChatTalkBinding) object, fieldId);
            case 1 :
                return onChangeChatTalkVillage((com.jalvilia.main.databinding.ItemChatTalkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatTalkCommunity(com.jalvilia.main.databinding.ItemChatTalkBinding ChatTalkCommunity, int fieldId) {
        // Only BR._all, meaning the whole child binding changed, sets the bit; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatTalkVillage(com.jalvilia.main.databinding.ItemChatTalkBinding ChatTalkVillage, int fieldId) {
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
        // Runs each child's pending bindings now, community first, so both rows are current when
        // this call returns.
        executeBindingsOn(chatTalkCommunity);
        executeBindingsOn(chatTalkVillage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
