/*
 * Fills the fields of the abstract cr_hall binding by walking the root view tree with mapBindings
 * into a 13-slot array keyed by the static id table, then casts each slot to its field type. The
 * root is a ConstraintLayout at slot 0. With no layout variables or observed fields, the rebind
 * cycle only reads and clears a dirty flag.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.R;

public class MatchFragmentCrHallBindingImpl extends MatchFragmentCrHallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id maps to its slot; integer-literal keys must equal ids in the layout, or their slot
   * stays null and the field with it.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.ralrivo.zl.R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(2131298245, 3);
    sViewsWithIds.put(com.ralrivo.zl.R.id.text1, 4);
    sViewsWithIds.put(2131298325, 5);
    sViewsWithIds.put(2131298276, 6);
    sViewsWithIds.put(2131297667, 7);
    sViewsWithIds.put(2131298265, 8);
    sViewsWithIds.put(2131296448, 9);
    sViewsWithIds.put(2131296430, 10);
    sViewsWithIds.put(2131298220, 11);
    sViewsWithIds.put(com.ralrivo.zl.R.id.tv_paiming_tips, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MatchFragmentCrHallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 covers the root slot plus the twelve keyed slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private MatchFragmentCrHallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's field order; for example, slot 10 goes to btnCancel, slot 9
    // to btnStart and slot 12 to tvPaimingTips.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the root's mapping tag before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Changes the flags from the initializer's all-ones value to 1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reports pending work whenever any flag bit is set.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts any id as set without storing it.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * There are no observed fields, so a field change never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the flags under the lock and sets no view.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
