/*
 * Declares final fields for the views with ids in the match_recycle_item_cr_rank_child layout,
 * eight TextViews and a RecyclerView, with static factories to create or attach a binding. The
 * inflate overloads without a component use DataBindingUtil's default one and forward to
 * deprecated overloads that call inflateInternal with this layout. bind reuses views that already
 * exist. The protected constructor stores whatever views the subclass passes.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

public abstract class MatchRecycleItemCrRankChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLookMore;

  /**
   * This binding sets no adapter, so the caller must attach one before any items appear.
   */
  @NonNull
  public final RecyclerView rvPointGoods;

  @NonNull
  public final TextView tvLoseMatch;

  @NonNull
  public final TextView tvPointGoodsMore;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalDamage;

  @NonNull
  public final TextView tvTotalDamageName;

  @NonNull
  public final TextView tvTrophyCount;

  @NonNull
  public final TextView tvWinMatch;

  /**
   * Parameter order is alphabetical by field name, and the subclass must pass views in this order.
   * Since eight of the nine parameters share the TextView type, a mix-up would still compile.
   */
  protected MatchRecycleItemCrRankChildBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLookMore, RecyclerView rvPointGoods, TextView tvLoseMatch, TextView tvPointGoodsMore, TextView tvTotalCount, TextView tvTotalDamage, TextView tvTotalDamageName, TextView tvTrophyCount, TextView tvWinMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLookMore = btnLookMore;
    this.rvPointGoods = rvPointGoods;
    this.tvLoseMatch = tvLoseMatch;
    this.tvPointGoodsMore = tvPointGoodsMore;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalDamage = tvTotalDamage;
    this.tvTotalDamageName = tvTotalDamageName;
    this.tvTrophyCount = tvTrophyCount;
    this.tvWinMatch = tvWinMatch;
  }

  @NonNull
  public static MatchRecycleItemCrRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<MatchRecycleItemCrRankChildBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_rank_child, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemCrRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller decides where the view goes.
    return ViewDataBinding.<MatchRecycleItemCrRankChildBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_rank_child, null, false, component);
  }

  public static MatchRecycleItemCrRankChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemCrRankChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to views already inflated from this layout.
    return (MatchRecycleItemCrRankChildBinding)bind(component, view, R.layout.match_recycle_item_cr_rank_child);
  }
}
