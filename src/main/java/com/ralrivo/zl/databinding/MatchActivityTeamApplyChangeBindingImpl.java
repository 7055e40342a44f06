/*
 * Concrete binding for match_activity_team_apply_change that locates fifteen views in one pass
 * over the inflated tree and hands fourteen of them to the parent's fields. sViewsWithIds gives
 * each view id a slot, mapBindings fills a fifteen-slot array with the root RelativeLayout in slot
 * 0, and the private constructor casts the slots into the parent's parameter order. The remaining
 * overrides only manage one dirty bit, which invalidateAll sets and executeBindings clears without
 * writing to any view.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public class MatchActivityTeamApplyChangeBindingImpl extends MatchActivityTeamApplyChangeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_bar, 1);
    // This id comes from the imported uikit R class, not this app's R, so the layout's back view
    // must use that library id or slot 2 is never filled.
    sViewsWithIds.put(com.tencent.qcloud.tim.uikit.R.id.iv_back, 2);
    sViewsWithIds.put(R.id.srl, 3);
    sViewsWithIds.put(R.id.clPlayInfo, 4);
    sViewsWithIds.put(R.id.ivLogo, 5);
    sViewsWithIds.put(R.id.tvTitle, 6);
    sViewsWithIds.put(R.id.ivAvatar, 7);
    sViewsWithIds.put(R.id.tvName, 8);
    sViewsWithIds.put(R.id.tv_info_title, 9);
    sViewsWithIds.put(R.id.tvApplyTips, 10);
    sViewsWithIds.put(R.id.rv, 11);
    sViewsWithIds.put(R.id.applyLayout, 12);
    sViewsWithIds.put(R.id.tvApply, 13);
    sViewsWithIds.put(R.id.tvApplyPoint, 14);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Begins with every bit set, but invalidateAll in the constructor replaces it with 0x1 before
   * any rebind.
   */
  private long mDirtyFlags = -1L;
  public MatchActivityTeamApplyChangeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the root slot plus the fourteen id slots numbered 1 to 14; a slot number of 15 or more
    // would need this count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private MatchActivityTeamApplyChangeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: applyLayout, second, reads
    // slot 12 because R.id.applyLayout was put at 12, and srl, eighth, reads slot 3.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    // Slot 0 is the root, a RelativeLayout kept only here; it is separate from the
    // ConstraintLayout appBar in slot 1.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's layout tag is cleared once mapping is done, and setRootTag then stores this
    // binding on the root so it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there is no per-variable state to track; any non-zero
        // value means a rebind is pending.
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
    // Accepts every variable id and discards the value.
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
      // Reading and resetting the flags under the same lock as invalidateAll keeps a concurrent
      // invalidation from being lost and turns hasPendingBindings false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
