/*
 * Binds the chat report layout, whose top view is a SmartRefreshLayout kept only in a private
 * field. The public constructor fills a 14-slot array: slot 0 is the root and slots 1 to 13 are
 * views found through the id table. The private constructor hands those slots to the parent in the
 * parent's parameter order. The binding has no variables, so its single dirty bit only marks that
 * a pass is pending, and executeBindings clears it without changing any view.
 */
package com.jalvilia.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.chat.R;

public class ActivityChatReportBindingImpl extends ActivityChatReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow top-to-bottom order in this table, starting at 1 because slot 0 belongs to
        // the root.
        sViewsWithIds.put(R.id.chatReportTypeTV, 1);
        sViewsWithIds.put(R.id.chatReportTypeRecViewLL, 2);
        sViewsWithIds.put(R.id.chatReportTypeRecView, 3);
        sViewsWithIds.put(R.id.chatReportContentTV, 4);
        sViewsWithIds.put(R.id.chatReportContentView, 5);
        sViewsWithIds.put(R.id.chatReportContentET, 6);
        sViewsWithIds.put(R.id.chatReportContentNumTV, 7);
        sViewsWithIds.put(R.id.chatReportImgTV, 8);
        sViewsWithIds.put(R.id.chatReportImgRFL, 9);
        sViewsWithIds.put(R.id.chatReportImgRecView, 10);
        sViewsWithIds.put(R.id.chatReportContactTV, 11);
        sViewsWithIds.put(R.id.complainSuggestionContactET, 12);
        sViewsWithIds.put(R.id.chatReportSubmitBT, 13);
    }
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;

    public ActivityChatReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 covers the 13 id slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChatReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here are out of order because they follow the parent's parameter list:
        // chatReportContactTV comes first and is slot 11, and chatReportContentET second is slot
        // 6. Both EditTexts and both FrameLayouts share a type, so swapping them compiles and runs
        // but binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[12]
            );
        // The root is not among the parent's public fields, so it is held here.
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // Clears the tag used to mark this view during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, because the scheduled pass may run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is all this binding needs; it replaces the all-ones starting value.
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
        // Returns true for any variableId without storing anything.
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
            // Clearing the flags is the whole pass; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
