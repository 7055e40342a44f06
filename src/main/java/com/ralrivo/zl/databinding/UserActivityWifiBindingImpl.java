/*
 * Concrete binding for user_activity_wifi. The public constructor maps seventeen slots in one
 * mapBindings pass, and the private constructor casts slots 1 to 16 into the parent's fields and
 * keeps slot 0 as the root LinearLayout. One dirty flag, guarded by the instance lock, records
 * whether a rebind is pending. No variables or observable fields exist, so rebinding updates no
 * view and only clears the flag.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public class UserActivityWifiBindingImpl extends UserActivityWifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered 1 to 16 in the order registered. Slot 0 stays free for the root, so
        // mapBindings is asked for 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tvApi1, 2);
        sViewsWithIds.put(R.id.tvApi2, 3);
        sViewsWithIds.put(R.id.tvApi3, 4);
        sViewsWithIds.put(R.id.tvApi4, 5);
        sViewsWithIds.put(R.id.tvUserId, 6);
        sViewsWithIds.put(R.id.tvAppVersion, 7);
        sViewsWithIds.put(R.id.tvVersion, 8);
        sViewsWithIds.put(R.id.tvDevice, 9);
        sViewsWithIds.put(R.id.tvDeviceId, 10);
        sViewsWithIds.put(R.id.tvIP1, 11);
        sViewsWithIds.put(R.id.tvIP2, 12);
        sViewsWithIds.put(R.id.tvIP3, 13);
        sViewsWithIds.put(R.id.tvIP4, 14);
        sViewsWithIds.put(R.id.tvFeedBack, 15);
        sViewsWithIds.put(R.id.tvCopy, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserActivityWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are picked by registered id, not by position: tvAppVersion is sixth in the parent's
     * list but registered at 7, and tvCopy, registered at 16, comes seventh.
     */
    private UserActivityWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag and lets setRootTag store this binding on the root view before
        // invalidateAll schedules the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
