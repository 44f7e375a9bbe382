/*
 * Creates the binding for activity_withdraw. It numbers twenty-one view ids in a static table,
 * lets mapBindings collect the views into an array by those numbers, and passes the entries to
 * ActivityWithdrawBinding in its field order. The root, kept in mboundView0, is a
 * SmartRefreshLayout. The binding holds no variables, and its only state is a dirty flag:
 * invalidateAll sets it, requestRebind turns that into an executeBindings call, and
 * executeBindings clears it.
 */
package com.jalvilia.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 21 in listed order; these numbers are what the constructor uses as indices,
        // e.g. R.id.money is slot 4.
        sViewsWithIds.put(R.id.edit_money, 1);
        sViewsWithIds.put(R.id.my_purse_recharge, 2);
        sViewsWithIds.put(R.id.rmg, 3);
        sViewsWithIds.put(R.id.money, 4);
        sViewsWithIds.put(R.id.withdrawAllMoneyTV, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.withDrawMoney, 7);
        sViewsWithIds.put(R.id.withdrawWarningIV, 8);
        sViewsWithIds.put(R.id.withdrawWarningTV, 9);
        sViewsWithIds.put(R.id.payWayChoseTitleTV, 10);
        sViewsWithIds.put(R.id.pay_way_chose, 11);
        sViewsWithIds.put(R.id.zhifubao, 12);
        sViewsWithIds.put(R.id.zhifubao_img, 13);
        sViewsWithIds.put(R.id.zhifubao_tv, 14);
        sViewsWithIds.put(R.id.withdrawAlipayCB, 15);
        sViewsWithIds.put(R.id.weixin, 16);
        sViewsWithIds.put(R.id.weixinzhifu_img, 17);
        sViewsWithIds.put(R.id.weixinzhifu_tv, 18);
        sViewsWithIds.put(R.id.withdrawWeChatCB, 19);
        sViewsWithIds.put(R.id.withdrawSubmitNormalBTN, 20);
        sViewsWithIds.put(R.id.withdrawSubmitHighBTN, 21);
    }
    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;

    public ActivityWithdrawBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus the 21 ids; it must exceed the largest slot number, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's field order, so indices are not sequential: money, the
        // second argument, is bindings[4], and withdrawSubmitHighBTN (21) is passed before
        // withdrawSubmitNormalBTN (20).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The root is cast to SmartRefreshLayout, so the layout's root must stay that type or this
        // cast throws ClassCastException.
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only non-zero value written here; any non-zero value counts as pending.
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
            // Nothing is written to the views here; clearing the flag just ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
