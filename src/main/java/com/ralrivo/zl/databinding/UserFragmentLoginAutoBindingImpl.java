/*
 * Concrete binding for the auto layout, which declares no variables or expressions. It finds every
 * view once through mapBindings, using the static id-to-slot table, casts the filled slots into
 * the parent's fields and keeps one dirty flag. Each rebind pass only clears that flag, because
 * there is nothing to write into the views.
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

public class UserFragmentLoginAutoBindingImpl extends UserFragmentLoginAutoBinding {
  /**
   * Null because the layout has no included binding layouts to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // maps view ids to their slots in the bindings array
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Every id here is a raw integer except iv_back, which is read from the imported R class.
    sViewsWithIds.put(2131297872, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(2131298285, 4);
    sViewsWithIds.put(2131297685, 5);
    sViewsWithIds.put(2131296763, 6);
    sViewsWithIds.put(2131296443, 7);
    sViewsWithIds.put(2131298030, 8);
    sViewsWithIds.put(2131297973, 9);
  }

  /**
   * Starts at -1 with every bit set, so hasPendingBindings already reports true before the
   * constructor's invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  public UserFragmentLoginAutoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the length of the bindings array: slots 0 and 1 for the two tagged ConstraintLayouts
    // plus the eight ids in the table, slots 2 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private UserFragmentLoginAutoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order: btnNext takes slot 7,
    // edtAccount 6, ivBack 3, scrollview 5, toolbar 2. A slot holding a view of another class
    // throws ClassCastException here.
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (ImageView) bindings[3]
        , (ScrollView) bindings[5]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings matched to find this layout.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Records this binding on root, so a later bind or getBinding on that view returns this
    // object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules the pass that ends in executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the starting -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist in this layout, so every id is accepted and dropped while true is
    // returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under the lock ends the pending state; no view updates follow.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
