/*
 * Holds typed references to the five views of the match_recycle_item_cr_league_result_floor_item
 * layout: a ConstraintLayout, a RoundedImageView avatar and three text views. The inflate
 * overloads create the layout via ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * already inflated root; both carry the same layout id and, unless told otherwise,
 * DataBindingUtil's default component. A subclass supplies the views once through the protected
 * constructor.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrivo.zl.R;

public abstract class MatchRecycleItemCrLeagueResultFloorItemBinding extends ViewDataBinding {
  /**
   * An inner container, not the root: the root is a LinearLayout kept privately by
   * MatchRecycleItemCrLeagueResultFloorItemBindingImpl, which fills this from slot 5.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * RoundedImageView from the makeramen library, filled from slot 1.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextView tvAwardsType;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses must pass views in this exact parameter order; the stored fields are final and
   * never reassigned.
   */
  protected MatchRecycleItemCrLeagueResultFloorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clLayout, RoundedImageView ivAvatar, TextView rankTv, TextView tvAwardsType, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivAvatar = ivAvatar;
    this.rankTv = rankTv;
    this.tvAwardsType = tvAwardsType;
    this.tvName = tvName;
  }

  @NonNull
  public static MatchRecycleItemCrLeagueResultFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves DataBindingUtil's default component, then inflates with the given parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrLeagueResultFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the sole link between this overload and the views the subclass expects to
    // find.
    return ViewDataBinding.<MatchRecycleItemCrLeagueResultFloorItemBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_league_result_floor_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemCrLeagueResultFloorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false for attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrLeagueResultFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached; a caller such as a list adapter adds it where needed.
    return ViewDataBinding.<MatchRecycleItemCrLeagueResultFloorItemBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_league_result_floor_item, null, false, component);
  }

  public static MatchRecycleItemCrLeagueResultFloorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemCrLeagueResultFloorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is by this layout id, so view should be the root of the floor-item layout for the
    // cast to match.
    return (MatchRecycleItemCrLeagueResultFloorItemBinding)bind(component, view, R.layout.match_recycle_item_cr_league_result_floor_item);
  }
}
