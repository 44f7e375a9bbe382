/*
 * Connects the party sign-up detail layout to typed view fields. The static id table tells
 * mapBindings which views to collect, and the private constructor passes each collected view to
 * the superclass in a fixed order. No data is written into the views, so the dirty-flag methods
 * only record that a rebind was requested and clear that mark when bindings execute. mDirtyFlags
 * is read and written only under the lock on this.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.ueactivity.R;

public class ActivityPartySignUpDetailBindingImpl extends ActivityPartySignUpDetailBinding {

    /**
     * Null, so mapBindings handles no included layouts for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // ids use slots 1 to 29, and each slot number must stay unique.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.partySignUpDetailLabelCL, 1);
        sViewsWithIds.put(R.id.partySignUpDetailCoverIV, 2);
        sViewsWithIds.put(R.id.partySignUpDetailTitleIV, 3);
        sViewsWithIds.put(R.id.partySignUpDetailTimeTitleTV, 4);
        sViewsWithIds.put(R.id.partySignUpDetailTimeTV, 5);
        sViewsWithIds.put(R.id.partySignUpDetailLocationTitleTV, 6);
        sViewsWithIds.put(R.id.partySignUpDetailLocationTV, 7);
        sViewsWithIds.put(R.id.partySignUpDetailSignTitleIV, 8);
        sViewsWithIds.put(R.id.partySignUpDetailCertificationCL, 9);
        sViewsWithIds.put(R.id.partySignUpDetailIconIV, 10);
        sViewsWithIds.put(R.id.partySignUpDetailUsernameIV, 11);
        sViewsWithIds.put(R.id.partySignUpDetailCertificationIV, 12);
        sViewsWithIds.put(R.id.partySignUpDetailNameIV, 13);
        sViewsWithIds.put(R.id.partySignUpDetailNextIV, 14);
        sViewsWithIds.put(R.id.partySignUpDetailToCertifiedIV, 15);
        sViewsWithIds.put(R.id.partySignUpDetailVestCheck, 16);
        sViewsWithIds.put(R.id.partySignUpDetailVestFL, 17);
        sViewsWithIds.put(R.id.partySignUpDetailVestRecView, 18);
        sViewsWithIds.put(R.id.partySignUpDetailPayTitleIV, 19);
        sViewsWithIds.put(R.id.partySignUpDetailPayCL, 20);
        sViewsWithIds.put(R.id.partySignUpDetailWePayIV, 21);
        sViewsWithIds.put(R.id.partySignUpDetailWePayTV, 22);
        sViewsWithIds.put(R.id.partySignUpDetailWePayCheckIV, 23);
        sViewsWithIds.put(R.id.partySignUpDetailAliPayIV, 24);
        sViewsWithIds.put(R.id.partySignUpDetailAliPayTV, 25);
        sViewsWithIds.put(R.id.partySignUpDetailAliPayCheckIV, 26);
        sViewsWithIds.put(R.id.partySignUpDetailBtnLL, 27);
        sViewsWithIds.put(R.id.partySignUpDetailPriceTV, 28);
        sViewsWithIds.put(R.id.partySignUpDetailSubmitIV, 29);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPartySignUpDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 30 must stay one more than the highest slot in sViewsWithIds: the root
        // slot plus 29 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPartySignUpDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional. Each cast takes the slot its id was given in the table and
        // must match the type and order the superclass constructor expects; for example, slot 26
        // (partySignUpDetailAliPayCheckIV) comes first as an ImageView. The 0 is the number of
        // observed local fields, which is why onFieldChange never has anything to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the root ConstraintLayout itself, and its tag is cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // By this point the field initializer has set every dirty bit. invalidateAll narrows that
        // to one bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, and the rebind is requested after the lock is
        // released.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
