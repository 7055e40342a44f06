/*
 * Declares a typed final field for each view with an id in the match_recycle_item_cr_mine_recruit
 * layout, plus static factories that produce a binding. The inflate overloads that take no
 * component fetch DataBindingUtil's default one and forward to the deprecated overloads, which
 * call inflateInternal with this layout. bind wraps a view that already exists instead of
 * inflating a new one. A concrete subclass must hand every view to the protected constructor,
 * which copies each into its field.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class MatchRecycleItemCrMineRecruitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTribe;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPolish;

  @NonNull
  public final RelativeLayout rlRepublish;

  @NonNull
  public final TextView tvClan;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPlayerLevelNum;

  @NonNull
  public final TextView tvPolish;

  @NonNull
  public final TextView tvRepublish;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTrophyNum;

  @NonNull
  public final TextView tvUserLevelNum;

  @NonNull
  public final TextView tvWarNum;

  @NonNull
  public final TextView tvWarRate;

  @NonNull
  public final TextView tvWinNum;

  /**
   * Parameters run in field-name order rather than layout order, so a subclass must match each
   * view to its parameter by name. A swapped pair of TextViews would still compile and would then
   * show text in the wrong place.
   */
  protected MatchRecycleItemCrMineRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTribe, LinearLayout llBottom, LinearLayout llPolish, RelativeLayout rlRepublish, TextView tvClan, TextView tvEdit, TextView tvFinish, TextView tvMsg, TextView tvPlayerLevelNum, TextView tvPolish, TextView tvRepublish, TextView tvShare, TextView tvTrophyNum, TextView tvUserLevelNum, TextView tvWarNum, TextView tvWarRate, TextView tvWinNum) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTribe = ivTribe;
    this.llBottom = llBottom;
    this.llPolish = llPolish;
    this.rlRepublish = rlRepublish;
    this.tvClan = tvClan;
    this.tvEdit = tvEdit;
    this.tvFinish = tvFinish;
    this.tvMsg = tvMsg;
    this.tvPlayerLevelNum = tvPlayerLevelNum;
    this.tvPolish = tvPolish;
    this.tvRepublish = tvRepublish;
    this.tvShare = tvShare;
    this.tvTrophyNum = tvTrophyNum;
    this.tvUserLevelNum = tvUserLevelNum;
    this.tvWarNum = tvWarNum;
    this.tvWarRate = tvWarRate;
    this.tvWinNum = tvWinNum;
  }

  @NonNull
  public static MatchRecycleItemCrMineRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form, using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrMineRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent of the new view only when
    // attachToRoot is true.
    return ViewDataBinding.<MatchRecycleItemCrMineRecruitBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_mine_recruit, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemCrMineRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view
    // somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrMineRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemCrMineRecruitBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_mine_recruit, null, false, component);
  }

  public static MatchRecycleItemCrMineRecruitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemCrMineRecruitBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view rather than creating views.
    return (MatchRecycleItemCrMineRecruitBinding)bind(component, view, R.layout.match_recycle_item_cr_mine_recruit);
  }
}
