/*
 * Builds the ActivityActMainBinding for activity_act_main and tracks only a dirty flag, since
 * executeBindings has nothing to write to the views. The public constructor calls mapBindings with
 * sViewsWithIds to fill a 25-slot array of views. The private constructor then casts each slot
 * into the matching superclass parameter, tags the root, and calls invalidateAll to mark the
 * binding dirty and request a rebind. When that rebind runs, executeBindings clears mDirtyFlags,
 * and hasPendingBindings turns false. mDirtyFlags is read and written only while holding this
 * instance's lock.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.ueactivity.R;

public class ActivityActMainBindingImpl extends ActivityActMainBinding  {

    /**
     * A null value tells mapBindings that there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array returned by mapBindings. Slot 0 is left out
        // because it holds the root. R.id.actMainWeekRecView takes 24, the highest slot, which is
        // why the array has 25 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actMainNavCL, 1);
        sViewsWithIds.put(R.id.actMainBackIV, 2);
        sViewsWithIds.put(R.id.actMainView, 3);
        sViewsWithIds.put(R.id.actMainIV, 4);
        sViewsWithIds.put(R.id.actMainTV, 5);
        sViewsWithIds.put(R.id.actMainRL, 6);
        sViewsWithIds.put(R.id.actMainHeaderView, 7);
        sViewsWithIds.put(R.id.actMainDDM, 8);
        sViewsWithIds.put(R.id.actMainTopCL, 9);
        sViewsWithIds.put(R.id.actMainBannerView, 10);
        sViewsWithIds.put(R.id.actMainMenuCL, 11);
        sViewsWithIds.put(R.id.actMainNearbyView, 12);
        sViewsWithIds.put(R.id.actMainNearbyTV, 13);
        sViewsWithIds.put(R.id.actMainAddView, 14);
        sViewsWithIds.put(R.id.actMainAddIV, 15);
        sViewsWithIds.put(R.id.actMainAddTV, 16);
        sViewsWithIds.put(R.id.actMainSportView, 17);
        sViewsWithIds.put(R.id.actMainHotView, 18);
        sViewsWithIds.put(R.id.actMainScheduleView, 19);
        sViewsWithIds.put(R.id.actMainScheduleIV, 20);
        sViewsWithIds.put(R.id.actMainScheduleTV, 21);
        sViewsWithIds.put(R.id.actMainWeekParentCL, 22);
        sViewsWithIds.put(R.id.actMainWeekIV, 23);
        sViewsWithIds.put(R.id.actMainWeekRecView, 24);
    }
    /**
     * The root ConstraintLayout from slot 0 is kept here because it is not one of the superclass
     * fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityActMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 is one more than the largest slot (24) in sViewsWithIds, so the root and
        // every listed view have a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityActMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that sViewsWithIds assigned to that view and passes it at the
        // superclass position. For example, actMainAddIV is the first parameter but comes from
        // slot 15. A local field count of 0 means no observables are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (com.zhpan.bannerview.BannerViewPager) bindings[10]
            , (com.jalvilia.uedata.view.DropDownMenu) bindings[8]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[7]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognize the root. setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled executeBindings sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with the single bit 0x1 rather than OR-ing into them, then asks the
        // base class to schedule executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings. mDirtyFlags starts with all
        // bits set, so this is true from construction until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change makes this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is clearing the flags, which ends the pending state that invalidateAll
        // started.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
