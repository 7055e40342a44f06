/*
 * Concrete binding for match_fragment_league_info. The constructor runs mapBindings once over the
 * inflated tree, using a static table that sends each of 49 view ids to an array slot. It passes
 * the resulting views to the base constructor in field order, tags the root, and marks itself
 * dirty through invalidateAll. That last call schedules a pass through executeBindings, which only
 * swaps the dirty flags to zero because the layout declares no variables or observed fields.
 * hasPendingBindings reports whether that pass is still due.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public class MatchFragmentLeagueInfoBindingImpl extends MatchFragmentLeagueInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 49; slot 0 belongs to the root LinearLayout.
        // Changing a slot number here requires the same change in the matching bindings index in
        // the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.clResult, 3);
        sViewsWithIds.put(R.id.rvResult, 4);
        sViewsWithIds.put(R.id.clAwards, 5);
        sViewsWithIds.put(R.id.rvAwards, 6);
        sViewsWithIds.put(R.id.clPoint, 7);
        sViewsWithIds.put(R.id.rvPoint, 8);
        sViewsWithIds.put(R.id.tvPointMore, 9);
        sViewsWithIds.put(R.id.clPlayers, 10);
        sViewsWithIds.put(R.id.tvNoPlayers, 11);
        sViewsWithIds.put(R.id.riv_banner_img, 12);
        sViewsWithIds.put(R.id.tv_apply, 13);
        sViewsWithIds.put(R.id.ivPoster, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
        sViewsWithIds.put(R.id.tv_match_type, 16);
        sViewsWithIds.put(R.id.tv_join_type, 17);
        sViewsWithIds.put(R.id.clProcess, 18);
        sViewsWithIds.put(R.id.rvProcess, 19);
        sViewsWithIds.put(R.id.ivOrganizerLogo, 20);
        sViewsWithIds.put(R.id.tvOrganizer, 21);
        sViewsWithIds.put(R.id.clQQ, 22);
        sViewsWithIds.put(R.id.clQQGroup, 23);
        sViewsWithIds.put(R.id.tvQQGroup, 24);
        sViewsWithIds.put(R.id.tvCopyQQGroup, 25);
        sViewsWithIds.put(R.id.tvQQ, 26);
        sViewsWithIds.put(R.id.tvCopyQQ, 27);
        sViewsWithIds.put(R.id.qqdivider, 28);
        sViewsWithIds.put(R.id.tvNum, 29);
        sViewsWithIds.put(R.id.tvCount, 30);
        sViewsWithIds.put(R.id.rvPlayer, 31);
        sViewsWithIds.put(R.id.clMap, 32);
        sViewsWithIds.put(R.id.clMapPaopao, 33);
        sViewsWithIds.put(R.id.rvMapPaopao, 34);
        sViewsWithIds.put(R.id.signMapLayout, 35);
        sViewsWithIds.put(R.id.signMapLayoutPaopao, 36);
        sViewsWithIds.put(R.id.signMapImagePaopao, 37);
        sViewsWithIds.put(R.id.signMapNamePaopao, 38);
        sViewsWithIds.put(R.id.signMapImage, 39);
        sViewsWithIds.put(R.id.map_icon, 40);
        sViewsWithIds.put(R.id.signMapName, 41);
        sViewsWithIds.put(R.id.rvMap, 42);
        sViewsWithIds.put(R.id.clIntroduce, 43);
        sViewsWithIds.put(R.id.tvIntroduction, 44);
        sViewsWithIds.put(R.id.clRules, 45);
        sViewsWithIds.put(R.id.tvRules, 46);
        sViewsWithIds.put(R.id.gotoCommunity, 47);
        sViewsWithIds.put(R.id.iv_status, 48);
        sViewsWithIds.put(R.id.tv_status, 49);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MatchFragmentLeagueInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 50 passed to mapBindings is the array length: 49 mapped views plus the root in slot
        // 0. A smaller count would leave no room for the highest slot, 49.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private MatchFragmentLeagueInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into alphabetical field order. clAwards, from slot 5, goes first,
        // srl from slot 2 comes after the other views starting with r and s, and tvTitle from slot
        // 1 is last. Each cast throws ClassCastException if the view found at that id has another
        // type. The only exception is slot 28, qqdivider, whose cast to View always succeeds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[40]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        // The root in slot 0 is held privately as a LinearLayout; it has no public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag the root carried from inflation before setRootTag records this
        // binding on the root view, so later lookups on that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run last, after every field is set, because it requests a rebind that touches this
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so setting it marks everything stale and
                // replaces the all-ones value the field starts with.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run the pending bindings later rather than executing them
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The switch has no cases because no observable is registered, so changes never cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock means an invalidateAll racing with this pass either lands
            // before the read and is consumed, or after the reset and schedules another pass.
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
