/*
 * Concrete binding for the activity_point_task layout. A static table maps 25 view ids to slots 1
 * to 25. The public constructor has mapBindings fill a 26-slot array, with the root in slot 0. The
 * private constructor then rearranges the slots into the base constructor's alphabetical argument
 * order. The dirty-flag field is the only mutable state: invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it without updating any view.
 */
package com.ralrivo.zl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrivo.zl.R;

public class ActivityPointTaskBindingImpl extends ActivityPointTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slot numbers, numbered in layout order. Several keys
        // are written as plain integers rather than R.id references.
        sViewsWithIds.put(2131297685, 1);
        sViewsWithIds.put(R.id.linearlayout, 2);
        sViewsWithIds.put(R.id.linearlayout1, 3);
        sViewsWithIds.put(R.id.cl_header, 4);
        sViewsWithIds.put(R.id.shadowLayout, 5);
        sViewsWithIds.put(R.id.riv_user, 6);
        sViewsWithIds.put(R.id.tvPointName, 7);
        sViewsWithIds.put(R.id.tvPoint, 8);
        sViewsWithIds.put(R.id.sl_point_shop, 9);
        sViewsWithIds.put(R.id.go_point_shop, 10);
        sViewsWithIds.put(R.id.rl_progress, 11);
        sViewsWithIds.put(R.id.hp_progress, 12);
        sViewsWithIds.put(R.id.iv_point_arrow, 13);
        sViewsWithIds.put(2131297718, 14);
        sViewsWithIds.put(2131297728, 15);
        sViewsWithIds.put(2131297721, 16);
        sViewsWithIds.put(R.id.srl, 17);
        sViewsWithIds.put(2131297294, 18);
        sViewsWithIds.put(2131297499, 19);
        sViewsWithIds.put(R.id.rvDayTask, 20);
        sViewsWithIds.put(R.id.tuozhan_layout, 21);
        sViewsWithIds.put(R.id.rvMoreTask, 22);
        sViewsWithIds.put(2131297872, 23);
        // The back button's id comes from a library's R class rather than this app's R.
        sViewsWithIds.put(com.tencent.qcloud.tim.uikit.R.id.iv_back, 24);
        sViewsWithIds.put(2131298285, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPointTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root in slot 0 plus the 25 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPointTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical field order, while slots follow the layout. For
        // example, the fourth argument, ivBack, is taken from slot 24, and the fourteenth,
        // scrollview, from slot 1. Editing the table means updating the matching index here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.ralrivo.zl.base.widgets.stateprogressbar.HorizontalProgressBar) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.ralrivo.zl.base.widgets.ObservableScrollView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.lihang.ShadowLayout) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (com.ralrivo.zl.base.widgets.RiseNumberTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            );
        // The root ConstraintLayout occupies slot 0. Its tag is cleared and setRootTag then tags
        // the root with this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Collapses the all-ones starting value to one bit, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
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
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock and sets no view property, so hasPendingBindings returns
        // false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
