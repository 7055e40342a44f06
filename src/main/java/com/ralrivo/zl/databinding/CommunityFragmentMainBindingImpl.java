/*
 * Concrete binding for community_fragment_main, which nests the include_layout_goto_publish
 * layout. mapBindings walks the tree once and fills a 26-slot array: slot 0 is the root
 * RelativeLayout, slot 1 the nested IncludeLayoutGotoPublishBinding, and slots 2 to 25 the
 * id-keyed views handed to the parent. The layout has no variables of its own, so mDirtyFlags only
 * marks pending work. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on the nested binding, keeping the two in step.
 */
package com.ralrivo.zl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrivo.zl.R;

public class CommunityFragmentMainBindingImpl extends CommunityFragmentMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 matches the slot count given to mapBindings; setIncludes(0, ...) says the include
        // sits inside the view in slot 0 and its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_goto_publish"},
            new int[] {1},
            new int[] {R.layout.include_layout_goto_publish});
        // Ids map to slots 2 through 25; the constructor casts each slot to the matching parent
        // parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.bgAvatar, 3);
        sViewsWithIds.put(R.id.appbarLayout, 4);
        sViewsWithIds.put(R.id.collapse, 5);
        sViewsWithIds.put(R.id.llHeader, 6);
        sViewsWithIds.put(R.id.rlHeader, 7);
        sViewsWithIds.put(R.id.ivGameIcon, 8);
        sViewsWithIds.put(R.id.tvGameName, 9);
        sViewsWithIds.put(R.id.tvChooseGame, 10);
        sViewsWithIds.put(R.id.tvFollows, 11);
        sViewsWithIds.put(R.id.llPileLayout, 12);
        sViewsWithIds.put(R.id.pileLayout, 13);
        sViewsWithIds.put(R.id.tvFollow, 14);
        sViewsWithIds.put(R.id.rlTop, 15);
        sViewsWithIds.put(R.id.tvTop, 16);
        sViewsWithIds.put(R.id.rlTopic, 17);
        sViewsWithIds.put(R.id.rvTopic, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.iv_back, 20);
        sViewsWithIds.put(R.id.tvTitle, 21);
        sViewsWithIds.put(R.id.ivWeekStar, 22);
        sViewsWithIds.put(R.id.rlTab, 23);
        sViewsWithIds.put(R.id.magicIndicator, 24);
        sViewsWithIds.put(R.id.vpCommunityList, 25);
    }
    /**
     * Starts with all bits set, so work is pending before invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.ralrivo.zl.databinding.IncludeLayoutGotoPublishBinding mboundView1;

    public CommunityFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the highest slot, 25, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private CommunityFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[24]
            , (com.ralrivo.zl.base.widgets.PileLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.lihang.ShadowLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (com.ralrivo.zl.base.widgets.marqueeview.CustomMarqueeView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[25]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralrivo.zl.databinding.IncludeLayoutGotoPublishBinding) bindings[1];
        // Registers the nested binding as contained by this one, so its rebinds are coordinated
        // through this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The nested binding is invalidated before requestRebind, so the scheduled pass finds it
        // dirty as well.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the included layout still counts as pending for this binding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value is ignored and true is returned for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (count 0), so nothing is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work even though this binding has nothing of its own
        // to apply; without it the include would not update on this pass.
        executeBindingsOn(mboundView1);
    }
}
