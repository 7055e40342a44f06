/*
 * Concrete binding for match_activity_paopao_room that locates its views in one pass at
 * construction and afterwards only tracks whether a rebind is pending. mapBindings fills a
 * two-slot array; the private constructor gives slot 1 to the parent as fl and keeps slot 0, the
 * root ConstraintLayout, privately. The overrides then only set, report or clear one bit in
 * mDirtyFlags, since executeBindings writes nothing to the views.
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

public class MatchActivityPaopaoRoomBindingImpl extends MatchActivityPaopaoRoomBinding {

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
   * All bits start set, yet the constructor's invalidateAll call overwrites this with 0x1 before
   * any rebind happens.
   */
  private long mDirtyFlags = -1L;
  public MatchActivityPaopaoRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: slot 0 for the root and slot 1 for fl; adding an id with slot 2 would require
    // raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MatchActivityPaopaoRoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag once the views are mapped; setRootTag then attaches this
    // binding to the root so it can be retrieved from the view.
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
    // Every variable id is accepted and the value is not kept.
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
      // Swapping the flags out under the lock that invalidateAll holds means a concurrent
      // invalidation is not lost and hasPendingBindings returns false after this runs.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
