/*
 * Typed handle for the match_recycle_item_record layout, exposing fifteen views: one
 * ConstraintLayout, two ImageViews and twelve TextViews. Callers fill these in directly to show
 * one record row. Static factories either inflate the layout or attach to a view already inflated
 * from it, and all of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. The shorter overloads add DataBindingUtil.getDefaultComponent(). A subclass
 * supplies every view through the protected constructor.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class MatchRecycleItemRecordBinding extends ViewDataBinding {
  /**
   * clTeam is a container inside the row, not the row's root; the root is reached through
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clTeam;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTotalMatch;

  /**
   * The three tvWarBand* handles sit alongside tvStatus, tvRank and tvLabel as a second set of
   * status, rank and label fields.
   */
  @NonNull
  public final TextView tvWarBandLabel;

  @NonNull
  public final TextView tvWarBandRank;

  @NonNull
  public final TextView tvWarBandStatus;

  /**
   * The arguments follow the fields' alphabetical order. A subclass must pass its views in exactly
   * this sequence, or handles end up pointing at the wrong views.
   */
  protected MatchRecycleItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTeam, ImageView ivLogo, ImageView ivTeamLogo, TextView tvDate, TextView tvExchange, TextView tvLabel, TextView tvMatchName, TextView tvRank, TextView tvReason, TextView tvStatus, TextView tvTeamName, TextView tvTotalMatch, TextView tvWarBandLabel, TextView tvWarBandRank, TextView tvWarBandStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTeam = clTeam;
    this.ivLogo = ivLogo;
    this.ivTeamLogo = ivTeamLogo;
    this.tvDate = tvDate;
    this.tvExchange = tvExchange;
    this.tvLabel = tvLabel;
    this.tvMatchName = tvMatchName;
    this.tvRank = tvRank;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvTeamName = tvTeamName;
    this.tvTotalMatch = tvTotalMatch;
    this.tvWarBandLabel = tvWarBandLabel;
    this.tvWarBandRank = tvWarBandRank;
    this.tvWarBandStatus = tvWarBandStatus;
  }

  /**
   * Passing the parent with attachToRoot false lets the inflater build the row's layout params
   * from it, while leaving the adding of the row to the caller.
   */
  @NonNull
  public static MatchRecycleItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemRecordBinding>inflateInternal(inflater, R.layout.match_recycle_item_record, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout params declared on the layout's root are not applied.
   */
  @NonNull
  public static MatchRecycleItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemRecordBinding>inflateInternal(inflater, R.layout.match_recycle_item_record, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the lookup uses this layout id.
   */
  public static MatchRecycleItemRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchRecycleItemRecordBinding)bind(component, view, R.layout.match_recycle_item_record);
  }
}
