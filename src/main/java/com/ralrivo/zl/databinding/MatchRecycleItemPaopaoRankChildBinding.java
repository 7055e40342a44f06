/*
 * Gives typed access to a nested ranking row with three text views. They hold the wins, the total
 * count and a link-style go-to-rank label. Callers use inflate to build the row from its resource,
 * or bind to wrap a tree that was already inflated from it. A subclass passes the three views in,
 * and this class keeps them in final fields. Since all three fields share the TextView type, their
 * order in the constructor is the only thing that keeps them apart.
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

public abstract class MatchRecycleItemPaopaoRankChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoRank;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvWinMatch;

  /**
   * All three parameters are TextViews. Passing them out of order would assign the wrong view to a
   * field without any error.
   */
  protected MatchRecycleItemPaopaoRankChildBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvGoRank, TextView tvTotalCount, TextView tvWinMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoRank = tvGoRank;
    this.tvTotalCount = tvTotalCount;
    this.tvWinMatch = tvWinMatch;
  }

  /**
   * With a parent and attachToRoot false, the parent only gives layout parameters, and the row is
   * attached later. The default component may be null.
   */
  @NonNull
  public static MatchRecycleItemPaopaoRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the resource, the parent and the attach flag to the library inflater and returns the
   * typed binding.
   */
  @NonNull
  @Deprecated
  public static MatchRecycleItemPaopaoRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemPaopaoRankChildBinding>inflateInternal(inflater, R.layout.match_recycle_item_paopao_rank_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply and the row is not attached.
   */
  @NonNull
  public static MatchRecycleItemPaopaoRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemPaopaoRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemPaopaoRankChildBinding>inflateInternal(inflater, R.layout.match_recycle_item_paopao_rank_child, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated. The cast in the overload below assumes it came from
   * this layout.
   */
  public static MatchRecycleItemPaopaoRankChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemPaopaoRankChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchRecycleItemPaopaoRankChildBinding)bind(component, view, R.layout.match_recycle_item_paopao_rank_child);
  }
}
