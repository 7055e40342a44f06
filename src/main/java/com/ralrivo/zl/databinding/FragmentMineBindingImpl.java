/*
 * Builds the profile screen binding. A static table gives each of the 32 view ids a slot from 1 to
 * 32, mapBindings fills a 33-element array by walking the inflated tree, and the private
 * constructor casts each slot to its view type and passes it to the parent in the parent's
 * argument order. It then records the binding on the root LinearLayout and raises the single dirty
 * flag. No variables or observable fields exist, so setVariable stores nothing, onFieldChange
 * reports no change and executeBindings only clears the flag under the lock.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of these put calls, from 1 for toolbar to 32 for tagStr, with
        // slot 0 left for the root. Adding a view therefore needs the next free slot here, a
        // larger array size below and a new cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ivSetting, 3);
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.tvMyPointAsk, 6);
        sViewsWithIds.put(R.id.tvMyPost, 7);
        sViewsWithIds.put(R.id.tvMyColletion, 8);
        sViewsWithIds.put(R.id.rvData, 9);
        sViewsWithIds.put(R.id.adBanner, 10);
        sViewsWithIds.put(R.id.infoCard, 11);
        sViewsWithIds.put(R.id.followLayout, 12);
        sViewsWithIds.put(R.id.tvFollow, 13);
        sViewsWithIds.put(R.id.zanLayout, 14);
        sViewsWithIds.put(R.id.tvZan, 15);
        sViewsWithIds.put(R.id.fansLayout, 16);
        sViewsWithIds.put(R.id.tvFans, 17);
        sViewsWithIds.put(R.id.myMatch, 18);
        sViewsWithIds.put(R.id.myTeam, 19);
        sViewsWithIds.put(R.id.pointTaskLayout, 20);
        sViewsWithIds.put(R.id.pointShopLayout, 21);
        sViewsWithIds.put(R.id.btnCardManager, 22);
        sViewsWithIds.put(R.id.rtv_point, 23);
        sViewsWithIds.put(R.id.ivAvatar, 24);
        sViewsWithIds.put(R.id.tvNickname, 25);
        sViewsWithIds.put(R.id.loginStr, 26);
        sViewsWithIds.put(R.id.ruzhiLayout, 27);
        sViewsWithIds.put(R.id.llHeader, 28);
        sViewsWithIds.put(R.id.tvRuzhu, 29);
        sViewsWithIds.put(R.id.imageTagLayout, 30);
        sViewsWithIds.put(R.id.imageTag, 31);
        sViewsWithIds.put(R.id.tagStr, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the root slot plus the 32 mapped ids; a smaller size would leave no room in the
        // array for the views at the highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument matches the parent's parameter by position. For example, adBanner, first
        // alphabetically, comes from slot 10 and btnCardManager from slot 22, so the indices jump
        // around the table instead of running from 1 to 32.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.ralrivo.zl.base.widgets.ObservableScrollView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Slot 0 holds the layout's root view, which is cast here to LinearLayout; if the layout's
        // root were a different type, the cast would fail.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every field is set, so the bind pass it requests finds a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this stays true from the constructor's
            // invalidateAll until executeBindings next runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id and keeps nothing, since this class has no variable fields
            // to assign.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because the parent was given a field count of 0, so no observable
        // field ever reports a change here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked block means an invalidateAll on another
        // thread either lands before and is taken now, or lands after and stays pending.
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
