/*
 * Declares typed references to two views of the match_recycle_item_bs_rank_header layout, a
 * RecyclerView and a TextView, plus static factories. The inflate overloads create the views from
 * that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing
 * view tree. Forms without a component argument pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated forms that take one.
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

public abstract class MatchRecycleItemBsRankHeaderBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; this binding never sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPointGoods;

  @NonNull
  public final TextView tvPointGoodsMore;

  /**
   * The two views are stored as passed, with no null check, in the order a subclass provides them.
   */
  protected MatchRecycleItemBsRankHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPointGoods, TextView tvPointGoodsMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPointGoods = rvPointGoods;
    this.tvPointGoodsMore = tvPointGoodsMore;
  }

  @NonNull
  public static MatchRecycleItemBsRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemBsRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; the view is not added to it.
    return ViewDataBinding.<MatchRecycleItemBsRankHeaderBinding>inflateInternal(inflater, R.layout.match_recycle_item_bs_rank_header, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemBsRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemBsRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the XML root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<MatchRecycleItemBsRankHeaderBinding>inflateInternal(inflater, R.layout.match_recycle_item_bs_rank_header, null, false, component);
  }

  public static MatchRecycleItemBsRankHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemBsRankHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from match_recycle_item_bs_rank_header.
    return (MatchRecycleItemBsRankHeaderBinding)bind(component, view, R.layout.match_recycle_item_bs_rank_header);
  }
}
