/*
 * Declares the binding type for the tournament_recycle_item_detail_award layout, exposing a
 * ConstraintLayout, two ImageViews and four TextViews. The protected constructor takes the views
 * in one fixed order and stores each in its field. The inflate overloads without a component fetch
 * DataBindingUtil's default component and hand off to the deprecated overloads that call
 * inflateInternal with this layout's id, and bind wraps a view that is already inflated.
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

public abstract class TournamentRecycleItemDetailAwardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivAwardsBg;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvAwardRank;

  @NonNull
  public final TextView tvAwardValue;

  @NonNull
  public final TextView tvRank;

  /**
   * Parameters are in alphabetical field order, and a subclass must pass views in exactly that
   * order: four of them are TextViews, so a swapped pair would still compile but fill the wrong
   * fields.
   */
  protected TournamentRecycleItemDetailAwardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clLayout, ImageView ivAward, ImageView ivAwardsBg, TextView tvAward, TextView tvAwardRank, TextView tvAwardValue, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivAward = ivAward;
    this.ivAwardsBg = ivAwardsBg;
    this.tvAward = tvAward;
    this.tvAwardRank = tvAwardRank;
    this.tvAwardValue = tvAwardValue;
    this.tvRank = tvRank;
  }

  @NonNull
  public static TournamentRecycleItemDetailAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemDetailAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means nothing is attached and no parent layout parameters are applied, whatever
    // attachToRoot says.
    return ViewDataBinding.<TournamentRecycleItemDetailAwardBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_detail_award, root, attachToRoot, component);
  }

  @NonNull
  public static TournamentRecycleItemDetailAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemDetailAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<TournamentRecycleItemDetailAwardBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_detail_award, null, false, component);
  }

  public static TournamentRecycleItemDetailAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentRecycleItemDetailAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of this layout; a binding of another type
    // fails with ClassCastException.
    return (TournamentRecycleItemDetailAwardBinding)bind(component, view, R.layout.tournament_recycle_item_detail_award);
  }
}
