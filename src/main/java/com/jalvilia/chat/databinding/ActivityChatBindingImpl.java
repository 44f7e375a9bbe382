/*
 * Builds the chat screen binding from an inflated tree. A static table gives each view ID a slot
 * in a 24-entry array, mapBindings fills the array from the root, and the constructor hands the
 * slots to ActivityChatBinding and keeps the included emoji panel's own binding. No variables or
 * observable fields are bound, so executeBindings only clears the dirty flag and runs the emoji
 * binding. Invalidation and pending checks are forwarded to that nested binding as well.
 */
package com.jalvilia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.chat.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots: 0 is the root, 1 the include's container, 2 the include_emoji binding and 3 to
        // 23 the ID views below; the count must equal the 24 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"include_emoji"},
            new int[] {2},
            new int[] {R.layout.include_emoji});
        // Maps each view ID to its slot, so mapBindings can place, say, R.id.chatRecView at index
        // 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chatRefreshLayout, 3);
        sViewsWithIds.put(R.id.chatRecView, 4);
        sViewsWithIds.put(R.id.chatBottomEditCL, 5);
        sViewsWithIds.put(R.id.chatEditText, 6);
        sViewsWithIds.put(R.id.chatEditEmoji, 7);
        sViewsWithIds.put(R.id.chatEditAddIV, 8);
        sViewsWithIds.put(R.id.chatEditSubmitTV, 9);
        sViewsWithIds.put(R.id.chatEditLine, 10);
        sViewsWithIds.put(R.id.chatPhotoCL, 11);
        sViewsWithIds.put(R.id.chatPhotoAlbumView, 12);
        sViewsWithIds.put(R.id.chatPhotoCameraView, 13);
        sViewsWithIds.put(R.id.chatUpMsgCL, 14);
        sViewsWithIds.put(R.id.chatUpBgIV, 15);
        sViewsWithIds.put(R.id.chatUpNumTV, 16);
        sViewsWithIds.put(R.id.chatHornCL, 17);
        sViewsWithIds.put(R.id.chatHornIV, 18);
        sViewsWithIds.put(R.id.chatHornTV, 19);
        sViewsWithIds.put(R.id.chatFollowCL, 20);
        sViewsWithIds.put(R.id.chatFollowExitIV, 21);
        sViewsWithIds.put(R.id.chatFollowTitleTV, 22);
        sViewsWithIds.put(R.id.chatFollowSubmitTV, 23);
    }
    /**
     * Starts with all bits set, so the binding reads as dirty before the constructor's
     * invalidateAll; afterwards only bit 0x1 is used and 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    // included emoji panel
    private final com.jalvilia.chat.databinding.IncludeEmojiBinding mboundView1;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor; slot numbers come from the tables
        // above, so bindings[4] becomes chatRecView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Slots 0 and 1 have no entry in sViewsWithIds; once they are mapped, their tags are reset
        // to null.
        this.chatEmojiCL.setTag(null);
        this.chatParentCL.setTag(null);
        this.mboundView1 = (com.jalvilia.chat.databinding.IncludeEmojiBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The emoji panel is invalidated in the same call, so both refresh in one binding pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: the result is true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the work, so an invalidateAll during the
            // pass sets it again for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
}
