/*
 * Creates the concrete binding for tournament_activity_cr_apply. It maps view ids to slots, lets
 * mapBindings fill a 28-slot array in one walk of the root, and casts each slot into the parent's
 * constructor arguments. Its dirty-flag handling matches the apply2 binding: construction requests
 * one rebind, and executeBindings only resets the flags because nothing is bound.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public class TournamentActivityCrApplyBindingImpl extends TournamentActivityCrApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 27, one per field, and slot 0 is reserved for the root, which is why
        // mapBindings is given 28. Slot numbers differ from the apply2 binding, so entries cannot
        // be copied between the two tables.
        sViewsWithIds.put(R.id.app_bar, 1);
        // Uses the back-button id from the com.tencent.qcloud.tim.uikit R class, so the layout
        // must use that id for slot 2.
        sViewsWithIds.put(com.tencent.qcloud.tim.uikit.R.id.iv_back, 2);
        sViewsWithIds.put(2131297756, 3);
        sViewsWithIds.put(R.id.clPlayInfo, 4);
        sViewsWithIds.put(2131297140, 5);
        sViewsWithIds.put(2131298285, 6);
        sViewsWithIds.put(2131297091, 7);
        sViewsWithIds.put(2131297991, 8);
        sViewsWithIds.put(2131296538, 9);
        sViewsWithIds.put(2131297103, 10);
        sViewsWithIds.put(2131298120, 11);
        sViewsWithIds.put(2131296606, 12);
        sViewsWithIds.put(2131297147, 13);
        sViewsWithIds.put(2131298206, 14);
        sViewsWithIds.put(2131296595, 15);
        sViewsWithIds.put(2131297126, 16);
        sViewsWithIds.put(2131298157, 17);
        sViewsWithIds.put(2131296608, 18);
        sViewsWithIds.put(2131297157, 19);
        sViewsWithIds.put(2131298233, 20);
        sViewsWithIds.put(2131296619, 21);
        sViewsWithIds.put(2131297173, 22);
        sViewsWithIds.put(2131298313, 23);
        sViewsWithIds.put(2131296612, 24);
        sViewsWithIds.put(2131297168, 25);
        sViewsWithIds.put(2131298272, 26);
        sViewsWithIds.put(2131298092, 27);
    }
    /**
     * The root view from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public TournamentActivityCrApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Any view id that is not found leaves its slot null before the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private TournamentActivityCrApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, R.id.clPlayInfo maps to slot
        // 4, so bindings[4] becomes clPlayInfo, and the last TextView argument, bindings[23],
        // becomes tvWeixin.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag and then calling setRootTag ties root to this binding, so binding
        // lookups on that root return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value of mDirtyFlags with one bit, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings zeroes the flags.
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
     * Accepts any variableId and returns true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * Returns false because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes mDirtyFlags under the lock, and that is the whole pass: no view is written here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
