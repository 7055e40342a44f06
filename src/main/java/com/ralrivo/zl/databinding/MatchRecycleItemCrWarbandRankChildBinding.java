/*
 * Declares the typed handle for the warband rank child row layout: five TextViews, including
 * btnJoinWarBand, which is typed as a TextView. The inflate and bind overloads all resolve to
 * ViewDataBinding with R.layout.match_recycle_item_cr_warband_rank_child, and the shorter ones
 * supply DataBindingUtil's default component. The protected constructor only stores the views a
 * subclass passes in, in the declared order.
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

public abstract class MatchRecycleItemCrWarbandRankChildBinding extends ViewDataBinding {
  /**
   * btnJoinWarBand is a TextView field, so any click handling has to be attached to it from
   * outside.
   */
  @NonNull
  public final TextView btnJoinWarBand;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvTotalShenglue;

  @NonNull
  public final TextView tvTrophyCount;

  @NonNull
  public final TextView tvWinMatch;

  /**
   * All five views share the TextView type, so passing them in a different order would compile but
   * point the fields at the wrong views.
   */
  protected MatchRecycleItemCrWarbandRankChildBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnJoinWarBand, TextView tvPeopleCount, TextView tvTotalShenglue, TextView tvTrophyCount, TextView tvWinMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinWarBand = btnJoinWarBand;
    this.tvPeopleCount = tvPeopleCount;
    this.tvTotalShenglue = tvTotalShenglue;
    this.tvTrophyCount = tvTrophyCount;
    this.tvWinMatch = tvWinMatch;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the caller adds the view
   * itself.
   */
  @NonNull
  public static MatchRecycleItemCrWarbandRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sends this layout id and the component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static MatchRecycleItemCrWarbandRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemCrWarbandRankChildBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_warband_rank_child, root, attachToRoot, component);
  }

  /**
   * Inflates standalone, with no parent container.
   */
  @NonNull
  public static MatchRecycleItemCrWarbandRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrWarbandRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemCrWarbandRankChildBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_warband_rank_child, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static MatchRecycleItemCrWarbandRankChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemCrWarbandRankChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchRecycleItemCrWarbandRankChildBinding)bind(component, view, R.layout.match_recycle_item_cr_warband_rank_child);
  }
}
