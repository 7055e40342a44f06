/*
 * Provides typed handles to the captain icon and the four text views of the
 * tournament_recycle_item_team_player_child layout. An instance comes from inflating that layout
 * fresh or from binding an existing view inflated from it. The short overloads fetch the default
 * component from DataBindingUtil and call their longer twins. Those twins pass the layout id to
 * ViewDataBinding. Fields are final and non-null, so every handle is set once in the constructor
 * and stays fixed.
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

public abstract class TournamentRecycleItemTeamPlayerChildBinding extends ViewDataBinding {
  /**
   * The icon is typed as ImageView; the other four handles are TextViews.
   */
  @NonNull
  public final ImageView ivCaptain;

  @NonNull
  public final TextView tvCaptain;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvViceCaptain;

  /**
   * Views arrive in alphabetical field order, and the subclass must follow that order rather than
   * the order of its lookup slots.
   */
  protected TournamentRecycleItemTeamPlayerChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCaptain, TextView tvCaptain, TextView tvInfo, TextView tvRemove, TextView tvViceCaptain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCaptain = ivCaptain;
    this.tvCaptain = tvCaptain;
    this.tvInfo = tvInfo;
    this.tvRemove = tvRemove;
    this.tvViceCaptain = tvViceCaptain;
  }

  @NonNull
  public static TournamentRecycleItemTeamPlayerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemTeamPlayerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true places the tree inside root. false uses root only for layout parameters,
    // and a null root gives none.
    return ViewDataBinding.<TournamentRecycleItemTeamPlayerChildBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_team_player_child, root, attachToRoot, component);
  }

  @NonNull
  public static TournamentRecycleItemTeamPlayerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemTeamPlayerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<TournamentRecycleItemTeamPlayerChildBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_team_player_child, null, false, component);
  }

  public static TournamentRecycleItemTeamPlayerChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentRecycleItemTeamPlayerChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that came from the team player child layout. A binding of this type
    // is then what the lookup by layout id produces.
    return (TournamentRecycleItemTeamPlayerChildBinding)bind(component, view, R.layout.tournament_recycle_item_team_player_child);
  }
}
