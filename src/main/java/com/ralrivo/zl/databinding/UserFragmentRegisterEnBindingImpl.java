/*
 * Concrete binding for the register_en layout. A static table assigns ten views to slots 1 to 10,
 * mapBindings fills an eleven-slot array from one walk of the tree, and the private constructor
 * casts each slot into the parent's fields. Nothing is bound or observed, so rebind state is one
 * dirty bit. invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, all under the instance lock.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;
import com.ralrivo.zl.component.edittext.EditTextField;

public class UserFragmentRegisterEnBindingImpl extends UserFragmentRegisterEnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; mapBindings resolves only the table's ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so numbering starts at 1; cb takes the last slot, 10.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.tv_agreement, 3);
        sViewsWithIds.put(R.id.edt_account, 4);
        sViewsWithIds.put(R.id.edt_code, 5);
        sViewsWithIds.put(R.id.tv_code, 6);
        sViewsWithIds.put(R.id.edt_pw, 7);
        sViewsWithIds.put(R.id.tvHint, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
        sViewsWithIds.put(R.id.cb, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public UserFragmentRegisterEnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus ten table ids. The highest index cast below, 10, must stay
        // under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserFragmentRegisterEnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor fixes the order, so btnNext is slot 9 and cb slot 10; edtAccount,
        // edtCode and edtPw are slots 4, 5 and 7. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (CheckBox) bindings[10]
            , (EditTextField) bindings[4]
            , (EditTextField) bindings[5]
            , (EditTextField) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the writers' lock, so a bit set or cleared elsewhere is visible.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags in one locked step; no view is written after that.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
