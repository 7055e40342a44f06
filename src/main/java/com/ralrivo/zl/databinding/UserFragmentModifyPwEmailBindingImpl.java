/*
 * Concrete binding for the pw email layout: mapBindings finds the root plus six child views using
 * sViewsWithIds. The private constructor casts them into the parent's fields before scheduling a
 * first rebind. A dirty flag guarded by the instance lock tracks whether a rebind is pending.
 * Since the layout has no variables or observed fields, executeBindings only resets it.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;
import com.ralrivo.zl.component.edittext.EditTextField;

public class UserFragmentModifyPwEmailBindingImpl extends UserFragmentModifyPwEmailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots 1 to 6 in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.tvType, 1);
        sViewsWithIds.put(2131297899, 2);
        sViewsWithIds.put(2131296765, 3);
        sViewsWithIds.put(2131297917, 4);
        sViewsWithIds.put(2131296771, 5);
        sViewsWithIds.put(2131296443, 6);
    }

    public UserFragmentModifyPwEmailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots: the root at 0 and the six mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UserFragmentModifyPwEmailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 6 becomes btnNext, 3 edtCode, 5 edtPw, 2 tvAccount, 4 tvCode and 1 tvType; the 0
        // means no local observable fields.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[6], (com.ralrivo.zl.component.edittext.EditTextField) bindings[3], (com.ralrivo.zl.component.edittext.EditTextField) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag, after which setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll ran, or construction set all bits, since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
