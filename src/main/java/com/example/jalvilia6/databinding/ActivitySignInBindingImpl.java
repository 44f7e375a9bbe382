/*
 * Concrete binding for the sign-in screen. A single walk of the inflated tree fills a twelve-slot
 * array: the root SmartRefreshLayout goes in slot 0 and the eleven views with ids fill slots 1 to
 * 11. The eleven views are cast into the parent's fields, and the root is kept only in a private
 * field. No variables or observable fields exist, so rebinding tracks one lock-guarded dirty bit.
 * invalidateAll sets the bit and requests a rebind, and executeBindings clears it without changing
 * any view.
 */
package com.example.jalvilia6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.uefun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 11; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signInWanziNumTV, 1);
        // Most ids here resolve against com.example.jalvilia6.R, while some use the imported
        // com.example.uefun.R.
        sViewsWithIds.put(com.example.jalvilia6.R.id.signInWanziAllIV, 2);
        sViewsWithIds.put(com.example.jalvilia6.R.id.signInWanziAllTV, 3);
        sViewsWithIds.put(com.example.jalvilia6.R.id.signInLineView, 4);
        sViewsWithIds.put(com.example.jalvilia6.R.id.signInContinuousLeftTV, 5);
        sViewsWithIds.put(R.id.signInContinuousNumTV, 6);
        sViewsWithIds.put(com.example.jalvilia6.R.id.signInContinuousRightTV, 7);
        sViewsWithIds.put(com.example.jalvilia6.R.id.signInPromptTV, 8);
        sViewsWithIds.put(com.example.jalvilia6.R.id.signInRecLL, 9);
        sViewsWithIds.put(R.id.signInRecView, 10);
        sViewsWithIds.put(com.example.jalvilia6.R.id.signInRuleTitleTV, 11);
    }
    /**
     * The root refresh layout from slot 0; it is held only here, since the parent class has no
     * field for it.
     */
    @NonNull
    private final SmartRefreshLayout mboundView0;

    public ActivitySignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the eleven id slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: the first argument is
        // bindings[5] (signInContinuousLeftTV was put at 5) and the last is bindings[1],
        // signInWanziNumTV.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[4]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (SmartRefreshLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a bind pending so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only bit 0, the single flag this binding uses.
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
        // No variables are held: the id and value are ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so clearing the flags completes the bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
