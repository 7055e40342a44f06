/*
 * Concrete binding for the dynamic layout, which has no variables or expressions. The constructor
 * maps the view tree into a thirteen-slot array using the static id table, casts eleven slots into
 * the parent's fields and keeps the two tagged root layouts privately. A single dirty flag marks
 * pending work, and each rebind pass only clears it.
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
import com.ralrivo.zl.component.edittext.EditTextField;

public class UserFragmentLoginDynamicBindingImpl extends UserFragmentLoginDynamicBinding {
  /**
   * Null since no included binding layouts exist.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // maps view ids to their slots in the bindings array
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 are missing from the map because those ConstraintLayouts are located by tag.
    // text1 and text2 come from com.ralrivo.zl.R.
    sViewsWithIds.put(2131297872, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(2131297685, 4);
    sViewsWithIds.put(com.ralrivo.zl.R.id.text1, 5);
    sViewsWithIds.put(com.ralrivo.zl.R.id.text2, 6);
    // Slots 7 and 8 become the two EditTextField inputs, edtAccount and edtCode.
    sViewsWithIds.put(2131296763, 7);
    sViewsWithIds.put(2131296765, 8);
    // Slot 9 becomes tvCode.
    sViewsWithIds.put(2131297917, 9);
    sViewsWithIds.put(2131296443, 10);
    sViewsWithIds.put(2131298030, 11);
    sViewsWithIds.put(2131297973, 12);
  }

  /**
   * -1 has every bit set, so the binding is pending from the start.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  public UserFragmentLoginDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: 0 and 1 for the tagged layouts, 2 to 12 for the eleven table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private UserFragmentLoginDynamicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order, not slot order: btnNext from 10, scrollview 4, text1 5, text2 6, toolbar 2,
    // tvLoginPwd 12, tvRegist 11. A view of the wrong class in a slot throws ClassCastException
    // here.
    super(bindingComponent, root, 0
        , (TextView) bindings[10]
        , (EditTextField) bindings[7]
        , (EditTextField) bindings[8]
        , (ImageView) bindings[3]
        , (ScrollView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the tag that mapBindings matched on.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Attaches this binding to root for later bind or getBinding calls.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; there is nothing else to track.
        mDirtyFlags = 0x1L;
    }
    // Queues the pass that runs executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The initial -1 also counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared; every id is ignored and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Zeroing the flag under the lock finishes the pass; no view writes follow.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
