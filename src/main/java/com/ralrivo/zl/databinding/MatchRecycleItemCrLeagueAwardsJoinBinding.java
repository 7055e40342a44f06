/*
 * Declares the typed handle for the match_recycle_item_cr_league_awards_join layout, exposing two
 * ImageViews, ivAward and ivAwardsBg, and five TextViews, nameTv, tvAwardsName, tvAwardsType,
 * tvRemark and tvTitle. inflate creates a fresh tree through ViewDataBinding.inflateInternal and
 * bind attaches to an existing one. The overloads without a component hand
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * MatchRecycleItemCrLeagueAwardsJoinBindingImpl finds the seven views and passes them to the
 * protected constructor.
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

public abstract class MatchRecycleItemCrLeagueAwardsJoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivAwardsBg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvAwardsName;

  @NonNull
  public final TextView tvAwardsType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in field order, not in the slot order of the subclass's bindings array;
   * _localFieldCount goes to the base class, and the subclass passes 0.
   */
  protected MatchRecycleItemCrLeagueAwardsJoinBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAward, ImageView ivAwardsBg, TextView nameTv, TextView tvAwardsName, TextView tvAwardsType, TextView tvRemark, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAward = ivAward;
    this.ivAwardsBg = ivAwardsBg;
    this.nameTv = nameTv;
    this.tvAwardsName = tvAwardsName;
    this.tvAwardsType = tvAwardsType;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MatchRecycleItemCrLeagueAwardsJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrLeagueAwardsJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false but root is non-null, root still supplies layout parameters for the
    // new tree without adopting it.
    return ViewDataBinding.<MatchRecycleItemCrLeagueAwardsJoinBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_league_awards_join, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemCrLeagueAwardsJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrLeagueAwardsJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemCrLeagueAwardsJoinBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_league_awards_join, null, false, component);
  }

  public static MatchRecycleItemCrLeagueAwardsJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemCrLeagueAwardsJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing the binding registered for this layout id.
    return (MatchRecycleItemCrLeagueAwardsJoinBinding)bind(component, view, R.layout.match_recycle_item_cr_league_awards_join);
  }
}
