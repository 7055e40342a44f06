/*
 * Provides final references to the three views of the tournament_recycle_item_my_game_savor
 * layout, two images and one text. Static inflate and bind helpers return them as one typed
 * object. Each helper calls a ViewDataBinding method with that layout id; overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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

public abstract class TournamentRecycleItemMyGameSavorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView rivLogo;

  @NonNull
  public final TextView tvName;

  /**
   * Both image parameters are ImageView, so swapping imgEdit and rivLogo in the subclass call
   * would compile yet bind the wrong views. The subclass passes slot 3 first, then slot 1.
   */
  protected TournamentRecycleItemMyGameSavorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgEdit, ImageView rivLogo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEdit = imgEdit;
    this.rivLogo = rivLogo;
    this.tvName = tvName;
  }

  @NonNull
  public static TournamentRecycleItemMyGameSavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemMyGameSavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal along with this layout id.
    return ViewDataBinding.<TournamentRecycleItemMyGameSavorBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_my_game_savor, root, attachToRoot, component);
  }

  @NonNull
  public static TournamentRecycleItemMyGameSavorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemMyGameSavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view comes back unattached.
    return ViewDataBinding.<TournamentRecycleItemMyGameSavorBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_my_game_savor, null, false, component);
  }

  public static TournamentRecycleItemMyGameSavorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentRecycleItemMyGameSavorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tournament_recycle_item_my_game_savor.
    return (TournamentRecycleItemMyGameSavorBinding)bind(component, view, R.layout.tournament_recycle_item_my_game_savor);
  }
}
