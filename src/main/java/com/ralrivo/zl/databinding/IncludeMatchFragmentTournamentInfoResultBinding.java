/*
 * Gives typed creation and attachment of a data binding for the
 * include_match_fragment_tournament_info_result layout. Each inflate overload calls
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload calls the base
 * class's bind and casts to this type. When a caller omits the component,
 * DataBindingUtil.getDefaultComponent() is used. The abstract class carries no views or variables;
 * its concrete subclass holds the root view and dirty flags.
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

public abstract class IncludeMatchFragmentTournamentInfoResultBinding extends ViewDataBinding {
  /**
   * Forwards the observed-field count so ViewDataBinding can size its listener table; the subclass
   * shown forwards 0.
   */
  protected IncludeMatchFragmentTournamentInfoResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeMatchFragmentTournamentInfoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot false keeps the view detached, with root only
    // supplying layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMatchFragmentTournamentInfoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMatchFragmentTournamentInfoResultBinding>inflateInternal(inflater, R.layout.include_match_fragment_tournament_info_result, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMatchFragmentTournamentInfoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the layout's root parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMatchFragmentTournamentInfoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMatchFragmentTournamentInfoResultBinding>inflateInternal(inflater, R.layout.include_match_fragment_tournament_info_result, null, false, component);
  }

  public static IncludeMatchFragmentTournamentInfoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMatchFragmentTournamentInfoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be this layout's inflated root, since the lookup must resolve to this type
    // for the cast to hold.
    return (IncludeMatchFragmentTournamentInfoResultBinding)bind(component, view, R.layout.include_match_fragment_tournament_info_result);
  }
}
