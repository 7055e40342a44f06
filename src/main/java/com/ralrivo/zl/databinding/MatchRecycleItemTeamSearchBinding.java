/*
 * Binds the title text view and the RecyclerView of the match_recycle_item_team_search layout, and
 * provides factories that inflate that layout or attach to an existing view of it. The convenience
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those overloads call ViewDataBinding with this layout id, and the binding object comes back from
 * there.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

public abstract class MatchRecycleItemTeamSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is rvList then tvTitle. A subclass must match it, or the views end up in
   * the wrong fields.
   */
  protected MatchRecycleItemTeamSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MatchRecycleItemTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. Otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<MatchRecycleItemTeamSearchBinding>inflateInternal(inflater, R.layout.match_recycle_item_team_search, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemTeamSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root. No parent layout
    // parameters are applied to it.
    return ViewDataBinding.<MatchRecycleItemTeamSearchBinding>inflateInternal(inflater, R.layout.match_recycle_item_team_search, null, false, component);
  }

  public static MatchRecycleItemTeamSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemTeamSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from this layout id and casts it to this type.
    return (MatchRecycleItemTeamSearchBinding)bind(component, view, R.layout.match_recycle_item_team_search);
  }
}
