/*
 * Holds the five TextViews of the match_recycle_item_rank_child layout: tvTotalMatch,
 * tvChickenRate, tvAvgRank, tvTotalWinRound and tvTotalLoseRound. Static methods either inflate
 * that layout into a new tree or bind a view that was already inflated. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one. Those in turn call inflateInternal or the library's bind with the layout id. The fields are
 * final, so each binding always refers to the same views.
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

import com.ralrivo.zl.R;

public abstract class MatchRecycleItemRankChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAvgRank;

  @NonNull
  public final TextView tvChickenRate;

  @NonNull
  public final TextView tvTotalLoseRound;

  @NonNull
  public final TextView tvTotalMatch;

  @NonNull
  public final TextView tvTotalWinRound;

  /**
   * All five views are TextViews and arrive in alphabetical order of field name. The compiler
   * cannot catch a swapped argument, so a subclass must keep this order.
   */
  protected MatchRecycleItemRankChildBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAvgRank, TextView tvChickenRate, TextView tvTotalLoseRound, TextView tvTotalMatch, TextView tvTotalWinRound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAvgRank = tvAvgRank;
    this.tvChickenRate = tvChickenRate;
    this.tvTotalLoseRound = tvTotalLoseRound;
    this.tvTotalMatch = tvTotalMatch;
    this.tvTotalWinRound = tvTotalWinRound;
  }

  @NonNull
  public static MatchRecycleItemRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, LayoutInflater adds the new view to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<MatchRecycleItemRankChildBinding>inflateInternal(inflater, R.layout.match_recycle_item_rank_child, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller decides where the row view goes.
    return ViewDataBinding.<MatchRecycleItemRankChildBinding>inflateInternal(inflater, R.layout.match_recycle_item_rank_child, null, false, component);
  }

  public static MatchRecycleItemRankChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemRankChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view through the library with this layout id; the cast holds only
    // when the class found extends this type.
    return (MatchRecycleItemRankChildBinding)bind(component, view, R.layout.match_recycle_item_rank_child);
  }
}
