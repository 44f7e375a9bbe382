/*
 * Builds the binding for the sponsor header item layout, exposing twenty-seven views through
 * superclass fields. The static table gives every view ID a slot. mapBindings fills a
 * twenty-eight-slot array from the inflated tree, and the private constructor casts each slot to
 * its declared type. The root LinearLayout occupies slot 0 and is kept privately. The dirty flags,
 * guarded by the instance lock, record only whether a rebind is pending, because the layout binds
 * no data.
 */
package com.jalvilia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.main.R;

public class ItemSponsorHeaderBindingImpl extends ItemSponsorHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is the root, and they follow this table's order, which
        // is what the constructor relies on when it indexes bindings.
        sViewsWithIds.put(R.id.sponsorHeaderInfoCL, 1);
        sViewsWithIds.put(R.id.sponsorHeaderIconIV, 2);
        sViewsWithIds.put(R.id.sponsorHeaderNicknameTV, 3);
        sViewsWithIds.put(R.id.sponsorHeaderGenderIV, 4);
        sViewsWithIds.put(R.id.sponsorHeaderAuthTV, 5);
        sViewsWithIds.put(R.id.sponsorHeaderCommunityTV, 6);
        sViewsWithIds.put(R.id.sponsorHeaderIntroductionTV, 7);
        sViewsWithIds.put(R.id.sponsorHeaderMenuLL, 8);
        sViewsWithIds.put(R.id.sponsorHeaderFollowTV, 9);
        sViewsWithIds.put(R.id.sponsorHeaderMessageTV, 10);
        sViewsWithIds.put(R.id.sponsorHeaderLabelLine, 11);
        sViewsWithIds.put(R.id.sponsorHeaderLabelLL, 12);
        // sponsorHeaderWanziLL at slot 13 is the last superclass argument, since the parameters
        // are ordered by name rather than by slot.
        sViewsWithIds.put(R.id.sponsorHeaderWanziLL, 13);
        sViewsWithIds.put(R.id.sponsorHeaderSeedTV, 14);
        sViewsWithIds.put(R.id.sponsorHeaderIndexLL, 15);
        sViewsWithIds.put(R.id.sponsorHeaderMarkTV, 16);
        sViewsWithIds.put(R.id.sponsorHeaderFansFollowLL, 17);
        sViewsWithIds.put(R.id.sponsorHeaderFollowNumTV, 18);
        sViewsWithIds.put(R.id.sponsorHeaderFansFollowRLL, 19);
        sViewsWithIds.put(R.id.sponsorHeaderFansNumTV, 20);
        sViewsWithIds.put(R.id.sponsorHeaderChannelLine, 21);
        sViewsWithIds.put(R.id.sponsorHeaderChannelTV, 22);
        sViewsWithIds.put(R.id.sponsorHeaderChannelFL, 23);
        sViewsWithIds.put(R.id.sponsorHeaderRecView, 24);
        sViewsWithIds.put(R.id.sponsorHeaderActTitleLL, 25);
        sViewsWithIds.put(R.id.sponsorHeaderHoldTV, 26);
        sViewsWithIds.put(R.id.sponsorHeaderParticipateTV, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSponsorHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 covers the root plus the twenty-seven entries above, so index 27 for
        // sponsorHeaderParticipateTV is the highest slot read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemSponsorHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's name order: bindings[25] (sponsorHeaderActTitleLL)
        // comes first and bindings[13] last. Two slots, 21 and 11, are cast to plain View, and
        // slot 2 to CornerImageView; a cast that differs from the layout's actual view class would
        // throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[23]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            );
        // The root has no table entry, so it is stored privately at slot 0 rather than exposed as
        // a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the inflation tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, marking the binding dirty and scheduling its first
        // pass.
        invalidateAll();
    }

    /**
     * Resets the flags to bit 0 alone, the only bit a layout without variables needs, then asks
     * for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the lock shared with the writers, so a reset from executeBindings on
     * another thread is seen.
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
     * Binds nothing, so clearing the flags under the lock is all the pass does; hasPendingBindings
     * turns false afterward.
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
