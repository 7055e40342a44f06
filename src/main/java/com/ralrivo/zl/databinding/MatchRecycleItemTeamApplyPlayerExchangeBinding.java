/*
 * Gives typed access to the avatar image and name text of
 * match_recycle_item_team_apply_player_exchange, and creates that binding by inflating the layout
 * or by binding an existing view. The inflate paths converge on ViewDataBinding.inflateInternal
 * and the bind paths on ViewDataBinding.bind, both with this layout id. The two public fields are
 * final and are filled once by the subclass constructor.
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

public abstract class MatchRecycleItemTeamApplyPlayerExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass the two views already cast; the fields cannot change afterwards.
   */
  protected MatchRecycleItemTeamApplyPlayerExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @NonNull
  public static MatchRecycleItemTeamApplyPlayerExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component for callers that do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemTeamApplyPlayerExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return ViewDataBinding.<MatchRecycleItemTeamApplyPlayerExchangeBinding>inflateInternal(inflater, R.layout.match_recycle_item_team_apply_player_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemTeamApplyPlayerExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemTeamApplyPlayerExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and so is not attached anywhere.
    return ViewDataBinding.<MatchRecycleItemTeamApplyPlayerExchangeBinding>inflateInternal(inflater, R.layout.match_recycle_item_team_apply_player_exchange, null, false, component);
  }

  public static MatchRecycleItemTeamApplyPlayerExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemTeamApplyPlayerExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding class chosen for this layout id is a subclass of this
    // one.
    return (MatchRecycleItemTeamApplyPlayerExchangeBinding)bind(component, view, R.layout.match_recycle_item_team_apply_player_exchange);
  }
}
