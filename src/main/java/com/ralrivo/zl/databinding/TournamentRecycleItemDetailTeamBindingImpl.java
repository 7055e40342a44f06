/*
 * Fills the team row binding. Eleven view ids map to slots 1 to 11, and mapBindings collects them
 * with the root in slot 0. The constructor passes them to the parent in its parameter order, then
 * schedules the first pass. One long of dirty bits, guarded by this object's lock, links
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public class TournamentRecycleItemDetailTeamBindingImpl extends TournamentRecycleItemDetailTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.badgeTag, 2);
        sViewsWithIds.put(R.id.ll_label, 3);
        sViewsWithIds.put(R.id.ivLabel, 4);
        sViewsWithIds.put(R.id.tv_teamName, 5);
        sViewsWithIds.put(R.id.player_name, 6);
        sViewsWithIds.put(R.id.clRank, 7);
        sViewsWithIds.put(R.id.ivRank, 8);
        sViewsWithIds.put(R.id.tvRank, 9);
        sViewsWithIds.put(R.id.tvUserCopy, 10);
        sViewsWithIds.put(R.id.member_name, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TournamentRecycleItemDetailTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one above the highest slot, 11 for member_name, which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TournamentRecycleItemDetailTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: badgeTag sits in slot 2 but is the first view argument, and
        // memberName, in slot 11, is the seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the plain tag from the slot-0 view before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x1 replaces whatever bits were set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings uses to clear, so the answer reflects
            // the latest invalidateAll or executeBindings.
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
        // There are no cases, so every local field id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After clearing, hasPendingBindings returns false until invalidateAll runs again.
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
