/*
 * Builds the recruit item binding from an inflated view tree. mapBindings walks the tree and files
 * each view into an 18-slot array: slot 0 holds the root LinearLayout and slots 1 to 17 come from
 * the id table. The private constructor then hands those slots to the superclass fields. The
 * layout binds no variables and observes no fields, so the dirty flag only tracks whether a rebind
 * pass is still scheduled.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public class MatchRecycleItemCrMineRecruitBindingImpl extends MatchRecycleItemCrMineRecruitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a unique slot below 18. tv_polish at 17 is the highest, which is why
        // mapBindings is called with 18, so a new view needs both a fresh slot and a larger count.
        sViewsWithIds.put(R.id.iv_tribe, 1);
        sViewsWithIds.put(R.id.tv_clan, 2);
        sViewsWithIds.put(R.id.tv_win_num, 3);
        sViewsWithIds.put(R.id.tv_user_level_num, 4);
        sViewsWithIds.put(R.id.tv_trophy_num, 5);
        sViewsWithIds.put(R.id.tv_player_level_num, 6);
        sViewsWithIds.put(R.id.tv_war_num, 7);
        sViewsWithIds.put(R.id.tv_war_rate, 8);
        sViewsWithIds.put(R.id.tv_msg, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.rl_republish, 11);
        sViewsWithIds.put(R.id.tv_republish, 12);
        sViewsWithIds.put(R.id.tv_edit, 13);
        sViewsWithIds.put(R.id.tv_finish, 14);
        sViewsWithIds.put(R.id.tv_share, 15);
        sViewsWithIds.put(R.id.ll_polish, 16);
        sViewsWithIds.put(R.id.tv_polish, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MatchRecycleItemCrMineRecruitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MatchRecycleItemCrMineRecruitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's parameter order, not slot order. For example,
        // llBottom takes bindings[10] because ll_bottom was filed at 10, and tvWinNum takes
        // bindings[3]. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag in use, and setting it marks the single pending pass.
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
        // Accepts and ignores any id, since the layout has no variables.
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
            // Clearing the flag under the lock turns hasPendingBindings back to false; no view is
            // written.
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
