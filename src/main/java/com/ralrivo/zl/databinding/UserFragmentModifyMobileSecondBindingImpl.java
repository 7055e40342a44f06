/*
 * Concrete binding for the mobile second layout that finds the root and five child views in a
 * single pass and tracks whether a rebind is pending. The public constructor runs mapBindings over
 * the tree, filling a six-slot array using sViewsWithIds, and the private constructor casts the
 * slots into the parent's fields. The layout declares no variables or observed fields, so the
 * dirty flag only records invalidation and executeBindings just clears it.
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

import com.ralrivo.zl.component.edittext.EditTextField;

public class UserFragmentModifyMobileSecondBindingImpl extends UserFragmentModifyMobileSecondBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so a fresh instance reports pending bindings; the constructor's
     * invalidateAll then narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices in the bindings array; slot 0 is left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298067, 1);
        sViewsWithIds.put(2131296763, 2);
        sViewsWithIds.put(2131296765, 3);
        sViewsWithIds.put(2131297917, 4);
        sViewsWithIds.put(2131296443, 5);
    }

    public UserFragmentModifyMobileSecondBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The slot count 6 is one more than the largest index in sViewsWithIds, leaving room for
        // slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UserFragmentModifyMobileSecondBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 5 becomes btnNext, 2 edtAccount, 3 edtCode, 4 tvCode and 1 tvTitle; the local field
        // count is 0 since nothing is observed.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[5], (com.ralrivo.zl.component.edittext.EditTextField) bindings[2], (com.ralrivo.zl.component.edittext.EditTextField) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, as this layout declares no
        // variables.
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
            // Resetting the flags under the same lock that hasPendingBindings reads makes it
            // report false after this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
