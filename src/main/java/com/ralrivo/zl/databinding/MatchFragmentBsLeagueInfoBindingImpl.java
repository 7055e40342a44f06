/*
 * Concrete binding for the layout. On construction it walks the root once, collecting views into
 * an array by slot. It passes them to the parent constructor in field order and schedules a first
 * bind. setAdapter, invalidateAll, hasPendingBindings and executeBindings share the mDirtyFlags
 * bit mask, guarded by synchronized(this). Setters and invalidation set bits and request a rebind;
 * executeBindings takes and clears the mask in one step, then hands mAdapter to the five
 * RecyclerViews when either of its two bits was set. The adapter is the only variable and is
 * reached through setVariable under id 1; no observable fields are tracked, so onFieldChange
 * reports no change.
 */
package com.ralrivo.zl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public class MatchFragmentBsLeagueInfoBindingImpl extends MatchFragmentBsLeagueInfoBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing to merge from includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed indexes in the bindings array. Slots 0 to 5 are absent here; the
     * constructor reads the root and the five RecyclerViews from them and then resets their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs an id with an index that the private constructor reads as bindings[n].
        // Changing an index here without changing the matching cast would pass the wrong view to a
        // field or throw ClassCastException at construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl, 6);
        sViewsWithIds.put(R.id.clHeader, 7);
        sViewsWithIds.put(R.id.ivPoster, 8);
        // A literal key is matched exactly like an R.id constant; the view is found only if the
        // inflated layout carries that same id.
        sViewsWithIds.put(2131298285, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.layout_txt, 11);
        sViewsWithIds.put(2131298193, 12);
        sViewsWithIds.put(R.id.join_line, 13);
        sViewsWithIds.put(R.id.tvJoinType, 14);
        sViewsWithIds.put(R.id.apply_style_layout, 15);
        sViewsWithIds.put(R.id.apply_style_tips, 16);
        sViewsWithIds.put(R.id.tv_jifen, 17);
        sViewsWithIds.put(2131296570, 18);
        sViewsWithIds.put(R.id.clResultHeader, 19);
        sViewsWithIds.put(R.id.tvResult, 20);
        sViewsWithIds.put(R.id.rlResult, 21);
        sViewsWithIds.put(2131296564, 22);
        sViewsWithIds.put(R.id.tv_process_title, 23);
        sViewsWithIds.put(R.id.tv_zhubanfang_title, 24);
        sViewsWithIds.put(R.id.clOrganizer, 25);
        sViewsWithIds.put(R.id.ivOrganizerLogo, 26);
        sViewsWithIds.put(R.id.tvOrganizer, 27);
        sViewsWithIds.put(2131296567, 28);
        sViewsWithIds.put(R.id.tvQQGroupName, 29);
        sViewsWithIds.put(2131298020, 30);
        sViewsWithIds.put(2131297923, 31);
        sViewsWithIds.put(R.id.qqdivider, 32);
        sViewsWithIds.put(2131296566, 33);
        sViewsWithIds.put(2131298022, 34);
        sViewsWithIds.put(2131298019, 35);
        sViewsWithIds.put(2131297922, 36);
        sViewsWithIds.put(2131296914, 37);
        sViewsWithIds.put(2131296531, 38);
        sViewsWithIds.put(R.id.clAwardsHeader, 39);
        sViewsWithIds.put(2131297909, 40);
        sViewsWithIds.put(R.id.rlAwards, 41);
        sViewsWithIds.put(2131296560, 42);
        sViewsWithIds.put(R.id.clPlayerHeader, 43);
        sViewsWithIds.put(R.id.tv_warband, 44);
        sViewsWithIds.put(2131296559, 45);
        sViewsWithIds.put(2131298003, 46);
        sViewsWithIds.put(2131297924, 47);
        sViewsWithIds.put(2131297998, 48);
        sViewsWithIds.put(2131296548, 49);
        sViewsWithIds.put(2131297724, 50);
        sViewsWithIds.put(2131297722, 51);
        sViewsWithIds.put(2131297353, 52);
        sViewsWithIds.put(2131297726, 53);
        sViewsWithIds.put(2131296544, 54);
        sViewsWithIds.put(2131297966, 55);
        sViewsWithIds.put(2131296572, 56);
        sViewsWithIds.put(2131298039, 57);
        sViewsWithIds.put(R.id.clBottom, 58);
        sViewsWithIds.put(2131297165, 59);
        sViewsWithIds.put(2131298268, 60);
        // 61 is the highest slot used, which is why the array below is sized 62.
        sViewsWithIds.put(2131298092, 61);
    }
    /**
     * The root ConstraintLayout from slot 0, kept private because the parent class exposes no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 62 is the array length mapBindings fills: indexes 0 through 61, one per slot listed above
     * plus slots 0 to 5.
     */
    public MatchFragmentBsLeagueInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array entry in the exact parameter order of the parent constructor; the argument
     * 0 says no observable local fields exist, which agrees with onFieldChange returning false.
     */
    private MatchFragmentBsLeagueInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.TextView) bindings[37]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[26]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[59]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[52]
            , (android.view.View) bindings[32]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the five RecyclerViews once they have been located,
        // leaving each view's tag free for other use.
        this.mboundView0.setTag(null);
        this.rvAwards.setTag(null);
        this.rvMap.setTag(null);
        this.rvPlayer.setTag(null);
        this.rvProcess.setTag(null);
        this.rvResult.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first bind; at that point mAdapter is still null, so the RecyclerViews
        // first receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2. That bit alone still passes
                // executeBindings' 0x3 test, forcing a full pass. Because the field initializer
                // sets every bit, hasPendingBindings is true even before this runs.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock so scheduling a rebind never holds the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setAdapter or 0x2 from invalidateAll, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the adapter variable; any other id leaves the binding untouched and returns
        // false so the caller knows it was unsupported. A value of the wrong type fails the cast
        // with ClassCastException.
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
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of clearing it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change listeners of property 1, then schedules the rebind
        // that applies the new adapter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setAdapter arriving mid-bind sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so the latest stored adapter is what gets applied.
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        // Example: after setAdapter alone the mask is 0x1, and 0x1 & 0x3 = 0x1, so the views
        // update. After invalidateAll it is 0x2, which also passes. Once the mask has been
        // cleared, the result is 0 and nothing is called.
        if ((dirtyFlags & 0x3L) != 0) {
                // The same adapter instance is handed to each of the five RecyclerViews in turn.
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
