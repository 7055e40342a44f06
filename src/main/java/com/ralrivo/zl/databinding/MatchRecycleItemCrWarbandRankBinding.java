/*
 * Declares the typed handle for a warband rank row layout. It holds two plain View dividers, two
 * ImageViews and three TextViews. All inflate and bind overloads end in ViewDataBinding with
 * R.layout.match_recycle_item_cr_warband_rank, and the short forms only add DataBindingUtil's
 * default component. The constructor is protected and only stores the views it is given, so a
 * subclass must supply them in the declared order.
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

public abstract class MatchRecycleItemCrWarbandRankBinding extends ViewDataBinding {
  /**
   * divider and vdivider are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView rankId;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final View vdivider;

  /**
   * The parameters follow alphabetical field order; a subclass passing views in another order
   * would silently mix up fields of the same type, such as tvScore and tvTeamName.
   */
  protected MatchRecycleItemCrWarbandRankBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ImageView ivAvatar, ImageView ivExpand, TextView rankId, TextView tvScore, TextView tvTeamName, View vdivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivExpand = ivExpand;
    this.rankId = rankId;
    this.tvScore = tvScore;
    this.tvTeamName = tvTeamName;
    this.vdivider = vdivider;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the row is not added to it.
   */
  @NonNull
  public static MatchRecycleItemCrWarbandRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout id and the given component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static MatchRecycleItemCrWarbandRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemCrWarbandRankBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_warband_rank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach it anywhere.
   */
  @NonNull
  public static MatchRecycleItemCrWarbandRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrWarbandRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemCrWarbandRankBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_warband_rank, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static MatchRecycleItemCrWarbandRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemCrWarbandRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchRecycleItemCrWarbandRankBinding)bind(component, view, R.layout.match_recycle_item_cr_warband_rank);
  }
}
