/*
 * Holds typed references to the two views of the match_recycle_item_cr_league_result_section
 * layout: a RoundedImageView avatar and a member-name text view. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload reaches the base
 * bind with it; overloads without a component first fetch DataBindingUtil's default one. A
 * subclass passes the found views through the protected constructor, and the final fields keep
 * them for the binding's life.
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

public abstract class MatchRecycleItemCrLeagueResultSectionBinding extends ViewDataBinding {
  /**
   * RoundedImageView from the makeramen library, used here for the avatar.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvMemberName;

  /**
   * The views come from the subclass already located in the inflated tree; the local field count
   * goes to ViewDataBinding unchanged.
   */
  protected MatchRecycleItemCrLeagueResultSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivAvatar, TextView tvMemberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvMemberName = tvMemberName;
  }

  @NonNull
  public static MatchRecycleItemCrLeagueResultSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrLeagueResultSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; false only lets root supply layout parameters.
    return ViewDataBinding.<MatchRecycleItemCrLeagueResultSectionBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_league_result_section, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemCrLeagueResultSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached, ready for a caller to place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrLeagueResultSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemCrLeagueResultSectionBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_league_result_section, null, false, component);
  }

  public static MatchRecycleItemCrLeagueResultSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemCrLeagueResultSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of the section layout, since the base bind resolves the binding by
    // this layout id.
    return (MatchRecycleItemCrLeagueResultSectionBinding)bind(component, view, R.layout.match_recycle_item_cr_league_result_section);
  }
}
