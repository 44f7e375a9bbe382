/*
 * Concrete binding for activity_act_bidding. It locates the root and each id-bearing view in one
 * mapping pass, casts them and passes them to the abstract parent. No variables are kept and no
 * fields are observed, so the dirty flag only marks a pending rebind. executeBindings simply
 * clears the flag. The constructor finishes with invalidateAll, which sets the flag and requests a
 * rebind.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.ueactivity.R;

public class ActivityActBiddingBindingImpl extends ActivityActBiddingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to array slot. Slot 0 is reserved for the root, so the ids take slots 1 through 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts need resolving.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actBiddingPriceMinTV, 1);
        sViewsWithIds.put(R.id.actBiddingPriceMinET, 2);
        sViewsWithIds.put(R.id.actBiddingPriceMaxTV, 3);
        sViewsWithIds.put(R.id.actBiddingPriceMaxET, 4);
        sViewsWithIds.put(R.id.actBiddingSuccessNumTV, 5);
        sViewsWithIds.put(R.id.actBiddingSuccessNumET, 6);
        sViewsWithIds.put(R.id.actBiddingTimeSelectLL, 7);
        sViewsWithIds.put(R.id.actBiddingStartTimeTV, 8);
        sViewsWithIds.put(R.id.actBiddingEndTimeTV, 9);
        sViewsWithIds.put(R.id.costSettingUnSignUpParentLL, 10);
        sViewsWithIds.put(R.id.costSettingCancelSignUpRG, 11);
        sViewsWithIds.put(R.id.costSettingCancelSignYesRB, 12);
        sViewsWithIds.put(R.id.costSettingCancelSignNoRB, 13);
        sViewsWithIds.put(R.id.costSettingRefundTitleTV, 14);
        sViewsWithIds.put(R.id.complainSuggestionsContentTV, 15);
        sViewsWithIds.put(R.id.complainSuggestionsContentView, 16);
        sViewsWithIds.put(R.id.complainSuggestionsContentET, 17);
        sViewsWithIds.put(R.id.complainSuggestionsContentNumTV, 18);
        sViewsWithIds.put(R.id.costSettingSaveBTN, 19);
    }
    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;

    public ActivityActBiddingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover the root plus the 19 registered ids. The size must exceed the largest
        // index above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityActBiddingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed. Casts follow the parent's parameter
        // order, not slot order. For example, the first parameter, actBiddingEndTimeTV, is
        // R.id.actBiddingEndTimeTV's slot 9. A wrong type in a slot throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            );
        // The root in slot 0 must be a SmartRefreshLayout for this cast to succeed.
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // Drops the root's mapping tag. setRootTag then records this binding on the root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with a single bit, and any nonzero value
                // means pending.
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
     * Stores nothing for any id and returns true every time.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so no change ever schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply. Clearing the flag under the shared lock makes
     * hasPendingBindings return false until the next invalidateAll.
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
