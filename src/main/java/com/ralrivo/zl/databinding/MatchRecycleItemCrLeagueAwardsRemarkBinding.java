/*
 * Holds typed references to the three text views of the match_recycle_item_cr_league_awards_remark
 * layout and gives static ways to inflate or attach it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind with the same id, so that id is what ties these entry points together. A subclass supplies
 * the found views through the protected constructor, which stores them in final fields.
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

public abstract class MatchRecycleItemCrLeagueAwardsRemarkBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 3 by MatchRecycleItemCrLeagueAwardsRemarkBindingImpl, the highest id
   * slot.
   */
  @NonNull
  public final TextView tvAwardsType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this, with views already found in the inflated tree; the local field
   * count goes straight to ViewDataBinding.
   */
  protected MatchRecycleItemCrLeagueAwardsRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAwardsType, TextView tvRemark, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAwardsType = tvAwardsType;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MatchRecycleItemCrLeagueAwardsRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the process-wide default binding component, then defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrLeagueAwardsRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemCrLeagueAwardsRemarkBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_league_awards_remark, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemCrLeagueAwardsRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root stands alone until a caller adds
    // it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrLeagueAwardsRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemCrLeagueAwardsRemarkBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_league_awards_remark, null, false, component);
  }

  public static MatchRecycleItemCrLeagueAwardsRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemCrLeagueAwardsRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from this layout, since the lookup is keyed by the
    // layout id passed here.
    return (MatchRecycleItemCrLeagueAwardsRemarkBinding)bind(component, view, R.layout.match_recycle_item_cr_league_awards_remark);
  }
}
