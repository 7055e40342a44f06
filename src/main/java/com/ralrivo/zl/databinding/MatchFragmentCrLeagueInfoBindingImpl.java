/*
 * Concrete binding for the league-info layout. A static table maps view ids to slots in a 55-entry
 * array, mapBindings fills that array from the inflated tree, and the private constructor hands
 * the slots to the parent's typed fields. The adapter is the only variable, and it is tracked in
 * the bitmask mDirtyFlags. setAdapter and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears the mask and, if either bit was set, applies the same
 * adapter to four RecyclerViews. Every read and write of mDirtyFlags happens inside a block
 * synchronized on this instance.
 */
package com.ralrivo.zl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public class MatchFragmentCrLeagueInfoBindingImpl extends MatchFragmentCrLeagueInfoBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is that view's index in the bindings array. Indices
        // 0 to 4 never appear in this table. The constructor reads those slots as the root and the
        // four RecyclerViews, and later clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297756, 5);
        sViewsWithIds.put(R.id.clHeader, 6);
        sViewsWithIds.put(R.id.iv_poster, 7);
        sViewsWithIds.put(2131298285, 8);
        // This key comes from a different R class than the others. The lookup matches on the
        // integer id alone, so the view is found only if that id equals the id the view carries in
        // this layout.
        sViewsWithIds.put(com.tencent.qcloud.tim.uikit.R.id.tv_time, 9);
        sViewsWithIds.put(R.id.layout_txt, 10);
        sViewsWithIds.put(2131298193, 11);
        sViewsWithIds.put(2131298180, 12);
        sViewsWithIds.put(R.id.apply_style_layout, 13);
        sViewsWithIds.put(R.id.apply_style_tips, 14);
        sViewsWithIds.put(R.id.tv_jifen, 15);
        sViewsWithIds.put(2131296570, 16);
        sViewsWithIds.put(R.id.clResultHeader, 17);
        sViewsWithIds.put(R.id.tvResult, 18);
        sViewsWithIds.put(R.id.rlResult, 19);
        sViewsWithIds.put(2131296564, 20);
        sViewsWithIds.put(R.id.tv_process_title, 21);
        sViewsWithIds.put(R.id.tv_zhubanfang_title, 22);
        sViewsWithIds.put(R.id.clOrganizer, 23);
        sViewsWithIds.put(R.id.iv_organizer_logo, 24);
        sViewsWithIds.put(R.id.tv_organizer, 25);
        sViewsWithIds.put(2131296567, 26);
        sViewsWithIds.put(R.id.tvQQGroupName, 27);
        sViewsWithIds.put(2131298020, 28);
        sViewsWithIds.put(2131297923, 29);
        sViewsWithIds.put(2131297522, 30);
        sViewsWithIds.put(2131296566, 31);
        sViewsWithIds.put(2131298022, 32);
        sViewsWithIds.put(2131298019, 33);
        sViewsWithIds.put(2131297922, 34);
        sViewsWithIds.put(2131296914, 35);
        sViewsWithIds.put(R.id.clAwards, 36);
        sViewsWithIds.put(R.id.clAwardsHeader, 37);
        sViewsWithIds.put(R.id.tv_awards, 38);
        sViewsWithIds.put(R.id.rlAwards, 39);
        sViewsWithIds.put(R.id.clPlayers, 40);
        sViewsWithIds.put(R.id.clPlayerHeader, 41);
        sViewsWithIds.put(R.id.tv_warband, 42);
        sViewsWithIds.put(R.id.clPlayerMore, 43);
        sViewsWithIds.put(2131298003, 44);
        sViewsWithIds.put(2131297924, 45);
        sViewsWithIds.put(2131297998, 46);
        sViewsWithIds.put(2131296544, 47);
        sViewsWithIds.put(2131297966, 48);
        sViewsWithIds.put(2131296572, 49);
        sViewsWithIds.put(2131298039, 50);
        sViewsWithIds.put(R.id.clBottom, 51);
        sViewsWithIds.put(2131297165, 52);
        sViewsWithIds.put(2131298268, 53);
        sViewsWithIds.put(2131298092, 54);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 55 is the size of the slot array: indices 0 through 54. The table supplies 5 to 54, and 0 to
     * 4 are the root and the RecyclerViews.
     */
    public MatchFragmentCrLeagueInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0 means no observable objects are tracked, which is why onFieldChange
     * handles no cases. Each cast takes the slot registered for that view. For example,
     * apply_style_layout maps to 13, so bindings[13] is passed as applyStyleLayout.
     */
    private MatchFragmentCrLeagueInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.TextView) bindings[35]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[24]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[30]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is always the layout's root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags read during mapping on the root and on each view that receives the
        // adapter.
        this.mboundView0.setTag(null);
        this.rvAwards.setTag(null);
        this.rvPlayer.setTag(null);
        this.rvProcess.setTag(null);
        this.rvResult.setTag(null);
        // Records this binding on the root view so that the binding can later be retrieved from
        // that view.
        setRootTag(root);
        // Marks everything dirty so the first rebind applies the current adapter, which is still
        // null at this point.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, so a pending adapter bit is overwritten. A full rebind
     * still happens, because executeBindings tests against 0x3 and 0x2 & 0x3 is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set. Because of the initial value and
     * invalidateAll, this is true until the first executeBindings runs.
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
     * Variable id 1 is the adapter, the same id passed to notifyPropertyChanged. A value of
     * another type throws ClassCastException at the cast. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 after storing the field, notifies property observers of id 1, and asks for a
     * rebind. The RecyclerViews are updated later, in executeBindings.
     */
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Nothing observable is tracked, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock. A setAdapter call that arrives while bindings
     * run therefore sets fresh bits and leads to another pass instead of being lost. For example,
     * after only setAdapter the flags are 0x1, and 0x1 & 0x3 is nonzero, so the adapter is
     * applied. If nothing has changed, the flags are 0 and nothing is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.Adapter adapterJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // read adapter
                    adapterJavaLangObjectNull = adapter;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each of the four lists is given the identical adapter instance through the project's
            // setAdapter binding function. A null adapter is passed through as it is.
            com.ralrivo.zl.framwork.base.binding.DataBindingAdapterKt.setAdapter(this.rvAwards, adapterJavaLangObjectNull);
            com.ralrivo.zl.framwork.base.binding.DataBindingAdapterKt.setAdapter(this.rvPlayer, adapterJavaLangObjectNull);
            com.ralrivo.zl.framwork.base.binding.DataBindingAdapterKt.setAdapter(this.rvProcess, adapterJavaLangObjectNull);
            com.ralrivo.zl.framwork.base.binding.DataBindingAdapterKt.setAdapter(this.rvResult, adapterJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
