/*
 * Builds the concrete binding for tournament_activity_cr_apply2. A static table maps each view id
 * to a slot, and mapBindings walks the root view once to fill a 41-slot array. The private
 * constructor then casts those slots into the parent's typed fields. Right after construction the
 * binding marks itself dirty and requests a rebind, but executeBindings only clears the flags,
 * since no variables or observed fields are handled. The synchronized blocks guard mDirtyFlags,
 * which invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public class TournamentActivityCrApply2BindingImpl extends TournamentActivityCrApply2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices in the bindings array; slot 0 is left out
        // because mapBindings puts the root there. Slots 1 to 40 give one per field, so the 41
        // passed to mapBindings is the highest slot plus one. Adding a view needs a new entry, a
        // larger count and a new constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        // The back button's id comes from the R class of com.tencent.qcloud.tim.uikit instead of
        // the app's own R, so the layout has to use that id for slot 2 to be filled.
        sViewsWithIds.put(com.tencent.qcloud.tim.uikit.R.id.iv_back, 2);
        sViewsWithIds.put(2131297756, 3);
        sViewsWithIds.put(R.id.clPlayInfo, 4);
        sViewsWithIds.put(2131297140, 5);
        sViewsWithIds.put(2131298285, 6);
        sViewsWithIds.put(2131297091, 7);
        sViewsWithIds.put(2131297991, 8);
        sViewsWithIds.put(R.id.tv_info_title, 9);
        sViewsWithIds.put(2131296538, 10);
        sViewsWithIds.put(2131297103, 11);
        sViewsWithIds.put(2131298120, 12);
        sViewsWithIds.put(2131296555, 13);
        sViewsWithIds.put(2131297083, 14);
        sViewsWithIds.put(2131298088, 15);
        sViewsWithIds.put(2131296554, 16);
        sViewsWithIds.put(2131297082, 17);
        sViewsWithIds.put(2131298087, 18);
        sViewsWithIds.put(2131296536, 19);
        sViewsWithIds.put(2131297081, 20);
        sViewsWithIds.put(2131298086, 21);
        sViewsWithIds.put(2131296606, 22);
        sViewsWithIds.put(2131297147, 23);
        sViewsWithIds.put(2131298206, 24);
        sViewsWithIds.put(2131296595, 25);
        sViewsWithIds.put(2131297126, 26);
        sViewsWithIds.put(2131298157, 27);
        sViewsWithIds.put(2131296608, 28);
        sViewsWithIds.put(2131297157, 29);
        sViewsWithIds.put(2131298233, 30);
        sViewsWithIds.put(2131296619, 31);
        sViewsWithIds.put(2131297173, 32);
        sViewsWithIds.put(2131298313, 33);
        sViewsWithIds.put(2131296612, 34);
        sViewsWithIds.put(2131297168, 35);
        sViewsWithIds.put(2131298272, 36);
        sViewsWithIds.put(2131296466, 37);
        sViewsWithIds.put(2131296366, 38);
        sViewsWithIds.put(2131298092, 39);
        sViewsWithIds.put(2131298093, 40);
    }
    /**
     * The layout root, held in slot 0; it is kept privately so its tag can be cleared, and it is
     * not exposed by the parent class.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * mapBindings scans root once and returns 41 entries indexed by the slots in sViewsWithIds,
     * with null in any slot whose view was not found.
     */
    public TournamentActivityCrApply2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private TournamentActivityCrApply2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then the slots in the parent's parameter order. For example,
        // R.id.app_bar maps to slot 1, so bindings[1] becomes appBar, and R.id.tv_info_title maps
        // to slot 9, so bindings[9] becomes tvInfoTitle. A cast throws ClassCastException if the
        // view in a slot has another type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[26]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[29]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[35]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[32]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag records this binding on root, so later
        // binding lookups on that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets a single dirty bit, which replaces the all-ones starting value of mDirtyFlags, then
     * asks requestRebind to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll
     * until the next pass.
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
     * Stores nothing and returns true for any variableId, so calling it never changes a view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock so that hasPendingBindings turns false; no view
     * is updated afterwards because no expressions are bound.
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
