/*
 * Binds the chat search main layout's view tree to the fields of ActivityChatSearchMainBinding and
 * manages four nested bindings of the same included item layout. The constructor collects views by
 * id and by tag into one array, casts each slot into the superclass and links the nested bindings
 * to this one. Rebinding is driven by mDirtyFlags: invalidateAll sets it and schedules a pass, and
 * executeBindings clears it and runs the nested bindings in the same pass. Lifecycle owner and
 * pending state are passed on to the nested bindings.
 */
package com.jalvilia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.chat.R;

public class ActivityChatSearchMainBindingImpl extends ActivityChatSearchMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array: the root at 0, the LinearLayout at 1, four
        // includes at 2 to 5 and eleven views with ids at 6 to 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Inside the view at slot 1, the four layout_chat_search_item includes are bound into
        // slots 2 to 5 as nested bindings.
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_search_item", "layout_chat_search_item", "layout_chat_search_item", "layout_chat_search_item"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_chat_search_item, R.layout.layout_chat_search_item, R.layout.layout_chat_search_item, R.layout.layout_chat_search_item});
        // Maps view ids to array slots, so mapBindings can place views that carry only an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chatSearchMainNavCL, 6);
        sViewsWithIds.put(R.id.chatSearchMainFindView, 7);
        sViewsWithIds.put(R.id.chatSearchMainFindIV, 8);
        sViewsWithIds.put(R.id.chatSearchMainFindET, 9);
        sViewsWithIds.put(R.id.chatSearchMainCloseIV, 10);
        sViewsWithIds.put(R.id.chatSearchMainCancel, 11);
        sViewsWithIds.put(R.id.chatSearchMainNullTV, 12);
        sViewsWithIds.put(R.id.chatSearchMainRefresh, 13);
        sViewsWithIds.put(R.id.chatSearchMainContractLine, 14);
        sViewsWithIds.put(R.id.chatSearchMainActivityLine, 15);
        sViewsWithIds.put(R.id.chatSearchMainInterestLine, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityChatSearchMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityChatSearchMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not the slot order.
        // The leading 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.jalvilia.chat.databinding.LayoutChatSearchItemBinding) bindings[3]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.jalvilia.chat.databinding.LayoutChatSearchItemBinding) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (com.jalvilia.chat.databinding.LayoutChatSearchItemBinding) bindings[4]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.jalvilia.chat.databinding.LayoutChatSearchItemBinding) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each included binding is registered as a child of this one.
        setContainedBinding(this.chatSearchMainActivity);
        setContainedBinding(this.chatSearchMainContract);
        setContainedBinding(this.chatSearchMainInterest);
        setContainedBinding(this.chatSearchMainRecord);
        // Stores this binding on the root, so a later bind on the same view returns it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings resets under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The nested bindings are invalidated too, so one pass refreshes the whole screen.
        chatSearchMainActivity.invalidateAll();
        chatSearchMainContract.invalidateAll();
        chatSearchMainInterest.invalidateAll();
        chatSearchMainRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending here.
        if (chatSearchMainActivity.hasPendingBindings()) {
            return true;
        }
        if (chatSearchMainContract.hasPendingBindings()) {
            return true;
        }
        if (chatSearchMainInterest.hasPendingBindings()) {
            return true;
        }
        if (chatSearchMainRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings get the same owner as this one.
        chatSearchMainActivity.setLifecycleOwner(lifecycleOwner);
        chatSearchMainContract.setLifecycleOwner(lifecycleOwner);
        chatSearchMainInterest.setLifecycleOwner(lifecycleOwner);
        chatSearchMainRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested bindings in the same pass, after the flag is cleared.
        executeBindingsOn(chatSearchMainActivity);
        executeBindingsOn(chatSearchMainContract);
        executeBindingsOn(chatSearchMainInterest);
        executeBindingsOn(chatSearchMainRecord);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
