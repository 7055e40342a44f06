/*
 * Concrete binding for the password first layout that locates the root and seventeen child views
 * in one tree walk and keeps a dirty flag for pending rebinds. The public constructor has
 * mapBindings fill an eighteen-slot array using sViewsWithIds. The private constructor then casts
 * each slot into the matching parent field and schedules a first rebind. With no variables or
 * observed fields, executeBindings only clears the flag, so the flag affects nothing beyond
 * hasPendingBindings.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;
import com.ralrivo.zl.component.edittext.PasswordVisibleText;
import com.ralrivo.zl.component.edittext.VerificationCodeView;

public class UserFragmentModifyPasswordFirstBindingImpl extends UserFragmentModifyPasswordFirstBinding {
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
        // Keys are view ids, some written as R.id constants and some as raw values, and values are
        // slots 1 through 17; slot 0 holds the root.
        sViewsWithIds.put(2131297389, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(2131296412, 3);
        sViewsWithIds.put(2131297899, 4);
        sViewsWithIds.put(2131297917, 5);
        sViewsWithIds.put(2131296867, 6);
        sViewsWithIds.put(2131298067, 7);
        sViewsWithIds.put(2131297918, 8);
        sViewsWithIds.put(2131296765, 9);
        sViewsWithIds.put(2131298036, 10);
        sViewsWithIds.put(2131297703, 11);
        sViewsWithIds.put(R.id.tvTitle3, 12);
        sViewsWithIds.put(R.id.text3, 13);
        sViewsWithIds.put(2131296771, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.textStr, 16);
        sViewsWithIds.put(2131296443, 17);
    }

    public UserFragmentModifyPasswordFirstBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 18 covers slots 0 to 17, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private UserFragmentModifyPasswordFirstBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots map to fields as 3 bindText, 17 btnNext, 9 edtCode, 14 edtPw, 6 getCodeLayout, 2
        // img, 15 line, 1 mobileInfoLayout, 11 setNewPassWordLayout, 13 text3, 16 textStr, 4
        // tvAccount, 5 tvCode, 8 tvCodeNum, 10 tvRetry, 7 tvTitle and 12 tvTitle3. Each cast fails
        // if the view at that slot has another type.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[17], (com.ralrivo.zl.component.edittext.VerificationCodeView) bindings[9], (com.ralrivo.zl.component.edittext.PasswordVisibleText) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (android.widget.ImageView) bindings[2], (android.view.View) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[12]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so executeBindings runs once after construction.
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
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so change callbacks never lead to a rebind.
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
