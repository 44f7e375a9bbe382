/*
 * Concrete binding for fragment_home_me that finds each view by id and hands them to the base
 * class. It declares no variables and no observed fields, so its rebinding work comes down to a
 * dirty flag. The static table maps each view id to a slot in the array that mapBindings fills,
 * and the private constructor reads those slots in the base constructor's parameter order.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it, each while holding this object's lock.
 */
package com.jalvilia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.main.R;

public class FragmentHomeMeBindingImpl extends FragmentHomeMeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids take slots 1 to 27; for example homeMeActivityIndex
        // is stored under 19 and read back as bindings[19], the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeMeHeaderView, 1);
        sViewsWithIds.put(R.id.homeMeSettingIV, 2);
        sViewsWithIds.put(R.id.homeMeHeaderIV, 3);
        sViewsWithIds.put(R.id.homeMeNicknameTV, 4);
        sViewsWithIds.put(R.id.homeMeGenderIV, 5);
        sViewsWithIds.put(R.id.homeMeIdTV, 6);
        sViewsWithIds.put(R.id.homeMeLabelTV, 7);
        sViewsWithIds.put(R.id.homeMeEditLL, 8);
        sViewsWithIds.put(R.id.homeMeLoginPromptTV, 9);
        sViewsWithIds.put(R.id.homeMeSignInIV, 10);
        sViewsWithIds.put(R.id.homeMeFollowNumTV, 11);
        sViewsWithIds.put(R.id.homeMeFansNumTV, 12);
        sViewsWithIds.put(R.id.homeMeWanZiNumTV, 13);
        sViewsWithIds.put(R.id.homeMeFollowTitleTV, 14);
        sViewsWithIds.put(R.id.homeMeFansTitleTV, 15);
        sViewsWithIds.put(R.id.homeMeWanZiTitleTV, 16);
        sViewsWithIds.put(R.id.homeMeWalletLL, 17);
        sViewsWithIds.put(R.id.homeMeActivityLL, 18);
        sViewsWithIds.put(R.id.homeMeActivityIndex, 19);
        sViewsWithIds.put(R.id.homeMeMarTV, 20);
        sViewsWithIds.put(R.id.homeMeServiceView, 21);
        sViewsWithIds.put(R.id.homeMeServiceTitleTV, 22);
        sViewsWithIds.put(R.id.homeMeCommunityCL, 23);
        sViewsWithIds.put(R.id.homeMeAuthenticationLL, 24);
        sViewsWithIds.put(R.id.homeMeMessageLL, 25);
        sViewsWithIds.put(R.id.homeMeComplaintLL, 26);
        sViewsWithIds.put(R.id.homeMeFooterView, 27);
    }

    public FragmentHomeMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 28 entries, the 27 id slots plus slot 0 for the root, which becomes
        // homeMeRefreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, and each cast must match the view's real type or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (cn.meldaTec.lib.view.ClassicsFooterView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[3]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the root's plain tag, then setRootTag attaches this binding to the root and
        // invalidateAll schedules the first rebind.
        this.homeMeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked; any nonzero value means a
                // rebind is pending.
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
        // No variables exist, so nothing is stored, yet every call reports the variable as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; only the flag is reset, so hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
