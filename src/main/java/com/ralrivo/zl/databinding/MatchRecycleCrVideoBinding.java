/*
 * Gives typed access to the views of match_recycle_cr_video, a list row with two parallel groups
 * of views, one suffixed Blue and one Red. Each group has three image views, a RecyclerView and a
 * text view, alongside shared image, text and layout views. Instances come from the inflate
 * overloads or from bind on an existing view. All of these go through ViewDataBinding with this
 * layout's id, and the 21 final fields are set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

public abstract class MatchRecycleCrVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clItem;

  /**
   * Typed as plain View, like viewContent, so only generic View methods are available without a
   * cast.
   */
  @NonNull
  public final View guildeline;

  @NonNull
  public final ImageView ivCrPlayTimes;

  @NonNull
  public final ImageView ivCrSaveBlue;

  @NonNull
  public final ImageView ivCrSaveRed;

  @NonNull
  public final ImageView ivCrToAppBlue;

  @NonNull
  public final ImageView ivCrToAppRed;

  @NonNull
  public final ImageView ivCrVideoShare;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayerBlue;

  @NonNull
  public final ImageView ivPlayerRed;

  /**
   * rvCardBlue and rvCardRed are separate lists; each needs its own adapter and layout manager,
   * and this binding sets neither.
   */
  @NonNull
  public final RecyclerView rvCardBlue;

  @NonNull
  public final RecyclerView rvCardRed;

  @NonNull
  public final TextView tvCrManaBlue;

  @NonNull
  public final TextView tvCrManaRed;

  @NonNull
  public final TextView tvCrPlayTimes;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewContent;

  /**
   * Parameters follow the alphabetical order of the fields, so the subclass must pass views in
   * exactly this order. Nine of them are ImageView, for example ivCrSaveBlue and ivCrSaveRed sit
   * side by side, so a swapped pair still compiles and wires the wrong view.
   */
  protected MatchRecycleCrVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clItem, View guildeline, ImageView ivCrPlayTimes,
      ImageView ivCrSaveBlue, ImageView ivCrSaveRed, ImageView ivCrToAppBlue,
      ImageView ivCrToAppRed, ImageView ivCrVideoShare, ImageView ivPlay, ImageView ivPlayerBlue,
      ImageView ivPlayerRed, RecyclerView rvCardBlue, RecyclerView rvCardRed, TextView tvCrManaBlue,
      TextView tvCrManaRed, TextView tvCrPlayTimes, TextView tvResult, TextView tvScore,
      TextView tvTime, View viewContent) {
    // _localFieldCount goes straight to ViewDataBinding for its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clItem = clItem;
    this.guildeline = guildeline;
    this.ivCrPlayTimes = ivCrPlayTimes;
    this.ivCrSaveBlue = ivCrSaveBlue;
    this.ivCrSaveRed = ivCrSaveRed;
    this.ivCrToAppBlue = ivCrToAppBlue;
    this.ivCrToAppRed = ivCrToAppRed;
    this.ivCrVideoShare = ivCrVideoShare;
    this.ivPlay = ivPlay;
    this.ivPlayerBlue = ivPlayerBlue;
    this.ivPlayerRed = ivPlayerRed;
    this.rvCardBlue = rvCardBlue;
    this.rvCardRed = rvCardRed;
    this.tvCrManaBlue = tvCrManaBlue;
    this.tvCrManaRed = tvCrManaRed;
    this.tvCrPlayTimes = tvCrPlayTimes;
    this.tvResult = tvResult;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.viewContent = viewContent;
  }

  /**
   * Uses the default component; with attachToRoot false the row is not added to root, which only
   * serves for its layout params.
   */
  @NonNull
  public static MatchRecycleCrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchRecycleCrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking overloads end here, and the layout id fixes which layout the binding
    // belongs to.
    return ViewDataBinding.<MatchRecycleCrVideoBinding>inflateInternal(inflater, R.layout.match_recycle_cr_video, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleCrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchRecycleCrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root gets no layout params until it is added to a container.
    return ViewDataBinding.<MatchRecycleCrVideoBinding>inflateInternal(inflater, R.layout.match_recycle_cr_video, null, false, component);
  }

  /**
   * The view must be the root of match_recycle_cr_video, because the lookup is keyed on that
   * layout id.
   */
  public static MatchRecycleCrVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleCrVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (MatchRecycleCrVideoBinding)bind(component, view, R.layout.match_recycle_cr_video);
  }
}
