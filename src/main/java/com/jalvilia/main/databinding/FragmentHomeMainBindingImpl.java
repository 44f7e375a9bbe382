/*
 * Builds the fragment_home_main binding by locating twelve views with IDs and handing them to the
 * superclass fields. mapBindings walks the root and fills a thirteen-slot array using the static
 * ID table. The private constructor casts each slot and keeps the root LinearLayout privately.
 * Dirty flags guarded by the instance lock only mark whether a rebind is pending, because no data
 * variables exist.
 */
package com.jalvilia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.main.R;

public class FragmentHomeMainBindingImpl extends FragmentHomeMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the table, starting at 1 because slot 0 is the root; for example,
        // homeMainLocationLL is read back from bindings[1].
        sViewsWithIds.put(R.id.homeMainLocationLL, 1);
        sViewsWithIds.put(R.id.homeMainLocationTV, 2);
        sViewsWithIds.put(R.id.homeMainRL, 3);
        sViewsWithIds.put(R.id.homeMainHeaderView, 4);
        sViewsWithIds.put(R.id.homeMainBannerView, 5);
        sViewsWithIds.put(R.id.homeMainContentTypeCL, 6);
        sViewsWithIds.put(R.id.homeMainActivityIV, 7);
        sViewsWithIds.put(R.id.homeMainGameIV, 8);
        sViewsWithIds.put(R.id.homeMainChatIV, 9);
        sViewsWithIds.put(R.id.homeMainRecView, 10);
        sViewsWithIds.put(R.id.homeMainNullListScroll, 11);
        sViewsWithIds.put(R.id.homeMainSelectTV, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus twelve table entries; each index from 1 to 12 must fit in the array
        // the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the superclass's alphabetical parameter order, so slots appear out of
        // sequence: bindings[7] becomes homeMainActivityIV, bindings[5] becomes
        // homeMainBannerView, and bindings[12] becomes homeMainSelectTV.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.zhpan.bannerview.BannerViewPager) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // The root is not in the ID table, so it is held here rather than as a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag left from inflation before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0 is set, since no variables claim other bits; requestRebind then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending, and the lock makes the read consistent with
     * invalidateAll and executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to data, so the pass consists only of clearing the flags under the lock.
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
