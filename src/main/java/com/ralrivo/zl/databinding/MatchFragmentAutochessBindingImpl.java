/*
 * Concrete binding for the autochess match layout. At construction it walks the inflated tree
 * once, collects 27 entries into an array and hands the views to the abstract parent's
 * constructor. The layout also embeds a home_recycle_footer layout whose binding is kept as a
 * child, and invalidation, the pending check, the lifecycle owner and binding execution are all
 * forwarded to that child. The layout has no variables or observable fields, so a rebind only
 * clears the dirty flag and runs the child.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public class MatchFragmentAutochessBindingImpl extends MatchFragmentAutochessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the size of the bindings array: slot 0 is the root, slot 1 the container of the
        // include, slot 2 the included binding and slots 3 to 26 the views listed in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Declares that the view in slot 1 holds one include of home_recycle_footer, whose binding
        // object, not a plain view, is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"home_recycle_footer"},
            new int[] {2},
            new int[] {R.layout.home_recycle_footer});
        // Maps each view id to its slot in the bindings array, and the slot decides which cast in
        // the private constructor receives that view. For example, R.id.rl_record lands in slot 5,
        // which the constructor passes as rlRecord.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297756, 3);
        sViewsWithIds.put(2131298395, 4);
        sViewsWithIds.put(R.id.rl_record, 5);
        sViewsWithIds.put(R.id.rl_team, 6);
        sViewsWithIds.put(R.id.tvMyTeam, 7);
        sViewsWithIds.put(R.id.rl_schedule, 8);
        sViewsWithIds.put(R.id.rlNearest, 9);
        sViewsWithIds.put(R.id.rvNearest, 10);
        sViewsWithIds.put(R.id.cl_entry, 11);
        sViewsWithIds.put(R.id.bg_autochess, 12);
        sViewsWithIds.put(R.id.iv_autochess, 13);
        sViewsWithIds.put(R.id.rl_join, 14);
        sViewsWithIds.put(R.id.tv_join, 15);
        sViewsWithIds.put(R.id.rl_online, 16);
        sViewsWithIds.put(R.id.tv_online, 17);
        sViewsWithIds.put(R.id.rl_ongoing, 18);
        sViewsWithIds.put(R.id.tv_ongoing, 19);
        sViewsWithIds.put(R.id.tv_matching, 20);
        sViewsWithIds.put(R.id.cl_webview, 21);
        sViewsWithIds.put(R.id.cl_title, 22);
        sViewsWithIds.put(R.id.tvType, 23);
        sViewsWithIds.put(R.id.tvMore, 24);
        sViewsWithIds.put(2131298400, 25);
        sViewsWithIds.put(R.id.rv_recommened, 26);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final HomeRecycleFooterBinding mboundView11;

    public MatchFragmentAutochessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All views are found in one pass over root before any field is assigned, so the private
        // constructor can take them together from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MatchFragmentAutochessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the parent constructor expects, in that constructor's
        // parameter order; the 0 tells the superclass there are no observable fields to listen to.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (com.ralrivo.zl.base.widgets.autoviewpager.AutoScrollViewPager) bindings[4]
            , (com.ralrivo.zl.component.jsbridge.BridgeWebView) bindings[25]
            );
        // Slot 0 is the root RelativeLayout and slot 1 the LinearLayout around the include.
        // Neither gets a public field, and setTag(null) clears the tags they carried from the
        // layout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 holds the footer's binding as declared in sIncludes; setContainedBinding
        // registers it as a child of this binding.
        this.mboundView11 = (com.ralrivo.zl.databinding.HomeRecycleFooterBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root view, so a later bind(root) returns this same instance
        // instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
