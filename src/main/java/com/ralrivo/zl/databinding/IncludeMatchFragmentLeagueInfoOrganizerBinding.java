/*
 * Exposes typed inflate and bind methods for the include_match_fragment_league_info_organizer
 * layout. Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. The deprecated versions call into ViewDataBinding with
 * R.layout.include_match_fragment_league_info_organizer, and the library returns the generated
 * subclass typed as this class.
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

public abstract class IncludeMatchFragmentLeagueInfoOrganizerBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding; the concrete subclass states how many local fields it observes.
   */
  protected IncludeMatchFragmentLeagueInfoOrganizerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeMatchFragmentLeagueInfoOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMatchFragmentLeagueInfoOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is only used to build layout params for the inflated view; if
    // true, the view is also added to root.
    return ViewDataBinding.<IncludeMatchFragmentLeagueInfoOrganizerBinding>inflateInternal(inflater, R.layout.include_match_fragment_league_info_organizer, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMatchFragmentLeagueInfoOrganizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMatchFragmentLeagueInfoOrganizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false returns a detached view with no parent
    // layout params.
    return ViewDataBinding.<IncludeMatchFragmentLeagueInfoOrganizerBinding>inflateInternal(inflater, R.layout.include_match_fragment_league_info_organizer, null, false, component);
  }

  public static IncludeMatchFragmentLeagueInfoOrganizerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMatchFragmentLeagueInfoOrganizerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the organizer layout in its binding and casts the result
    // to this type.
    return (IncludeMatchFragmentLeagueInfoOrganizerBinding)bind(component, view, R.layout.include_match_fragment_league_info_organizer);
  }
}
