/*
 * Concrete binding for activity_act_release. It gives each view that has an id a slot in a flat
 * array, collects those views in one walk of the inflated tree, and passes them to the abstract
 * parent in that constructor's order. Since executeBindings writes to no view, the rebind cycle
 * only raises and clears a dirty flag: invalidateAll in the constructor sets it, requestRebind
 * schedules executeBindings, and that call clears it again.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.ueactivity.R;

public class ActivityActReleaseBindingImpl extends ActivityActReleaseBinding {

    /**
     * Null, so mapBindings records no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 34. For example, R.id.actReleaseAddressTV goes to slot 16, which is
        // why the private constructor passes bindings[16] as its first view argument.
        sViewsWithIds.put(R.id.actReleaseSettingTitleTV, 1);
        sViewsWithIds.put(R.id.actReleaseSettingBGCL, 2);
        sViewsWithIds.put(R.id.actReleaseSettingCoverIV, 3);
        sViewsWithIds.put(R.id.actReleaseSettingChangeBgView, 4);
        sViewsWithIds.put(R.id.actReleaseSettingChangeIV, 5);
        sViewsWithIds.put(R.id.actReleaseSettingChangeTV, 6);
        sViewsWithIds.put(R.id.actReleaseSettingTitleLL, 7);
        sViewsWithIds.put(R.id.actReleaseTitleTV, 8);
        sViewsWithIds.put(R.id.actReleaseSettingTimeLL, 9);
        sViewsWithIds.put(R.id.actReleaseStartTimeTV, 10);
        sViewsWithIds.put(R.id.actReleaseEndTimeTV, 11);
        sViewsWithIds.put(R.id.actReleaseSettingPeopleNumLL, 12);
        sViewsWithIds.put(R.id.actReleaseNumET, 13);
        sViewsWithIds.put(R.id.actReleaseSettingPeopleLine, 14);
        sViewsWithIds.put(R.id.actReleaseSettingAddressLL, 15);
        sViewsWithIds.put(R.id.actReleaseAddressTV, 16);
        sViewsWithIds.put(R.id.actReleaseSettingSignUpTV, 17);
        sViewsWithIds.put(R.id.actReleaseSettingSignUpCL, 18);
        sViewsWithIds.put(R.id.actReleaseSettingTypeLL, 19);
        sViewsWithIds.put(R.id.actReleaseAuthRG, 20);
        sViewsWithIds.put(R.id.actReleaseNicknameRB, 21);
        sViewsWithIds.put(R.id.actReleaseRealNameRB, 22);
        sViewsWithIds.put(R.id.actReleaseSettingPriceLL, 23);
        sViewsWithIds.put(R.id.actReleasePriceStatusTV, 24);
        sViewsWithIds.put(R.id.actReleaseSettingBiddingLL, 25);
        sViewsWithIds.put(R.id.actReleaseSettingPhoneLL, 26);
        sViewsWithIds.put(R.id.actReleaseCallET, 27);
        sViewsWithIds.put(R.id.actReleaseSettingEditLL, 28);
        sViewsWithIds.put(R.id.actReleaseDetailTV, 29);
        sViewsWithIds.put(R.id.actReleaseBTNCL, 30);
        sViewsWithIds.put(R.id.actReleasePreviewLL, 31);
        sViewsWithIds.put(R.id.actReleaseSaveLL, 32);
        sViewsWithIds.put(R.id.actReleaseSubmitBTN, 33);
        sViewsWithIds.put(R.id.actReleaseBTNLine, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks root once into an array of 35 entries: the root at index 0 plus the 34 mapped ids. A
     * slot whose id is absent from the tree stays null.
     */
    public ActivityActReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 reserves no listener slots for observable fields. Each cast throws
     * ClassCastException if the view at that slot has another class, so changing a view's class in
     * the layout means changing both this cast and the parent field.
     */
    private ActivityActReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioGroup) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.view.View) bindings[34]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[33]
            , (android.widget.EditText) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that the layout put on the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on root so that DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1, so hasPendingBindings stays
        // true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards mDirtyFlags in hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, and schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value counts, so both the all-ones initial state and the 1 from
        // invalidateAll report pending work.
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

    /**
     * Nothing is observed, since the parent was given zero local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, so hasPendingBindings returns false until invalidateAll runs again.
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
