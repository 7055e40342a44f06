/*
 * Wraps the tournament_recycle_item_team_player_info layout, exposing its name and value text
 * views as final fields. Callers obtain a binding by inflating the layout or by attaching to an
 * already inflated root. The overloads without a component argument pass the DataBindingUtil
 * default to the overloads that take one. Those overloads call ViewDataBinding with this layout id
 * and cast the result.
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

public abstract class TournamentRecycleItemTeamPlayerInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * The constructor only stores the two views. Locating them in the tree is left to the subclass
   * that calls it.
   */
  protected TournamentRecycleItemTeamPlayerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @NonNull
  public static TournamentRecycleItemTeamPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemTeamPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root gets the new tree as a child or only lends layout
    // parameters, and a null root lends none.
    return ViewDataBinding.<TournamentRecycleItemTeamPlayerInfoBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_team_player_info, root, attachToRoot, component);
  }

  @NonNull
  public static TournamentRecycleItemTeamPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemTeamPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no attachment, so the caller adds the root to a container
    // later.
    return ViewDataBinding.<TournamentRecycleItemTeamPlayerInfoBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_team_player_info, null, false, component);
  }

  public static TournamentRecycleItemTeamPlayerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentRecycleItemTeamPlayerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the info layout, for which the lookup by layout
    // id yields this type.
    return (TournamentRecycleItemTeamPlayerInfoBinding)bind(component, view, R.layout.tournament_recycle_item_team_player_info);
  }
}
