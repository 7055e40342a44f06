/*
 * Exposes the single avatar ImageView of the tournament_recycle_item_detail_team_player layout,
 * with static helpers that inflate that layout or bind an existing view of it. Every overload ends
 * in one of two ViewDataBinding calls keyed by that layout id. Where the caller gives no
 * component, the default one is filled in.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class TournamentRecycleItemDetailTeamPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  /**
   * Takes one view beyond the parent's three arguments; the subclass supplies it from slot 1.
   */
  protected TournamentRecycleItemDetailTeamPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  @NonNull
  public static TournamentRecycleItemDetailTeamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemDetailTeamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root, while false only borrows root's layout
    // parameters; the result is cast to this type.
    return ViewDataBinding.<TournamentRecycleItemDetailTeamPlayerBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_detail_team_player, root, attachToRoot, component);
  }

  @NonNull
  public static TournamentRecycleItemDetailTeamPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemDetailTeamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null here, so the inflated view carries no parent layout parameters.
    return ViewDataBinding.<TournamentRecycleItemDetailTeamPlayerBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_detail_team_player, null, false, component);
  }

  public static TournamentRecycleItemDetailTeamPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentRecycleItemDetailTeamPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, which must come from this layout for the cast to
    // hold.
    return (TournamentRecycleItemDetailTeamPlayerBinding)bind(component, view, R.layout.tournament_recycle_item_detail_team_player);
  }
}
