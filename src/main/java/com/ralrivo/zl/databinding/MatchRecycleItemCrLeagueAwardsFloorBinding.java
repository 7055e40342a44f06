/*
 * Declares the typed handle for the match_recycle_item_cr_league_awards_floor layout, exposing two
 * TextViews, tvRemark and tvTitle. inflate builds a new tree with ViewDataBinding.inflateInternal
 * and bind wraps one that exists. Every overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent(). MatchRecycleItemCrLeagueAwardsFloorBindingImpl looks the
 * views up and calls the protected constructor.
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

import com.ralrivo.zl.R;

public abstract class MatchRecycleItemCrLeagueAwardsFloorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in parameter order, tvRemark then tvTitle, which is the reverse of their slot
   * order in the subclass.
   */
  protected MatchRecycleItemCrLeagueAwardsFloorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRemark, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MatchRecycleItemCrLeagueAwardsFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set globally through DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrLeagueAwardsFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemCrLeagueAwardsFloorBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_league_awards_floor, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemCrLeagueAwardsFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrLeagueAwardsFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is not attached anywhere.
    return ViewDataBinding.<MatchRecycleItemCrLeagueAwardsFloorBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_league_awards_floor, null, false, component);
  }

  public static MatchRecycleItemCrLeagueAwardsFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemCrLeagueAwardsFloorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding from the layout id, and the result is cast to this type.
    return (MatchRecycleItemCrLeagueAwardsFloorBinding)bind(component, view, R.layout.match_recycle_item_cr_league_awards_floor);
  }
}
