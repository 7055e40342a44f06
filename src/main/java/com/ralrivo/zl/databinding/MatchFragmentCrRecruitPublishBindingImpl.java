/*
 * Binds the sixteen views of the recruit-publish fragment layout. The public constructor has
 * mapBindings fill a seventeen-slot array from the root. The private constructor casts each slot
 * into the base fields in parameter order and keeps slot 0 as the root LinearLayout. No variables
 * or expressions are bound, so the dirty flag only signals a pending rebind until executeBindings
 * clears it.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public class MatchFragmentCrRecruitPublishBindingImpl extends MatchFragmentCrRecruitPublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot from 1 to 16; slot 0 is kept for the root. Here
        // tv_cr_tribe_mine takes slot 1 and btnNext slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cr_tribe_mine, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.edt_min_clan_war_win_num, 3);
        sViewsWithIds.put(R.id.edt_min_clan_war_win_percent, 4);
        sViewsWithIds.put(R.id.btnNext, 5);
        sViewsWithIds.put(R.id.tv_cr_tribe_change, 6);
        sViewsWithIds.put(R.id.ll_exp_level, 7);
        sViewsWithIds.put(R.id.tv_exp_level, 8);
        sViewsWithIds.put(R.id.ll_min_trophy, 9);
        sViewsWithIds.put(R.id.tv_min_trophy, 10);
        sViewsWithIds.put(R.id.ll_card_level, 11);
        sViewsWithIds.put(R.id.tv_min_card_level, 12);
        sViewsWithIds.put(R.id.edt_note, 13);
        sViewsWithIds.put(R.id.iv_tribe, 14);
        sViewsWithIds.put(R.id.tv_cr_tribe_name, 15);
        sViewsWithIds.put(R.id.tv_trophy, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MatchFragmentCrRecruitPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root's slot 0 plus the sixteen mapped slots. It has to rise with any added id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MatchFragmentCrRecruitPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's alphabetical order decides placement, not the slots. btnNext
        // comes first from slot 5, tvCrTribeMine from slot 1 sits tenth, and tvTrophy from slot 16
        // is last. Each cast must match the layout's view type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the root carried for mapping. setRootTag then attaches this binding to
        // the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, 0x1, under the lock. requestRebind then queues
                // executeBindings for a later pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Holds true from the constructor's invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are declared, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no case matches, and false requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags together under the lock. With no expressions, no view is
        // touched afterwards.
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
