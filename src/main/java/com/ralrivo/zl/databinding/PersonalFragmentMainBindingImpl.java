/*
 * Binds the personal_fragment_main layout, which has no variables or observed fields, so its work
 * ends once the views are found. The static table maps view ids to slots in a 36-element array.
 * The public constructor has mapBindings fill that array from the view tree, and the private
 * constructor casts the slots into the parent's fields and keeps slot 0 as the root. The rebind
 * methods only track a dirty flag: construction sets it, requestRebind schedules executeBindings,
 * and that pass clears it without touching any view.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaeger.library.R;

public class PersonalFragmentMainBindingImpl extends PersonalFragmentMainBinding {

    /**
     * No other layouts are included, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is
        // kept for the root, so numbering runs from 1 to 35, one slot per public field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(2131296407, 2);
        sViewsWithIds.put(2131296599, 3);
        sViewsWithIds.put(2131297091, 4);
        // Each value must match the slot the private constructor reads for that field. For
        // example, rl_edit maps to 5, and bindings[5] is what gets passed as rlEdit.
        sViewsWithIds.put(com.ralrivo.zl.R.id.rl_edit, 5);
        sViewsWithIds.put(2131298156, 6);
        sViewsWithIds.put(2131297255, 7);
        sViewsWithIds.put(2131297131, 8);
        sViewsWithIds.put(2131297948, 9);
        sViewsWithIds.put(2131298208, 10);
        sViewsWithIds.put(2131297796, 11);
        sViewsWithIds.put(2131296981, 12);
        sViewsWithIds.put(2131297798, 13);
        sViewsWithIds.put(com.ralrivo.zl.R.id.ll_date, 14);
        sViewsWithIds.put(2131298147, 15);
        sViewsWithIds.put(2131298162, 16);
        sViewsWithIds.put(2131298328, 17);
        sViewsWithIds.put(2131298166, 18);
        sViewsWithIds.put(2131296365, 19);
        sViewsWithIds.put(com.ralrivo.zl.R.id.collapse, 20);
        sViewsWithIds.put(2131298384, 21);
        sViewsWithIds.put(2131297872, 22);
        sViewsWithIds.put(com.ralrivo.zl.R.id.constraintLayout, 23);
        sViewsWithIds.put(com.tencent.qcloud.tim.uikit.R.id.iv_back, 24);
        sViewsWithIds.put(2131296615, 25);
        sViewsWithIds.put(2131297092, 26);
        sViewsWithIds.put(2131298209, 27);
        sViewsWithIds.put(2131297256, 28);
        sViewsWithIds.put(2131297132, 29);
        sViewsWithIds.put(2131297949, 30);
        sViewsWithIds.put(2131297148, 31);
        sViewsWithIds.put(2131297604, 32);
        sViewsWithIds.put(2131297351, 33);
        sViewsWithIds.put(2131298396, 34);
        sViewsWithIds.put(2131298114, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonalFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array length: one slot for the root plus 35 for the ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private PersonalFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots in the parent's parameter order rather than slot order, for example slot 19
        // first for appbarLayout and slot 1 seventh for coordinator. The zero tells the base class
        // there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[33]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[34]
            );
        // Slot 0 is the layout's root, which has no field in the parent class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to recognise this view.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that a later bind on it returns this instance rather
        // than building a new one.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass, which has nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag with 1, its only bit, since there is nothing else to track.
                // requestRebind is then called outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings has run. The field starts with
        // every bit set, so the answer is true even before invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them and reports true on every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the empty switch falls through and no field
        // change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a concurrent invalidateAll either lands
        // before the clear or leaves the flag set for the next pass. No view is updated
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
