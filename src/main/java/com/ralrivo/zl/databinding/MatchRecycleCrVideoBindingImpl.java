/*
 * Concrete binding for the layout behind MatchRecycleCrVideoBinding that finds twenty-one
 * id-bearing views plus the root in one pass and keeps a single dirty flag. The public constructor
 * has mapBindings fill a 22-slot array from the root. The private constructor casts the slots to
 * ConstraintLayout, View, ImageView, RecyclerView and TextView and hands them to the superclass.
 * The root LinearLayout at slot 0 is kept privately, retagged and scheduled for a first rebind. No
 * variables or observed fields exist, so rebinding just clears the flags.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public class MatchRecycleCrVideoBindingImpl extends MatchRecycleCrVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 21 by id. For example, clContent is slot 17 and is the first
        // superclass argument, and viewContent is slot 14 and the last argument. Any slot changed
        // here must change the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_player_red, 1);
        sViewsWithIds.put(R.id.iv_player_blue, 2);
        sViewsWithIds.put(R.id.tv_result, 3);
        sViewsWithIds.put(R.id.tv_score, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_cr_mana_blue, 6);
        sViewsWithIds.put(R.id.tv_cr_mana_red, 7);
        sViewsWithIds.put(R.id.tv_cr_play_times, 8);
        sViewsWithIds.put(R.id.iv_cr_save_red, 9);
        sViewsWithIds.put(R.id.iv_cr_save_blue, 10);
        sViewsWithIds.put(R.id.iv_cr_to_app_red, 11);
        sViewsWithIds.put(R.id.iv_cr_to_app_blue, 12);
        sViewsWithIds.put(R.id.iv_cr_video_share, 13);
        sViewsWithIds.put(R.id.viewContent, 14);
        sViewsWithIds.put(R.id.rv_card_blue, 15);
        sViewsWithIds.put(R.id.rv_card_red, 16);
        sViewsWithIds.put(R.id.clContent, 17);
        sViewsWithIds.put(R.id.clItem, 18);
        sViewsWithIds.put(R.id.guildeline, 19);
        sViewsWithIds.put(R.id.ivCrPlayTimes, 20);
        sViewsWithIds.put(R.id.ivPlay, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MatchRecycleCrVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0 and one for each of the 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MatchRecycleCrVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the slot numbers. The two
        // ConstraintLayouts (17, 18) come first, then the plain View at 19, the ImageViews, the
        // RecyclerViews at 15 and 16, the TextViews and finally the View at 14.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[14]
            );
        // Clears the layout marker on the root used during mapping, then stores this binding on
        // the root so lookups on the same view return it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones initial value with the single bit 0x1 and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has zeroed the flags.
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
     * The layout declares no variables, so the call stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed objects are registered (local field count 0), so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and resets the flags under the lock so hasPendingBindings turns false; nothing else is
     * applied.
     */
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
