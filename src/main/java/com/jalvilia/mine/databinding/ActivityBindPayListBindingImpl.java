/*
 * Collects the eight views of activity_bind_pay_list, plus the root LinearLayout, in one
 * mapBindings pass driven by a static id-to-slot table. It then passes them to the parent
 * constructor in its parameter order. With no variables or expressions in the layout, rebinding is
 * only a dirty flag set by invalidateAll and cleared by executeBindings, guarded by this object's
 * lock.
 */
package com.jalvilia.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.mine.R;

public class ActivityBindPayListBindingImpl extends ActivityBindPayListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so ids use 1 to 8 and the array size passed to mapBindings is 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bindPayListAliInfoTV, 1);
        sViewsWithIds.put(R.id.bindPayAliBTN, 2);
        sViewsWithIds.put(R.id.bindPayListAliTV, 3);
        sViewsWithIds.put(R.id.bindPayListAliIconIV, 4);
        sViewsWithIds.put(R.id.bindPayListWeInfoTV, 5);
        sViewsWithIds.put(R.id.bindPayWeBTN, 6);
        sViewsWithIds.put(R.id.bindPayListWeTV, 7);
        sViewsWithIds.put(R.id.bindPayListWeIconIV, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindPayListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBindPayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are placed by slot number, not table order. For example, R.id.bindPayListWeIconIV
        // was put at 8, so bindings[8] becomes the fifth argument, bindPayListWeIconIV.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the root's marker tag and then storing this binding as the root tag lets the
        // binding be retrieved from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first binding pass, which only resets the flag.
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
        // No variable is stored and every id reports true, because the layout declares no
        // variables to set.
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
    /**
     * The all-ones start value is replaced by 0x1 in the constructor. Any non-zero value means a
     * binding pass is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
