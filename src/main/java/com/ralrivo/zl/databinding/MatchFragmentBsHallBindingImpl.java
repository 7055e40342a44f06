/*
 * Concrete binding for the bs hall layout. The constructor collects 17 entries in one walk over
 * the inflated tree, passes 16 of them to the abstract parent and keeps the root itself. The
 * layout has no includes, variables or observable fields, so invalidating and rebinding only set
 * and clear a single dirty bit.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.R;

public class MatchFragmentBsHallBindingImpl extends MatchFragmentBsHallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout embeds no other layouts, unlike the autochess binding.
        sIncludes = null;
        // Maps view ids to slots 1 to 16; slot 0 is reserved for the root. For example, iv_back
        // goes to slot 2, which the constructor passes as ivBack, and textScore goes to slot 5,
        // passed as textScore.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297872, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(2131296950, 3);
        sViewsWithIds.put(2131298264, 4);
        sViewsWithIds.put(com.ralrivo.zl.R.id.textScore, 5);
        sViewsWithIds.put(com.ralrivo.zl.R.id.ly_remaining, 6);
        sViewsWithIds.put(2131298245, 7);
        sViewsWithIds.put(com.ralrivo.zl.R.id.ly_paiming, 8);
        sViewsWithIds.put(2131298220, 9);
        sViewsWithIds.put(2131298363, 10);
        sViewsWithIds.put(2131298197, 11);
        sViewsWithIds.put(2131298198, 12);
        sViewsWithIds.put(2131297667, 13);
        sViewsWithIds.put(com.ralrivo.zl.R.id.tips_layout, 14);
        sViewsWithIds.put(2131298325, 15);
        sViewsWithIds.put(2131296448, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public MatchFragmentBsHallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root plus the 16 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MatchFragmentBsHallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the parent constructor's parameter type, in that order; the 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.ralrivo.zl.base.widgets.RiseNumberTextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // The root RelativeLayout has no public field; clearing its tag removes the tag it carried
        // from the layout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind(root) finds this instance.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
