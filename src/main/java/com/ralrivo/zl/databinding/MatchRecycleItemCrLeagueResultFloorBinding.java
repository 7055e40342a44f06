/*
 * Holds typed references to the views of the match_recycle_item_cr_league_result_floor layout: two
 * image views, three text views and a RecyclerView. The static inflate and bind overloads funnel
 * into ViewDataBinding with that layout id, and the no-component forms first fetch
 * DataBindingUtil's default component. The protected constructor is the only way the fields are
 * set; a subclass passes in the views it found, and they stay fixed for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

public abstract class MatchRecycleItemCrLeagueResultFloorBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 by MatchRecycleItemCrLeagueResultFloorBindingImpl, not from its position
   * among the fields.
   */
  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivAwardsBg;

  @NonNull
  public final TextView nameTv;

  /**
   * Exposed so a caller can give it a layout manager and adapter; nothing here sets either.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from slot 4, while tvAwardsType comes from slot 5.
   */
  @NonNull
  public final TextView tvAwardsName;

  @NonNull
  public final TextView tvAwardsType;

  /**
   * Views arrive already located in the inflated tree; storing them in final fields fixes them for
   * the life of this binding.
   */
  protected MatchRecycleItemCrLeagueResultFloorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAward, ImageView ivAwardsBg, TextView nameTv, RecyclerView recyclerView, TextView tvAwardsName, TextView tvAwardsType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAward = ivAward;
    this.ivAwardsBg = ivAwardsBg;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.tvAwardsName = tvAwardsName;
    this.tvAwardsType = tvAwardsType;
  }

  @NonNull
  public static MatchRecycleItemCrLeagueResultFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrLeagueResultFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root during inflation; false only lets root supply
    // layout parameters.
    return ViewDataBinding.<MatchRecycleItemCrLeagueResultFloorBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_league_result_floor, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemCrLeagueResultFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrLeagueResultFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the root comes back on its own, not inside any container.
    return ViewDataBinding.<MatchRecycleItemCrLeagueResultFloorBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_league_result_floor, null, false, component);
  }

  public static MatchRecycleItemCrLeagueResultFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemCrLeagueResultFloorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up by this layout id, so view should be the root of
    // match_recycle_item_cr_league_result_floor for the cast to fit.
    return (MatchRecycleItemCrLeagueResultFloorBinding)bind(component, view, R.layout.match_recycle_item_cr_league_result_floor);
  }
}
