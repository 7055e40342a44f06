/*
 * Maps the schedule row into fifteen slots, the root at slot 0 plus fourteen views found by id,
 * and passes them to the parent constructor in field order. The layout binds no data, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a dirty flag.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public class TournamentRecycleItemCrScheduleBindingImpl extends TournamentRecycleItemCrScheduleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Fourteen ids map to slots 1 to 14; slot 1 is cast to the CircleImageView ivLogo and slot 3
    // to the TextView tvType.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297140, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(2131298306, 3);
    sViewsWithIds.put(R.id.ivTeamA, 4);
    sViewsWithIds.put(R.id.tvNameA, 5);
    sViewsWithIds.put(R.id.tvScoreA, 6);
    sViewsWithIds.put(R.id.ivWinnerA, 7);
    sViewsWithIds.put(R.id.tvVS, 8);
    sViewsWithIds.put(R.id.ivVS, 9);
    sViewsWithIds.put(R.id.tvScoreB, 10);
    sViewsWithIds.put(R.id.tvStatus, 11);
    sViewsWithIds.put(R.id.ivTeamB, 12);
    sViewsWithIds.put(R.id.ivWinnerB, 13);
    sViewsWithIds.put(R.id.tvNameB, 14);
  }

  public TournamentRecycleItemCrScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots: the root plus the fourteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private TournamentRecycleItemCrScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order, so the slot numbers are not sequential, for
    // example slot 12 becomes ivTeamB and slot 2 becomes tvTitle; a changed id mapping must be
    // matched here.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[8]
      );
    // Clears the tag that mapBindings used to find the root.
    this.clLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A non-zero value makes hasPendingBindings return true until executeBindings runs.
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
    // Accepts any variable id and stores nothing, since the layout declares no variables.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Only clears the flag, since no expression exists to evaluate.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
