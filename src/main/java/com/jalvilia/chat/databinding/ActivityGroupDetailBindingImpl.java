/*
 * Concrete binding for the group detail layout. The public constructor has the library scan the
 * root into a 32-slot array by way of the id table: slots 1 to 31 hold the views with ids, and
 * slot 0 holds the root refresh layout, kept here as mboundView0. It then passes the 31 views to
 * the superclass, tags the root with this binding and marks it dirty. A single long, guarded by
 * the instance lock, tracks pending work, and executeBindings only clears it.
 */
package com.jalvilia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.chat.R;

public class ActivityGroupDetailBindingImpl extends ActivityGroupDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the view's slot in the bindings array, and the casts in the private
        // constructor depend on these exact values. A new view needs a new unique index and a
        // matching constructor argument.
        sViewsWithIds.put(R.id.groupDetailIconIV, 1);
        sViewsWithIds.put(R.id.groupDetailNameTV, 2);
        sViewsWithIds.put(R.id.groupDetailRecView, 3);
        sViewsWithIds.put(R.id.groupDetailIntroductionIV, 4);
        sViewsWithIds.put(R.id.groupDetailMemberBgView, 5);
        sViewsWithIds.put(R.id.groupDetailMemberTitleTV, 6);
        sViewsWithIds.put(R.id.groupDetailMemberNumTV, 7);
        sViewsWithIds.put(R.id.groupDetailMemberNextIV, 8);
        sViewsWithIds.put(R.id.groupDetailMemberRecViewFL, 9);
        sViewsWithIds.put(R.id.groupDetailMemberRecView, 10);
        sViewsWithIds.put(R.id.groupDetailManagementBgView, 11);
        sViewsWithIds.put(R.id.groupDetailManagementBgCL, 12);
        sViewsWithIds.put(R.id.groupDetailManagementTV, 13);
        sViewsWithIds.put(R.id.groupDetailNoticeBgView, 14);
        sViewsWithIds.put(R.id.groupDetailNoticeTitleTV, 15);
        sViewsWithIds.put(R.id.groupDetailNoticeIconIV, 16);
        sViewsWithIds.put(R.id.groupDetailNoticeNullTV, 17);
        sViewsWithIds.put(R.id.groupDetailNoticeContentTV, 18);
        sViewsWithIds.put(R.id.groupDetailMenuBgView, 19);
        sViewsWithIds.put(R.id.groupDetailMenuFindLL, 20);
        sViewsWithIds.put(R.id.groupDetailMenuFindLine, 21);
        sViewsWithIds.put(R.id.groupDetailTopFindLL, 22);
        sViewsWithIds.put(R.id.groupDetailTopSB, 23);
        sViewsWithIds.put(R.id.groupDetailVestLine, 24);
        sViewsWithIds.put(R.id.groupDetailVestLL, 25);
        sViewsWithIds.put(R.id.groupDetailVestSB, 26);
        sViewsWithIds.put(R.id.groupDetailOtherBgView, 27);
        sViewsWithIds.put(R.id.groupDetailClearRecordTV, 28);
        sViewsWithIds.put(R.id.groupDetailExitLine, 29);
        sViewsWithIds.put(R.id.groupDetailExitTV, 30);
        sViewsWithIds.put(R.id.groupDetailReportTV, 31);
    }

    /**
     * The root is not a field of the base class; it is kept here so that its tag can be cleared.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;

    public ActivityGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the 31 views with ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first, groupDetailClearRecordTV, comes from slot 28, and the fourth,
        // groupDetailIconIV, comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (cn.meldaTec.lib.view.SwitchButton) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[24]
            , (cn.meldaTec.lib.view.SwitchButton) bindings[26]
            );
        mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // Removes the tag the root got at inflation before setRootTag attaches this binding.
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because no variables exist. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock makes this read see values written by invalidateAll or executeBindings on
            // other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed is 0, so no
        // change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variable expressions to evaluate, so a rebind only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
