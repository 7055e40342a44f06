/*
 * Exposes the avatar image and the two text views of the match_recycle_item_team_player_lack_info
 * layout as public final fields. Static factories either inflate that layout or bind to a view
 * already built from it. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding, which builds the concrete instance.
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

public abstract class MatchRecycleItemTeamPlayerLackInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive in the order ivAvatar, tvInfo, tvName. A subclass must pass them in that
   * order, whatever order they were found in the layout.
   */
  protected MatchRecycleItemTeamPlayerLackInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvInfo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @NonNull
  public static MatchRecycleItemTeamPlayerLackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the four-argument overload only in using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemTeamPlayerLackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root. With false, root only lends layout
    // parameters and the caller must attach the view.
    return ViewDataBinding.<MatchRecycleItemTeamPlayerLackInfoBinding>inflateInternal(inflater, R.layout.match_recycle_item_team_player_lack_info, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemTeamPlayerLackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemTeamPlayerLackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<MatchRecycleItemTeamPlayerLackInfoBinding>inflateInternal(inflater, R.layout.match_recycle_item_team_player_lack_info, null, false, component);
  }

  public static MatchRecycleItemTeamPlayerLackInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemTeamPlayerLackInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view under this layout id and casts it to this
    // class.
    return (MatchRecycleItemTeamPlayerLackInfoBinding)bind(component, view, R.layout.match_recycle_item_team_player_lack_info);
  }
}
