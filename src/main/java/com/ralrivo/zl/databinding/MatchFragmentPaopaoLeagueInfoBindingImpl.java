/*
 * Concrete binding for the league-info layout, where the adapter variable is actually applied to
 * the views. A static table maps view ids to slots in a 64-entry array. mapBindings walks the root
 * once to fill that array, and the private constructor then hands each slot to the superclass in
 * parameter order. Changes are tracked in mDirtyFlags: setAdapter sets bit 0x1 and invalidateAll
 * sets bit 0x2, and both request a rebind. executeBindings later clears the flags under the lock
 * and gives the same adapter to all five RecyclerViews whenever either bit is set. No observable
 * fields are tracked, so field changes never trigger a rebind.
 */
package com.ralrivo.zl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrivo.zl.R;

public class MatchFragmentPaopaoLeagueInfoBindingImpl extends MatchFragmentPaopaoLeagueInfoBinding  {

    /**
     * Null because the layout has no included layouts whose bindings need to be wired.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 0 to 5 are not listed: the root and
     * the five RecyclerViews are found through the binding tags that the constructor later clears
     * with setTag(null).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Some entries use a numeric id value in place of an R.id name; in either form, a slot is
        // filled only if the inflated tree contains a view with exactly that id.
        sViewsWithIds.put(R.id.srl, 6);
        sViewsWithIds.put(R.id.clHeader, 7);
        sViewsWithIds.put(R.id.iv_poster, 8);
        sViewsWithIds.put(2131298285, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.layout_txt, 11);
        sViewsWithIds.put(2131298193, 12);
        sViewsWithIds.put(R.id.join_line, 13);
        sViewsWithIds.put(2131298180, 14);
        sViewsWithIds.put(R.id.fenqu_line, 15);
        sViewsWithIds.put(R.id.tv_fenqu_type, 16);
        sViewsWithIds.put(R.id.apply_style_layout, 17);
        sViewsWithIds.put(R.id.apply_style_tips, 18);
        sViewsWithIds.put(R.id.tv_jifen, 19);
        sViewsWithIds.put(R.id.cl_result, 20);
        sViewsWithIds.put(R.id.clResultHeader, 21);
        sViewsWithIds.put(R.id.tvResult, 22);
        sViewsWithIds.put(R.id.rlResult, 23);
        sViewsWithIds.put(R.id.cl_process, 24);
        sViewsWithIds.put(R.id.tv_process_title, 25);
        sViewsWithIds.put(R.id.tv_zhubanfang_title, 26);
        sViewsWithIds.put(R.id.clOrganizer, 27);
        sViewsWithIds.put(R.id.iv_organizer_logo, 28);
        sViewsWithIds.put(2131298004, 29);
        sViewsWithIds.put(2131296567, 30);
        sViewsWithIds.put(R.id.tvQQGroupName, 31);
        sViewsWithIds.put(2131298020, 32);
        sViewsWithIds.put(2131297923, 33);
        sViewsWithIds.put(R.id.qqdivider, 34);
        sViewsWithIds.put(2131296566, 35);
        sViewsWithIds.put(2131298022, 36);
        sViewsWithIds.put(2131298019, 37);
        sViewsWithIds.put(R.id.tv_copyQQ, 38);
        sViewsWithIds.put(2131296914, 39);
        sViewsWithIds.put(2131296531, 40);
        sViewsWithIds.put(R.id.clAwardsHeader, 41);
        sViewsWithIds.put(2131297909, 42);
        sViewsWithIds.put(R.id.rlAwards, 43);
        sViewsWithIds.put(2131296560, 44);
        sViewsWithIds.put(R.id.clPlayerHeader, 45);
        sViewsWithIds.put(R.id.tv_warband, 46);
        sViewsWithIds.put(2131296559, 47);
        sViewsWithIds.put(2131298003, 48);
        sViewsWithIds.put(2131297924, 49);
        sViewsWithIds.put(2131297998, 50);
        sViewsWithIds.put(R.id.clMap, 51);
        sViewsWithIds.put(2131297724, 52);
        sViewsWithIds.put(2131297722, 53);
        sViewsWithIds.put(R.id.bottom_bg, 54);
        sViewsWithIds.put(2131297726, 55);
        sViewsWithIds.put(2131296544, 56);
        sViewsWithIds.put(2131297966, 57);
        sViewsWithIds.put(2131296572, 58);
        sViewsWithIds.put(2131298039, 59);
        sViewsWithIds.put(R.id.clBottom, 60);
        sViewsWithIds.put(2131297165, 61);
        sViewsWithIds.put(2131298268, 62);
        sViewsWithIds.put(2131298092, 63);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 64 is the size of the bindings array, so valid slots are 0 to 63; for example, slot 63
     * ends up as tvApply in the superclass.
     */
    public MatchFragmentPaopaoLeagueInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] is cast to the type the superclass parameter expects. For example,
     * bindings[17] is the view whose id is R.id.apply_style_layout and becomes applyStyleLayout. A
     * view of a different type at that slot throws ClassCastException during construction. Zero
     * local fields matches onFieldChange, which handles none.
     */
    private MatchFragmentPaopaoLeagueInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[39]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[28]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[61]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[34]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[53]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[26]
            );
        // Slot 0 always holds the root ConstraintLayout of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the five lists carried binding tags only so mapBindings could find them;
        // clearing those tags frees them before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.rvAwards.setTag(null);
        this.rvMap.setTag(null);
        this.rvPlayer.setTag(null);
        this.rvProcess.setTag(null);
        this.rvResult.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass of executeBindings runs and sets the current
        // adapter (null at first) on every list.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in. An earlier 0x1 is overwritten, but the 0x3 mask in
     * executeBindings still matches, so the adapter is applied either way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set; there are no child bindings to ask as
     * well.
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
     * Variable id 1 is the adapter, the same id passed to notifyPropertyChanged; any other id
     * leaves state unchanged and returns false. A non-null value that is not a
     * RecyclerView.Adapter throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        // The field is written before the flag is set, so the pass triggered by the flag reads the
        // new adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that the bindable property
        // with id 1 changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it here; several setAdapter calls before
        // the pass collapse into one update.
        super.requestRebind();
    }

    /**
     * Always false because no observable local fields are registered (the count passed up is 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared inside the lock. A setAdapter call that arrives during the
     * pass therefore sets a fresh bit and requests another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all five lists receive the same adapter object even if
        // mAdapter changes mid-pass.
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        // 0x3 combines the adapter bit and the invalidate-all bit. For example, flags 0x1 give 0x1
        // & 0x3 = 1, which is non-zero, so the adapter is applied; flags 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same adapter instance is passed to rvAwards, rvMap, rvPlayer, rvProcess and
            // rvResult, in that order, through the app's binding helper.
            com.ralrivo.zl.framwork.base.binding.DataBindingAdapterKt.setAdapter(this.rvAwards, adapter);
            com.ralrivo.zl.framwork.base.binding.DataBindingAdapterKt.setAdapter(this.rvMap, adapter);
            com.ralrivo.zl.framwork.base.binding.DataBindingAdapterKt.setAdapter(this.rvPlayer, adapter);
            com.ralrivo.zl.framwork.base.binding.DataBindingAdapterKt.setAdapter(this.rvProcess, adapter);
            com.ralrivo.zl.framwork.base.binding.DataBindingAdapterKt.setAdapter(this.rvResult, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
