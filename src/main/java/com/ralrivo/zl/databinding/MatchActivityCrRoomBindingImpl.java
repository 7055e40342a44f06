/*
 * Concrete binding for match_activity_cr_room that finds its views once, at construction, and then
 * only tracks whether a rebind is pending. The public constructor collects views through
 * mapBindings into a two-slot array, and the private one hands slot 1 to the parent as fl and
 * keeps slot 0, the root ConstraintLayout, for itself. Later calls only set, report or clear the
 * single bit in mDirtyFlags, because executeBindings applies no values to the views.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public class MatchActivityCrRoomBindingImpl extends MatchActivityCrRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.fl, 1);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x1
   * before any rebind runs.
   */
  private long mDirtyFlags = -1L;
  public MatchActivityCrRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 2 covers slot 0 for the root and slot 1 for fl; a new id slot would need this
    // count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MatchActivityCrRoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's layout tag after mapping and then calling setRootTag stores this binding
    // on the root, so it can be looked up from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Returns true for every variable id without storing the value.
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
      // Reading and zeroing under the same lock that invalidateAll uses keeps a concurrent
      // invalidation from being dropped, and makes hasPendingBindings report false afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
