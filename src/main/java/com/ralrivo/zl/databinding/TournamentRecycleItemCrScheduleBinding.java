/*
 * Declares the binding type for the tournament_recycle_item_cr_schedule row and exposes fifteen
 * views as public final fields. Besides the root clLayout, the logo and the title, type and status
 * texts, the row has two sides, A and B. Each side has a team image, name, score and winner image,
 * with a VS text and VS image between them. No variables are declared, so callers write to these
 * views directly, and the static inflate and bind factories all end in ViewDataBinding with that
 * layout id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrivo.zl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TournamentRecycleItemCrScheduleBinding extends ViewDataBinding {

  /**
   * Root of the row; the concrete subclass fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final CircleImageView ivLogo;

  /**
   * Team images are RoundedImageViews while ivLogo is a CircleImageView, so code that configures
   * them must match these types.
   */
  @NonNull
  public final RoundedImageView ivTeamA;

  @NonNull
  public final RoundedImageView ivTeamB;

  @NonNull
  public final ImageView ivVS;

  @NonNull
  public final ImageView ivWinnerA;

  @NonNull
  public final ImageView ivWinnerB;

  /**
   * Fields ending in A and B form matching pairs of the same view type.
   */
  @NonNull
  public final TextView tvNameA;

  @NonNull
  public final TextView tvNameB;

  @NonNull
  public final TextView tvScoreA;

  @NonNull
  public final TextView tvScoreB;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVS;

  /**
   * Parameters follow field name order, not layout slot order, and the subclass reorders its slots
   * to fit, for example slot 14 goes to tvNameB.
   */
  protected TournamentRecycleItemCrScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLayout, CircleImageView ivLogo,
      RoundedImageView ivTeamA, RoundedImageView ivTeamB, ImageView ivVS, ImageView ivWinnerA,
      ImageView ivWinnerB, TextView tvNameA, TextView tvNameB, TextView tvScoreA,
      TextView tvScoreB, TextView tvStatus, TextView tvTitle, TextView tvType, TextView tvVS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivLogo = ivLogo;
    this.ivTeamA = ivTeamA;
    this.ivTeamB = ivTeamB;
    this.ivVS = ivVS;
    this.ivWinnerA = ivWinnerA;
    this.ivWinnerB = ivWinnerB;
    this.tvNameA = tvNameA;
    this.tvNameB = tvNameB;
    this.tvScoreA = tvScoreA;
    this.tvScoreB = tvScoreB;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvVS = tvVS;
  }

  @NonNull
  public static TournamentRecycleItemCrScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TournamentRecycleItemCrScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TournamentRecycleItemCrScheduleBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_cr_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static TournamentRecycleItemCrScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TournamentRecycleItemCrScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<TournamentRecycleItemCrScheduleBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_cr_schedule, null, false, component);
  }

  public static TournamentRecycleItemCrScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentRecycleItemCrScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from tournament_recycle_item_cr_schedule.
    return (TournamentRecycleItemCrScheduleBinding)bind(component, view, R.layout.tournament_recycle_item_cr_schedule);
  }
}
