/*
 * Concrete binding for match_activity_team_create that locates fourteen views in one pass and
 * passes thirteen of them up to the parent's fields, keeping the root ConstraintLayout in slot 0
 * for itself. sViewsWithIds assigns each id a slot, mapBindings fills a fourteen-slot array, and
 * the private constructor casts those slots into the parent's parameter order. The other overrides
 * only set, report and clear a single dirty bit, since executeBindings writes no values to the
 * views.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.R;

/**
 * R in this file is com.tencent.qcloud.tim.uikit.R. Any id belonging to this app must therefore be
 * written with the full com.ralrivo.zl.R prefix.
 */
public class MatchActivityTeamCreateBindingImpl extends MatchActivityTeamCreateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.ralrivo.zl.R.id.toolbar, 1);
    // Being unqualified, this id resolves through the imported class, so the layout's back view
    // must carry that library id or slot 2 stays empty.
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(com.ralrivo.zl.R.id.clPlayInfo, 3);
    sViewsWithIds.put(com.ralrivo.zl.R.id.ivLogo, 4);
    sViewsWithIds.put(com.ralrivo.zl.R.id.tvTitle, 5);
    sViewsWithIds.put(com.ralrivo.zl.R.id.ivAvatar, 6);
    sViewsWithIds.put(com.ralrivo.zl.R.id.tvName, 7);
    sViewsWithIds.put(com.ralrivo.zl.R.id.tv_info_title, 8);
    sViewsWithIds.put(com.ralrivo.zl.R.id.edtTeamName, 9);
    sViewsWithIds.put(com.ralrivo.zl.R.id.rlTeamLogo, 10);
    sViewsWithIds.put(com.ralrivo.zl.R.id.ivTeamLogo, 11);
    sViewsWithIds.put(com.ralrivo.zl.R.id.tvTipType, 12);
    sViewsWithIds.put(com.ralrivo.zl.R.id.tvCreate, 13);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, then the constructor's invalidateAll overwrites it with 0x1 before
   * any rebind can run.
   */
  private long mDirtyFlags = -1L;
  public MatchActivityTeamCreateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the root slot plus thirteen id slots numbered 1 to 13; adding a view at slot 14 would
    // need this raised to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private MatchActivityTeamCreateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order rather than slot order: clPlayInfo comes first but
    // reads slot 3, edtTeamName reads slot 9, and toolbar, eighth, reads slot 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.ralrivo.zl.component.edittext.EditTextField) bindings[9]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's layout tag is cleared after mapping; setRootTag then records this binding on the
    // root so it can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // One bit suffices since no variables are tracked; any non-zero value means a rebind is
    // pending.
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
    // Returns true for every variable id and keeps nothing.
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
      // Taking and zeroing the flags under the lock that invalidateAll uses means a concurrent
      // invalidation is not dropped, and hasPendingBindings reports false afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
