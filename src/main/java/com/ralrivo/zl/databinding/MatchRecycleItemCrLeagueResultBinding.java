/*
 * Holds typed references to the avatar, two image views and two text views of the
 * match_recycle_item_cr_league_result layout, and offers static entry points to create or attach
 * it. The inflate overloads without a component argument fetch DataBindingUtil's default component
 * and pass it on; the others hand the layout id to ViewDataBinding.inflateInternal. The bind
 * overloads work the same way on an existing view. The subclass delivers all five views through
 * the protected constructor, and they never change afterwards.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrivo.zl.R;

public abstract class MatchRecycleItemCrLeagueResultBinding extends ViewDataBinding {
  /**
   * A RoundedImageView from the makeramen library; MatchRecycleItemCrLeagueResultBindingImpl fills
   * it from slot 1.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * Second field here but filled from slot 5, the last id slot, so field order and slot order
   * differ.
   */
  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivAwardsBg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvAwardsType;

  /**
   * Parameter order is what subclasses must match when passing found views; nothing here checks
   * the views against the layout.
   */
  protected MatchRecycleItemCrLeagueResultBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivAvatar, ImageView ivAward, ImageView ivAwardsBg, TextView nameTv, TextView tvAwardsType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAward = ivAward;
    this.ivAwardsBg = ivAwardsBg;
    this.nameTv = nameTv;
    this.tvAwardsType = tvAwardsType;
  }

  @NonNull
  public static MatchRecycleItemCrLeagueResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the root to the given parent as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrLeagueResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemCrLeagueResultBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_league_result, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemCrLeagueResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is returned detached and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrLeagueResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attach, the same as the one-argument overload but with an
    // explicit component.
    return ViewDataBinding.<MatchRecycleItemCrLeagueResultBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_league_result, null, false, component);
  }

  public static MatchRecycleItemCrLeagueResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemCrLeagueResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout, because the base lookup is keyed by
    // the layout id.
    return (MatchRecycleItemCrLeagueResultBinding)bind(component, view, R.layout.match_recycle_item_cr_league_result);
  }
}
