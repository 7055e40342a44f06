/*
 * Typed handle for the match_recycle_item_schedule_league layout. It exposes no view fields, so
 * callers reach the layout only through getRoot(). Its static factories inflate the layout or
 * attach to a view inflated from it, all keyed by this layout id and ending in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The short overloads add
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class MatchRecycleItemScheduleLeagueBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no id-tagged views to hand over.
   */
  protected MatchRecycleItemScheduleLeagueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Giving the parent with attachToRoot false keeps layout params resolved against it, while
   * leaving the adding of the row to the caller.
   */
  @NonNull
  public static MatchRecycleItemScheduleLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemScheduleLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemScheduleLeagueBinding>inflateInternal(inflater, R.layout.match_recycle_item_schedule_league, root, attachToRoot, component);
  }

  /**
   * A null parent means layout params on the layout's root are dropped.
   */
  @NonNull
  public static MatchRecycleItemScheduleLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemScheduleLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemScheduleLeagueBinding>inflateInternal(inflater, R.layout.match_recycle_item_schedule_league, null, false, component);
  }

  /**
   * The lookup is keyed by this layout id, so the view must be this layout's root.
   */
  public static MatchRecycleItemScheduleLeagueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemScheduleLeagueBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchRecycleItemScheduleLeagueBinding)bind(component, view, R.layout.match_recycle_item_schedule_league);
  }
}
