/*
 * Gives typed access to a list row layout with two rounded team images and five text views: both
 * names, score, time and title. Callers create it with inflate, which builds a fresh tree from the
 * layout resource, or with bind, which wraps a tree inflated earlier from that resource. A
 * subclass locates the seven views and hands them to the protected constructor. After that, the
 * fields are final and fixed for the life of the binding. The rounded image type comes from a
 * third-party library, so the layout's two team images must be of that class.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrivo.zl.R;

public abstract class MatchRecycleItemNearestTournamentBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivTeamA;

  @NonNull
  public final RoundedImageView ivTeamB;

  @NonNull
  public final TextView tvNameA;

  @NonNull
  public final TextView tvNameB;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the seven views in the order they are declared. A subclass must pass each view in the
   * matching parameter position, because the image fields and the text fields each share one type.
   */
  protected MatchRecycleItemNearestTournamentBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivTeamA, RoundedImageView ivTeamB, TextView tvNameA, TextView tvNameB, TextView tvScore, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeamA = ivTeamA;
    this.ivTeamB = ivTeamB;
    this.tvNameA = tvNameA;
    this.tvNameB = tvNameB;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * With a parent and attachToRoot false, the parent only provides layout parameters. The list
   * adds the row itself later.
   */
  @NonNull
  public static MatchRecycleItemNearestTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sends the resource id, parent and attach choice to the library inflater and returns the typed
   * binding.
   */
  @NonNull
  @Deprecated
  public static MatchRecycleItemNearestTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemNearestTournamentBinding>inflateInternal(inflater, R.layout.match_recycle_item_nearest_tournament, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root view gets no layout parameters from any container and is not
   * attached.
   */
  @NonNull
  public static MatchRecycleItemNearestTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemNearestTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemNearestTournamentBinding>inflateInternal(inflater, R.layout.match_recycle_item_nearest_tournament, null, false, component);
  }

  /**
   * Reuses views that were inflated already. The default component is looked up at call time and
   * may be null.
   */
  public static MatchRecycleItemNearestTournamentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view tree came from this same layout resource.
   */
  @Deprecated
  public static MatchRecycleItemNearestTournamentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchRecycleItemNearestTournamentBinding)bind(component, view, R.layout.match_recycle_item_nearest_tournament);
  }
}
