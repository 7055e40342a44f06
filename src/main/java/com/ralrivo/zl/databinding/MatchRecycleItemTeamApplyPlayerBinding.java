/*
 * Gives typed access to the four views of match_recycle_item_team_apply_player (two images and two
 * texts) and creates those bindings from a LayoutInflater or from an existing view. The inflate
 * overloads all meet in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads meet in ViewDataBinding.bind. The fields are final and set once by the subclass
 * constructor, so callers can read them as soon as a binding is returned.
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

public abstract class MatchRecycleItemTeamApplyPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Receives the views already cast by the subclass; the order is avatar, check, name, type, which
   * differs from the slot order the subclass uses.
   */
  protected MatchRecycleItemTeamApplyPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivCheck, TextView tvName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @NonNull
  public static MatchRecycleItemTeamApplyPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so this form matches the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemTeamApplyPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater build layout params from the parent; attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<MatchRecycleItemTeamApplyPlayerBinding>inflateInternal(inflater, R.layout.match_recycle_item_team_apply_player, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemTeamApplyPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemTeamApplyPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return ViewDataBinding.<MatchRecycleItemTeamApplyPlayerBinding>inflateInternal(inflater, R.layout.match_recycle_item_team_apply_player, null, false, component);
  }

  public static MatchRecycleItemTeamApplyPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemTeamApplyPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout, or the binding class chosen for the id
    // will not match the cast.
    return (MatchRecycleItemTeamApplyPlayerBinding)bind(component, view, R.layout.match_recycle_item_team_apply_player);
  }
}
