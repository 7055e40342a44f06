/*
 * Concrete binding for the code_cn layout. A static table gives each named view a slot,
 * mapBindings walks the inflated tree once to fill a nine-slot array, and the private constructor
 * casts those slots into the parent's final fields. The class declares no variables and observes
 * no fields, so its rebind cycle tracks a single dirty bit. invalidateAll sets the bit and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it; all three touch
 * mDirtyFlags only under the instance lock.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.R;
import com.ralrivo.zl.component.edittext.VerificationCodeView;

public class UserFragmentRegisterCodeCnBindingImpl extends UserFragmentRegisterCodeCnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only the ids in the table below.
        sIncludes = null;
        // Slot 0 holds the root, so ids start at 1; for example btn_next maps to slot 7, which
        // becomes btnNext in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrivo.zl.R.id.toolbar, 1);
        // This id is read from the imported R class, while every other id names com.ralrivo.zl.R
        // explicitly.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(com.ralrivo.zl.R.id.scrollview, 3);
        sViewsWithIds.put(com.ralrivo.zl.R.id.text1, 4);
        sViewsWithIds.put(com.ralrivo.zl.R.id.edt_code, 5);
        sViewsWithIds.put(com.ralrivo.zl.R.id.tv_retry, 6);
        sViewsWithIds.put(com.ralrivo.zl.R.id.btn_next, 7);
        sViewsWithIds.put(com.ralrivo.zl.R.id.tv_hot_line, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public UserFragmentRegisterCodeCnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root slot plus the eight ids in the table. Adding an id needs a
        // larger count and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserFragmentRegisterCodeCnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: btnNext comes from slot
        // 7, edtCode from 5, ivBack from 2, toolbar from 1. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (VerificationCodeView) bindings[5]
            , (ImageView) bindings[2]
            , (ScrollView) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on root so a later
        // bind on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 0 is the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step; no view is updated from them afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
