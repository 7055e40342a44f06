/*
 * Offers typed creation and attachment for the include_match_fragment_league_info_maps layout. The
 * inflate overloads build new views, and the bind overloads wrap an existing tree. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * versions. Those versions pass R.layout.include_match_fragment_league_info_maps to
 * ViewDataBinding, which returns the concrete instance.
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

public abstract class IncludeMatchFragmentLeagueInfoMapsBinding extends ViewDataBinding {
  /**
   * Forwards the arguments unchanged; the subclass supplies how many observable local fields it
   * tracks.
   */
  protected IncludeMatchFragmentLeagueInfoMapsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeMatchFragmentLeagueInfoMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMatchFragmentLeagueInfoMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only lends layout params unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return ViewDataBinding.<IncludeMatchFragmentLeagueInfoMapsBinding>inflateInternal(inflater, R.layout.include_match_fragment_league_info_maps, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMatchFragmentLeagueInfoMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMatchFragmentLeagueInfoMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and carries no parent-derived layout
    // params.
    return ViewDataBinding.<IncludeMatchFragmentLeagueInfoMapsBinding>inflateInternal(inflater, R.layout.include_match_fragment_league_info_maps, null, false, component);
  }

  public static IncludeMatchFragmentLeagueInfoMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMatchFragmentLeagueInfoMapsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view inflated from the maps layout and casts it to this
    // type.
    return (IncludeMatchFragmentLeagueInfoMapsBinding)bind(component, view, R.layout.include_match_fragment_league_info_maps);
  }
}
