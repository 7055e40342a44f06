/*
 * Typed handle for the match_recycle_item_schedule_tournament layout. It has no view fields, so
 * the only way in is getRoot(). Each static factory either inflates this layout or attaches to a
 * view built from it, passing this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class MatchRecycleItemScheduleTournamentBinding extends ViewDataBinding {
  /**
   * There are no view parameters, since the layout offers no id-tagged views to keep.
   */
  protected MatchRecycleItemScheduleTournamentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passing the parent with attachToRoot false resolves the root's layout params against it but
   * leaves the row detached.
   */
  @NonNull
  public static MatchRecycleItemScheduleTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemScheduleTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemScheduleTournamentBinding>inflateInternal(inflater, R.layout.match_recycle_item_schedule_tournament, root, attachToRoot, component);
  }

  /**
   * Because the parent is null, the inflater ignores layout params on the layout's root.
   */
  @NonNull
  public static MatchRecycleItemScheduleTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemScheduleTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemScheduleTournamentBinding>inflateInternal(inflater, R.layout.match_recycle_item_schedule_tournament, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the lookup uses this layout id.
   */
  public static MatchRecycleItemScheduleTournamentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemScheduleTournamentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchRecycleItemScheduleTournamentBinding)bind(component, view, R.layout.match_recycle_item_schedule_tournament);
  }
}
