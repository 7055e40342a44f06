/*
 * Declares a final field for every view with an id in the match_recycle_item_cr_recruit layout,
 * four ImageViews and nine TextViews, and the static factories for a binding. The inflate
 * overloads without a component pass DataBindingUtil's default one to deprecated overloads that
 * hand this layout to inflateInternal. bind instead attaches to views already inflated. The
 * protected constructor copies each view it is given into the matching field.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class MatchRecycleItemCrRecruitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCrShare;

  @NonNull
  public final ImageView ivRecruitPoke;

  @NonNull
  public final ImageView ivTribe;

  @NonNull
  public final TextView tvClan;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPlayerLevelNum;

  @NonNull
  public final TextView tvTrophyNum;

  @NonNull
  public final TextView tvUserLevelNum;

  @NonNull
  public final TextView tvWarNum;

  @NonNull
  public final TextView tvWarRate;

  /**
   * Views come in field-name order, so a subclass that swaps two arguments of the same type
   * compiles fine but fills the wrong fields.
   */
  protected MatchRecycleItemCrRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivCrShare, ImageView ivRecruitPoke, ImageView ivTribe, TextView tvClan, TextView tvData, TextView tvMsg, TextView tvNick, TextView tvPlayerLevelNum, TextView tvTrophyNum, TextView tvUserLevelNum, TextView tvWarNum, TextView tvWarRate) {
    // The count sets how many observed fields ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCrShare = ivCrShare;
    this.ivRecruitPoke = ivRecruitPoke;
    this.ivTribe = ivTribe;
    this.tvClan = tvClan;
    this.tvData = tvData;
    this.tvMsg = tvMsg;
    this.tvNick = tvNick;
    this.tvPlayerLevelNum = tvPlayerLevelNum;
    this.tvTrophyNum = tvTrophyNum;
    this.tvUserLevelNum = tvUserLevelNum;
    this.tvWarNum = tvWarNum;
    this.tvWarRate = tvWarRate;
  }

  @NonNull
  public static MatchRecycleItemCrRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only lends its layout parameters.
    return ViewDataBinding.<MatchRecycleItemCrRecruitBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_recruit, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemCrRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller places the view.
    return ViewDataBinding.<MatchRecycleItemCrRecruitBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_recruit, null, false, component);
  }

  public static MatchRecycleItemCrRecruitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemCrRecruitBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses existing views; the layout id selects which binding the library builds.
    return (MatchRecycleItemCrRecruitBinding)bind(component, view, R.layout.match_recycle_item_cr_recruit);
  }
}
