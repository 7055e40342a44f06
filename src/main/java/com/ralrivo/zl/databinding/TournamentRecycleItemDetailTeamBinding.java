/*
 * Declares typed, final references to the eleven views of the tournament_recycle_item_detail_team
 * layout, plus static ways to obtain them. Both inflate paths and bind end in ViewDataBinding
 * calls keyed by that layout id, and each returns a binding cast to this type. The shorter
 * overloads only fill in DataBindingUtil.getDefaultComponent() as the component.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrivo.zl.R;

public abstract class TournamentRecycleItemDetailTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeTag;

  @NonNull
  public final ConstraintLayout clRank;

  /**
   * This is a RoundedImageView, unlike the plain ImageView fields, so the view under iv_avatar
   * must be of that class or the subclass cast throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvUserCopy;

  /**
   * Parameters arrive in alphabetical field order, and the subclass must pass its slots in that
   * same order. Neighbours such as the three ImageViews share a type, so a swap would still
   * compile and would bind the wrong view.
   */
  protected TournamentRecycleItemDetailTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView badgeTag, ConstraintLayout clRank, RoundedImageView ivAvatar, ImageView ivLabel, ImageView ivRank, LinearLayout llLabel, TextView memberName, TextView playerName, TextView tvRank, TextView tvTeamName, TextView tvUserCopy) {
    // _localFieldCount is the number of observable fields the parent tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeTag = badgeTag;
    this.clRank = clRank;
    this.ivAvatar = ivAvatar;
    this.ivLabel = ivLabel;
    this.ivRank = ivRank;
    this.llLabel = llLabel;
    this.memberName = memberName;
    this.playerName = playerName;
    this.tvRank = tvRank;
    this.tvTeamName = tvTeamName;
    this.tvUserCopy = tvUserCopy;
  }

  @NonNull
  public static TournamentRecycleItemDetailTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemDetailTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TournamentRecycleItemDetailTeamBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_detail_team, root, attachToRoot, component);
  }

  @NonNull
  public static TournamentRecycleItemDetailTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemDetailTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the row gets no parent-derived layout parameters
    // until a container adds it.
    return ViewDataBinding.<TournamentRecycleItemDetailTeamBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_detail_team, null, false, component);
  }

  public static TournamentRecycleItemDetailTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentRecycleItemDetailTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tournament_recycle_item_detail_team inflation for the
    // returned binding to fit this cast.
    return (TournamentRecycleItemDetailTeamBinding)bind(component, view, R.layout.tournament_recycle_item_detail_team);
  }
}
