/*
 * Gives typed access to four views of match_recycle_item_team_player (a ConstraintLayout
 * container, an avatar image and two texts) and creates the binding. Every inflate overload leads
 * to ViewDataBinding.inflateInternal and every bind overload to ViewDataBinding.bind, both with
 * this layout id. The subclass fills the final fields once in its constructor. The container field
 * lets callers reach the inner ConstraintLayout, which is distinct from the root view.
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

import com.ralrivo.zl.R;

public abstract class MatchRecycleItemTeamPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * The subclass passes the views already cast; clItem is first here but comes from the last slot
   * in the subclass.
   */
  protected MatchRecycleItemTeamPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clItem, ImageView ivAvatar, TextView tvName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @NonNull
  public static MatchRecycleItemTeamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, matching the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemTeamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class; attachToRoot decides whether the view is added to
    // root.
    return ViewDataBinding.<MatchRecycleItemTeamPlayerBinding>inflateInternal(inflater, R.layout.match_recycle_item_team_player, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemTeamPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemTeamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<MatchRecycleItemTeamPlayerBinding>inflateInternal(inflater, R.layout.match_recycle_item_team_player, null, false, component);
  }

  public static MatchRecycleItemTeamPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemTeamPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, or the binding returned for the id will not fit this
    // cast.
    return (MatchRecycleItemTeamPlayerBinding)bind(component, view, R.layout.match_recycle_item_team_player);
  }
}
