/*
 * Builds the concrete binding for the cost-setting layout by locating the root and its 27
 * id-bearing views in one pass and handing them to the base class fields. mapBindings fills an
 * array indexed by the slot numbers in sViewsWithIds. The private constructor casts each slot to
 * its widget type in the order of the base constructor's parameters, and the dirty flag then marks
 * a rebind as pending. No variables or observable fields are declared, so executeBindings only
 * clears that flag.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.ueactivity.R;

public class ActivityCostSettingBindingImpl extends ActivityCostSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 holds the root; the highest slot, 27, is why 28
        // slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.costSettingPriceParentLL, 1);
        sViewsWithIds.put(R.id.costSettingPriceRG, 2);
        sViewsWithIds.put(R.id.costSettingFreeRB, 3);
        sViewsWithIds.put(R.id.costSettingTollRB, 4);
        sViewsWithIds.put(R.id.costSettingPriceLine, 5);
        sViewsWithIds.put(R.id.costSettingPriceCL, 6);
        sViewsWithIds.put(R.id.costSettingPriceTV, 7);
        sViewsWithIds.put(R.id.costSettingPriceET, 8);
        sViewsWithIds.put(R.id.costSettingLimitCL, 9);
        sViewsWithIds.put(R.id.costSettingLimitRG, 10);
        sViewsWithIds.put(R.id.costSettingUnlimitedRB, 11);
        sViewsWithIds.put(R.id.costSettingLimitNotSignUpRB, 12);
        sViewsWithIds.put(R.id.costSettingTimeParentLL, 13);
        sViewsWithIds.put(R.id.costSettingTimeCL, 14);
        sViewsWithIds.put(R.id.costSettingCheckBox, 15);
        sViewsWithIds.put(R.id.costSettingTimeLine, 16);
        sViewsWithIds.put(R.id.costSettingTimeSelectLL, 17);
        sViewsWithIds.put(R.id.costSettingStartTimeTV, 18);
        sViewsWithIds.put(R.id.costSettingEndTimeTV, 19);
        sViewsWithIds.put(R.id.costSettingUnSignUpParentLL, 20);
        sViewsWithIds.put(R.id.costSettingCancelSignUpRG, 21);
        sViewsWithIds.put(R.id.costSettingCancelSignYesRB, 22);
        sViewsWithIds.put(R.id.costSettingCancelSignNoRB, 23);
        sViewsWithIds.put(R.id.costSettingServiceTV, 24);
        sViewsWithIds.put(R.id.costSettingRefundTitleTV, 25);
        sViewsWithIds.put(R.id.costSettingCancelTV, 26);
        sViewsWithIds.put(R.id.costSettingSaveBTN, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCostSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityCostSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // the first argument is slot 23, which the map assigns to costSettingCancelSignNoRB, the
        // first field of the base class.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RadioButton) bindings[11]
            );
        // Slot 0 is the root ConstraintLayout; it has no id entry and no public field, so this
        // class keeps it itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag, which stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty and requests a rebind so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it.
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
        // A local field count of 0 was passed to the base class, so no field ids arrive here and
        // the method always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on bound data, so resetting the flag is the whole binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
