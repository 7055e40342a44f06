/*
 * Builds the welfare main binding from an inflated tree in which include_layout_title_toolbar is
 * included and gets its own binding. mapBindings fills a 16-slot array, using sIncludes for the
 * included binding and sViewsWithIds for the thirteen id-carrying views. The private constructor
 * casts those slots into the parent and keeps the two RelativeLayouts and the toolbar binding
 * itself. Invalidation, the pending check, the lifecycle owner and execution are each forwarded to
 * the toolbar binding, so it is handled together with this one.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public class WelfareFragmentMainBindingImpl extends WelfareFragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Registers the include inside the view at slot 0, the root, and places its binding in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_title_toolbar"},
            new int[] {2},
            new int[] { R.layout.include_layout_title_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 3 to 15; slots 0 to 2 are the root, a second RelativeLayout
        // and the included toolbar binding, giving the length 16.
        sViewsWithIds.put(R.id.srl, 3);
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.listLayout, 5);
        sViewsWithIds.put(R.id.vp_banner, 6);
        sViewsWithIds.put(R.id.ly_content, 7);
        sViewsWithIds.put(R.id.tixian_layout, 8);
        sViewsWithIds.put(R.id.tixian_title, 9);
        sViewsWithIds.put(R.id.tixian_dec, 10);
        sViewsWithIds.put(R.id.tixian_btn, 11);
        sViewsWithIds.put(R.id.new_one_task_layout, 12);
        sViewsWithIds.put(R.id.new_one_task_list, 13);
        sViewsWithIds.put(R.id.dayly_task_list, 14);
        sViewsWithIds.put(R.id.btn_rule, 15);
    }
    // views
    @Nullable
    private final com.ralrivo.zl.databinding.IncludeLayoutTitleToolbarBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public WelfareFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private WelfareFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.ralrivo.zl.base.widgets.ObservableScrollView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.ralrivo.zl.base.widgets.autoviewpager.AutoScrollViewPager) bindings[6]
            );
        this.mboundView0 = (com.ralrivo.zl.databinding.IncludeLayoutTitleToolbarBinding) bindings[2];
        // Marks this binding as the container of the toolbar binding.
        setContainedBinding(this.mboundView0);
        mboundView01 = (android.widget.RelativeLayout) bindings[0];
        // Tags of both RelativeLayouts are cleared after mapping, before setRootTag stores this
        // binding on root.
        mboundView01.setTag(null);
        mboundView1 = (android.widget.RelativeLayout) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child too means a full rebind of this layout also redoes the toolbar's
        // bindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding's flag or the child's is set; with this flag
        // at 0 and the child dirty, the result is still true.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same LifecycleOwner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding writes no views itself; its only work here is running the toolbar binding's
        // pending bindings.
        executeBindingsOn(mboundView0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
