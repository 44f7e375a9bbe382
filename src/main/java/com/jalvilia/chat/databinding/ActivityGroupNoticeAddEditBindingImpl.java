/*
 * Concrete binding for activity_group_notice_add_edit that maps ten views of the layout once and
 * binds no variables. The views include TextViews, an EditText, a plain View, a SwitchButton, a
 * FrameLayout, a RecyclerView and a Button. The public constructor has mapBindings walk the root's
 * tree into an eleven-slot array keyed by sViewsWithIds. The private constructor casts each slot
 * to the parent's expected type in the parent's parameter order. With no expressions to evaluate,
 * the invalidate and rebind cycle only moves mDirtyFlags between 0x1 and zero.
 */
package com.jalvilia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.chat.R;

public class ActivityGroupNoticeAddEditBindingImpl extends ActivityGroupNoticeAddEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 10 in layout order, and slot 0 holds the root. Adding a view id here
        // means raising the 11 in mapBindings and adding a matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.groupNoticeAddContentTV, 1);
        sViewsWithIds.put(R.id.groupNoticeAddContentView, 2);
        sViewsWithIds.put(R.id.groupNoticeAddContentET, 3);
        sViewsWithIds.put(R.id.groupNoticeAddContentNumTV, 4);
        sViewsWithIds.put(R.id.groupNoticeAddImgTV, 5);
        sViewsWithIds.put(R.id.groupNoticeAddImgRFL, 6);
        sViewsWithIds.put(R.id.groupNoticeAddImgRecView, 7);
        sViewsWithIds.put(R.id.groupNoticeAddContactTV, 8);
        sViewsWithIds.put(R.id.groupNoticeAddEditSB, 9);
        sViewsWithIds.put(R.id.groupNoticeAddSubmitBT, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupNoticeAddEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGroupNoticeAddEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the parent's alphabetical parameters rather than the order above. For
        // example, ContactTV (slot 8) comes first, followed by ContentET (slot 3), ContentNumTV
        // (slot 4) and ContentTV (slot 1). Since several slots are TextViews, a wrong index would
        // not fail a cast and would only mix up fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (cn.meldaTec.lib.view.SwitchButton) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the views are mapped. setRootTag then records this binding on
        // the root so it can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit. It narrows them to 0x1 and
        // requests a rebind, so hasPendingBindings is true until executeBindings runs.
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
        // Reports every variable id as set while keeping nothing, since nothing in the layout
        // reads variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes the flags under the lock shared with invalidateAll and hasPendingBindings. No
     * view property is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
