/*
 * Concrete binding for activity_act_backstage. It finds the root and every id-bearing view in one
 * pass, casts each one to its declared type and hands them to the abstract parent's constructor.
 * The binding stores no variables and observes no fields, so its dirty flag only records whether a
 * rebind is pending. executeBindings has nothing to apply except clearing that flag. Construction
 * ends with invalidateAll, which marks the binding dirty and requests a rebind.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.ueactivity.R;

public class ActivityActBackstageBindingImpl extends ActivityActBackstageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * registered indexes run from 1 to 28.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actBackstageIconIV, 1);
        sViewsWithIds.put(R.id.actBackstageNicknameTV, 2);
        sViewsWithIds.put(R.id.actBackstageAddressTV, 3);
        sViewsWithIds.put(R.id.actBackstageTimeTV, 4);
        sViewsWithIds.put(R.id.actBackstageQRIV, 5);
        sViewsWithIds.put(R.id.actBackstageSignUpIV, 6);
        sViewsWithIds.put(R.id.actBackstageSettingIV, 7);
        sViewsWithIds.put(R.id.actBackstageQRTV, 8);
        sViewsWithIds.put(R.id.actBackstageSignUpTV, 9);
        sViewsWithIds.put(R.id.actBackstageSettingTV, 10);
        sViewsWithIds.put(R.id.actBackstageAllNumTV, 11);
        sViewsWithIds.put(R.id.actBackstageNewBrowseTV, 12);
        sViewsWithIds.put(R.id.actBackstageAllSignTV, 13);
        sViewsWithIds.put(R.id.actBackstageNewSignTV, 14);
        sViewsWithIds.put(R.id.actBackstageAllNumTitleTV, 15);
        sViewsWithIds.put(R.id.actBackstageNewBrowseTitleTV, 16);
        sViewsWithIds.put(R.id.actBackstageAllSignTitleTV, 17);
        sViewsWithIds.put(R.id.actBackstageNewSignTitleTV, 18);
        sViewsWithIds.put(R.id.actBackstage1CL, 19);
        sViewsWithIds.put(R.id.actBackstage1View, 20);
        sViewsWithIds.put(R.id.actBackstage1TV, 21);
        sViewsWithIds.put(R.id.actBackstage7CL, 22);
        sViewsWithIds.put(R.id.actBackstage7View, 23);
        sViewsWithIds.put(R.id.actBackstage7TV, 24);
        sViewsWithIds.put(R.id.actBackstageParentLL, 25);
        sViewsWithIds.put(R.id.actBackstageChartView, 26);
        sViewsWithIds.put(R.id.actBackstageALLPriceTV, 27);
        sViewsWithIds.put(R.id.actBackstageNewPriceTV, 28);
    }
    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;

    public ActivityActBackstageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: the root in slot 0 plus the 28 slots registered above. It must
        // stay greater than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityActBackstageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. Each cast reads the slot
        // registered for that id, in the parent's parameter order. For example, the first
        // parameter, actBackstage1CL, is R.id.actBackstage1CL's slot 19. A slot paired with the
        // wrong type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[26]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root, and this cast requires it to be a SmartRefreshLayout.
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // Clears the tag the root carried for mapping. setRootTag then stores this binding on the
        // root so DataBindingUtil.getBinding can return it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings reports true and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit. Any nonzero value counts
                // as pending.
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

    /**
     * Accepts any id without storing a value, and the result is true in every case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies no view updates. It only resets the flag, under the same lock as invalidateAll, so
     * hasPendingBindings returns false afterwards.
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
