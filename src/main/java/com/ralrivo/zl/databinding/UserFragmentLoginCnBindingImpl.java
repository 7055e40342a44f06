/*
 * Concrete binding for the cn layout, which carries no variables or expressions. Construction runs
 * mapBindings over the view tree with the static id table, fills a fifteen-slot array, casts
 * thirteen slots into the parent's fields and keeps the two tagged root layouts privately. One
 * dirty flag tracks pending work, and each rebind pass only clears it.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.R;
import com.ralrivo.zl.component.edittext.EditTextField;
import com.ralrivo.zl.component.edittext.PasswordVisibleText;

public class UserFragmentLoginCnBindingImpl extends UserFragmentLoginCnBinding {
  /**
   * Null because no included binding layouts need resolving.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // maps view ids to their slots in the bindings array
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 are not listed because those two ConstraintLayouts are found by tag. text1 is
    // looked up through com.ralrivo.zl.R, while the other named id uses the imported R.
    sViewsWithIds.put(2131297872, 2);
    // Slot 3 becomes rlBack, the only RelativeLayout in the parent.
    sViewsWithIds.put(2131297580, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(2131297685, 5);
    sViewsWithIds.put(com.ralrivo.zl.R.id.text1, 6);
    sViewsWithIds.put(2131296763, 7);
    sViewsWithIds.put(2131296771, 8);
    sViewsWithIds.put(2131296765, 9);
    // Slot 10 becomes ivCode; slot 4 above becomes ivBack.
    sViewsWithIds.put(2131297047, 10);
    sViewsWithIds.put(2131297951, 11);
    sViewsWithIds.put(2131296443, 12);
    sViewsWithIds.put(2131298030, 13);
    // Slot 14, the last, becomes tvLoginDynamic.
    sViewsWithIds.put(2131297971, 14);
  }

  /**
   * -1 sets every bit, so the binding counts as pending even before invalidateAll runs in the
   * constructor.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  public UserFragmentLoginCnBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: 0 and 1 for the tagged ConstraintLayouts, 2 to 14 for the thirteen table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private UserFragmentLoginCnBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go in the parent's parameter order: btnNext from 12, edtAccount 7, edtCode 9, edtPw 8,
    // text1 6, toolbar 2. A slot whose view is of another class throws ClassCastException here.
    super(bindingComponent, root, 0
        , (TextView) bindings[12]
        , (EditTextField) bindings[7]
        , (EditTextField) bindings[9]
        , (PasswordVisibleText) bindings[8]
        , (ImageView) bindings[4]
        , (ImageView) bindings[10]
        , (RelativeLayout) bindings[3]
        , (ScrollView) bindings[5]
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[11]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Drops the tag mapBindings used to locate this layout.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Lets a later bind or getBinding on root find this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag because the layout has nothing else to track.
        mDirtyFlags = 0x1L;
    }
    // Schedules a pass that ends in executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero, including the initial -1, means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables; any id is ignored and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so no change needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the flag to zero under the lock completes the pass; there are no view writes
      // after it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
