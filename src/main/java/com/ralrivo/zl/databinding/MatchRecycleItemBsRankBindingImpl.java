/*
 * Builds the concrete binding for an item view whose root is a LinearLayout with eighteen
 * id-marked children. The public constructor lets mapBindings fill a nineteen-slot array from the
 * static id table, and the private constructor casts each slot to its type and forwards it to the
 * base class. Construction ends by invalidating, so one rebind is pending. The mDirtyFlags word,
 * read and written under this object's lock, links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public class MatchRecycleItemBsRankBindingImpl extends MatchRecycleItemBsRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run 1 to 18, for example ivAvatar to 1 and rv_point_goods to 17; slot 0 is
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.badgeTag, 2);
        sViewsWithIds.put(R.id.tvGroup, 3);
        sViewsWithIds.put(R.id.ivGroup, 4);
        sViewsWithIds.put(R.id.tvGroupName, 5);
        sViewsWithIds.put(R.id.tvSerialNum, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvScore, 8);
        sViewsWithIds.put(R.id.vdivider, 9);
        sViewsWithIds.put(R.id.pointGoods, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.ivExpand, 12);
        sViewsWithIds.put(R.id.imageTag_ll, 13);
        sViewsWithIds.put(R.id.imageTag, 14);
        sViewsWithIds.put(R.id.imageTag_text, 15);
        sViewsWithIds.put(R.id.tvRank, 16);
        sViewsWithIds.put(R.id.rv_point_goods, 17);
        sViewsWithIds.put(R.id.tv_point_goods_more, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MatchRecycleItemBsRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 table entries plus the root in slot 0; a new id in the table must raise
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MatchRecycleItemBsRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list follows the base constructor's parameter order: badgeTag comes from slot 2,
        // divider from slot 11, imageTag from slot 14. The table above and this list must be
        // edited together, or a view lands in the wrong field or fails its cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found the root by its tag; clearing it and then calling setRootTag records
        // this binding on the root so a later lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used by this binding.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // at once.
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
        // Returns true for any id and keeps no value, since this binding declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is registered, so every call falls through and
        // returns false without requesting a rebind.
        switch (localFieldId) {
        }
        return false;
    }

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
