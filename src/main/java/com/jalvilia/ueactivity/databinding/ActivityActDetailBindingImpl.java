/*
 * Concrete binding for activity_act_detail. A static table gives forty-seven view ids the array
 * slots 1 to 47. mapBindings fills a 48-slot array from the inflated tree, with slot 0 holding the
 * root ConstraintLayout. The private constructor then passes each slot, cast, to the parent
 * constructor. Nothing is bound from variables or expressions, so the rebind cycle only tracks a
 * dirty flag: invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.ueactivity.R;

public class ActivityActDetailBindingImpl extends ActivityActDetailBinding {

    /**
     * Null means the layout has no included layouts to map into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the bindings array. For example,
        // R.id.actDetailHeaderIV maps to 2, so bindings[2] becomes the CornerImageView passed as
        // the actDetailHeaderIV argument. Slots must stay unique and below the array size given to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actDetailParentCL, 1);
        sViewsWithIds.put(R.id.actDetailHeaderIV, 2);
        sViewsWithIds.put(R.id.actDetailTitleTV, 3);
        sViewsWithIds.put(R.id.actDetailUserIconIV, 4);
        sViewsWithIds.put(R.id.actDetailUserNameTV, 5);
        sViewsWithIds.put(R.id.actDetailGenderIV, 6);
        sViewsWithIds.put(R.id.actDetailAuthLL, 7);
        sViewsWithIds.put(R.id.actDetailLineView1, 8);
        sViewsWithIds.put(R.id.actDetailSignTypeCL, 9);
        sViewsWithIds.put(R.id.actDetailSignTypeTV, 10);
        sViewsWithIds.put(R.id.actDetailSignTypeIV, 11);
        sViewsWithIds.put(R.id.actDetailLineView2, 12);
        sViewsWithIds.put(R.id.actDetailTimeTV, 13);
        sViewsWithIds.put(R.id.actDetailLocationCL, 14);
        sViewsWithIds.put(R.id.actDetailLocationTV, 15);
        sViewsWithIds.put(R.id.actDetailLocationIV, 16);
        sViewsWithIds.put(R.id.actDetailLine3, 17);
        sViewsWithIds.put(R.id.actDetailPriceLL, 18);
        sViewsWithIds.put(R.id.actDetailPriceTV, 19);
        sViewsWithIds.put(R.id.actDetailLine4, 20);
        sViewsWithIds.put(R.id.actDetailMemberCL, 21);
        sViewsWithIds.put(R.id.actDetailActUserIV, 22);
        sViewsWithIds.put(R.id.actDetailActUserTV, 23);
        sViewsWithIds.put(R.id.actDetailMember3, 24);
        sViewsWithIds.put(R.id.actDetailMember2, 25);
        sViewsWithIds.put(R.id.actDetailMember1, 26);
        sViewsWithIds.put(R.id.actDetailActUserNumTV, 27);
        sViewsWithIds.put(R.id.actDetailActUserBackIV, 28);
        sViewsWithIds.put(R.id.actDetailLine5, 29);
        sViewsWithIds.put(R.id.actDetailCallLL, 30);
        sViewsWithIds.put(R.id.actDetailPhoneTV, 31);
        sViewsWithIds.put(R.id.actDetailLine6, 32);
        sViewsWithIds.put(R.id.actDetailDTitleTV, 33);
        sViewsWithIds.put(R.id.actDetailContentWV, 34);
        sViewsWithIds.put(R.id.actDetailStatementCL, 35);
        sViewsWithIds.put(R.id.partyDetailStatementTitleTV, 36);
        sViewsWithIds.put(R.id.actDetailPromptWV, 37);
        sViewsWithIds.put(R.id.actDetailBTNLL, 38);
        sViewsWithIds.put(R.id.actDetailCommentLL, 39);
        sViewsWithIds.put(R.id.actDetailCommentTV, 40);
        sViewsWithIds.put(R.id.actDetailCollectionLL, 41);
        sViewsWithIds.put(R.id.actDetailCollectionIV, 42);
        sViewsWithIds.put(R.id.actDetailCollectionTV, 43);
        sViewsWithIds.put(R.id.actDetailSubmitTV, 44);
        sViewsWithIds.put(R.id.actDetailEditLL, 45);
        sViewsWithIds.put(R.id.actDetailBackEditTV, 46);
        sViewsWithIds.put(R.id.actDetailReleaseTV, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 48 is the array size: slot 0 for the root plus slots 1 to 47 from sViewsWithIds. A new table
     * entry needs this count raised to cover its slot, or that view is never mapped.
     */
    public ActivityActDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parent's parameter order, not slot order. The first is bindings[28]
     * (actDetailActUserBackIV) and the last is bindings[36] (partyDetailStatementTitleTV), so any
     * change must match names, not positions.
     */
    private ActivityActDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.webkit.WebView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ImageView) bindings[6]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[2]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.webkit.WebView) bindings[37]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            );
        // Slot 0 is the root itself, kept here because the parent class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings has already read by this point.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view later.
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit instead of OR-ing it in, because there is only one thing to
     * rebind.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which is also read in hasPendingBindings and cleared in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later instead of running it immediately.
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because the constructor
     * calls invalidateAll.
     */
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
     * No variables exist, so any id is accepted, nothing is stored, and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * There are no observed fields, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write to the views, so a rebind only resets the flag, after which
     * hasPendingBindings returns false.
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
