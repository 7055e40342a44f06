/*
 * Finds the views of the match_fragment_bs_room layout, passes them into the abstract binding's
 * fields, and keeps a dirty flag that the base class's rebind cycle reads. The static
 * sViewsWithIds table gives each view id an index. The public constructor calls mapBindings to
 * walk the root's view tree into a 26-slot array, and the private constructor casts each slot to
 * its field type. There are no layout variables or observed fields, so rebinding only resets the
 * flag.
 */
package com.ralrivo.zl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.R;

public class MatchFragmentBsRoomBindingImpl extends MatchFragmentBsRoomBinding {

  /**
   * No included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are slots in the array that mapBindings fills; slot 0 is reserved
   * for the root. Some keys are written as integer literals rather than R references, and they
   * must still equal ids present in the layout, or the matching slot stays null.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.ralrivo.zl.R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(2131297611, 3);
    sViewsWithIds.put(2131298264, 4);
    sViewsWithIds.put(com.ralrivo.zl.R.id.textScore, 5);
    sViewsWithIds.put(com.ralrivo.zl.R.id.ly_remaining, 6);
    sViewsWithIds.put(2131298245, 7);
    sViewsWithIds.put(com.ralrivo.zl.R.id.ly_paiming, 8);
    sViewsWithIds.put(2131298220, 9);
    sViewsWithIds.put(com.ralrivo.zl.R.id.detailLayout, 10);
    sViewsWithIds.put(com.ralrivo.zl.R.id.map_title, 11);
    sViewsWithIds.put(com.ralrivo.zl.R.id.map_layout, 12);
    sViewsWithIds.put(2131297057, 13);
    sViewsWithIds.put(2131297353, 14);
    sViewsWithIds.put(2131297352, 15);
    sViewsWithIds.put(com.ralrivo.zl.R.id.room_title, 16);
    sViewsWithIds.put(2131297553, 17);
    sViewsWithIds.put(com.ralrivo.zl.R.id.titleStr, 18);
    sViewsWithIds.put(2131297554, 19);
    sViewsWithIds.put(2131297647, 20);
    sViewsWithIds.put(2131297648, 21);
    sViewsWithIds.put(2131298284, 22);
    sViewsWithIds.put(2131298132, 23);
    sViewsWithIds.put(2131296443, 24);
    sViewsWithIds.put(2131296453, 25);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * 26 is the array length: the root at slot 0 plus the 25 keyed slots.
   */
  public MatchFragmentBsRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private MatchFragmentBsRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange never reporting a change. Each slot goes to
    // the parent argument in declared order; for example, slot 24 becomes btnNext and slot 4
    // becomes the RiseNumberTextView tvScore. A view of another class at that id would throw
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ScrollView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (com.ralrivo.zl.base.widgets.RiseNumberTextView) bindings[4]
        , (android.widget.TextView) bindings[22]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag the layout placed on the root for mapping; setRootTag then stores this
    // binding on the root so that a later bind on the same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones value set by the field initializer with 1 and requests a rebind.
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
   * Returns true from construction until executeBindings has run and cleared the flags.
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
   * Stores nothing and returns true for any variable id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Takes and clears the flags under the lock; with no variables, there are no view values to set.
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
