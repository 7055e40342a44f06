/*
 * Exposes the divider, three icons and two text views of the tournament_recycle_item_team_player
 * layout as typed final fields. Callers get an instance either by inflating the layout or by
 * binding a view that was already inflated from it. Every inflate and bind overload that takes no
 * component looks up the DataBindingUtil default and delegates to the overload that takes one.
 * That overload passes R.layout.tournament_recycle_item_team_player to the ViewDataBinding helpers
 * and casts the result back to this type.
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

import com.ralrivo.zl.R;

public abstract class TournamentRecycleItemTeamPlayerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCaptain;

  @NonNull
  public final ImageView ivReason;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuit;

  /**
   * Parameters come in field-name order. A subclass must therefore pass each view in that position
   * even when its lookup array holds the views in another order.
   */
  protected TournamentRecycleItemTeamPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ImageView ivAvatar, ImageView ivCaptain, ImageView ivReason, TextView tvName, TextView tvQuit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivCaptain = ivCaptain;
    this.ivReason = ivReason;
    this.tvName = tvName;
    this.tvQuit = tvQuit;
  }

  @NonNull
  public static TournamentRecycleItemTeamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemTeamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // provides layout parameters, and a null root provides none.
    return ViewDataBinding.<TournamentRecycleItemTeamPlayerBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_team_player, root, attachToRoot, component);
  }

  @NonNull
  public static TournamentRecycleItemTeamPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemTeamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<TournamentRecycleItemTeamPlayerBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_team_player, null, false, component);
  }

  public static TournamentRecycleItemTeamPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentRecycleItemTeamPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the team player layout, so the binding returned
    // for it has this type.
    return (TournamentRecycleItemTeamPlayerBinding)bind(component, view, R.layout.tournament_recycle_item_team_player);
  }
}
