/*
 * Binds the views of the chat content find layout. The public constructor scans the view tree
 * under root once, using the id-to-slot table, and collects 14 views into an array. The private
 * constructor then passes those slots to the parent constructor in that constructor's parameter
 * order, which differs from slot order. No variables or observable fields are bound, so the rebind
 * cycle tracks one dirty bit: invalidateAll sets it and schedules a pass, and executeBindings
 * clears it without touching any view.
 */
package com.jalvilia.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.chat.R;

public class ActivityChatContentFindBindingImpl extends ActivityChatContentFindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id are listed here, in slots 1 to 13; slot 0 holds the layout root,
        // which is why the array size passed to mapBindings below is 14, one more than the highest
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatContentFindNavCL, 1);
        sViewsWithIds.put(R.id.chatContentFindFindView, 2);
        sViewsWithIds.put(R.id.chatContentFindFindIV, 3);
        sViewsWithIds.put(R.id.chatContentFindFindET, 4);
        sViewsWithIds.put(R.id.chatContentFindCloseIV, 5);
        sViewsWithIds.put(R.id.chatContentFindCancel, 6);
        sViewsWithIds.put(R.id.chatContentFindNullSRL, 7);
        sViewsWithIds.put(R.id.chatContentFindActCL, 8);
        sViewsWithIds.put(R.id.chatContentFindPromptTV, 9);
        sViewsWithIds.put(R.id.chatContentFindLineIV, 10);
        sViewsWithIds.put(R.id.chatContentFindTV, 11);
        sViewsWithIds.put(R.id.chatContentFindRefreshLayout, 12);
        sViewsWithIds.put(R.id.chatContentFindRecView, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityChatContentFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before any field can be assigned, so it is evaluated as an
        // argument and its result is handed to the private constructor, which does the
        // assignments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChatContentFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each argument follows the parent's
        // parameter order, not slot order: for example the first argument is slot 8
        // (chatContentFindActCL) and the second is slot 6 (chatContentFindCancel). Reordering
        // these casts either throws ClassCastException during inflation or, when two slots share a
        // type, silently swaps two fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // The root has no public field in the parent, so it is kept only here, taken from slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, so the view's tag is free
        // once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup on the same root
        // returns this object instead of creating a new one.
        setRootTag(root);
        // Runs last, after every field is set, because the pass it schedules may call
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. Setting it also replaces the all-ones
                // value the field starts with.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it immediately, so several
        // invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value before the
            // first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing the value, so a caller cannot tell
        // from the result whether the id means anything here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass; no view is updated, and
            // hasPendingBindings returns false afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
