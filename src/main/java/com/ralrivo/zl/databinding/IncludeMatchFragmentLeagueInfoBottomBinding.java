/*
 * Supplies typed bindings for R.layout.include_match_fragment_league_info_bottom, built either by
 * inflating the layout or by attaching to an existing root view of it. The overloads that take no
 * component pass DataBindingUtil's default component on to the deprecated ones. Those deprecated
 * ones give the layout id to the ViewDataBinding helpers, which construct the concrete instance.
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

public abstract class IncludeMatchFragmentLeagueInfoBottomBinding extends ViewDataBinding {
  /**
   * The implementation passes 0 here, so the base class watches no observable fields.
   */
  protected IncludeMatchFragmentLeagueInfoBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeMatchFragmentLeagueInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; if it is given, attachToRoot decides between adding the view to root and
    // only taking root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMatchFragmentLeagueInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMatchFragmentLeagueInfoBottomBinding>inflateInternal(inflater, R.layout.include_match_fragment_league_info_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMatchFragmentLeagueInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMatchFragmentLeagueInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the caller must place the returned view into a
    // container.
    return ViewDataBinding.<IncludeMatchFragmentLeagueInfoBottomBinding>inflateInternal(inflater, R.layout.include_match_fragment_league_info_bottom, null, false, component);
  }

  public static IncludeMatchFragmentLeagueInfoBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMatchFragmentLeagueInfoBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root view of an inflated include_match_fragment_league_info_bottom layout fits
    // here; the base result is cast to this type.
    return (IncludeMatchFragmentLeagueInfoBottomBinding)bind(component, view, R.layout.include_match_fragment_league_info_bottom);
  }
}
