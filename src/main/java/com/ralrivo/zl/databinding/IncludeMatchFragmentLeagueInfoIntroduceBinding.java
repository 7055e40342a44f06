/*
 * Gives typed entry points for the include_match_fragment_league_info_introduce layout. The
 * inflate overloads build a new view tree, and the bind overloads attach to a tree that is already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts, which hand the layout id to ViewDataBinding, so callers only ever hold
 * this abstract type.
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

public abstract class IncludeMatchFragmentLeagueInfoIntroduceBinding extends ViewDataBinding {
  /**
   * Hands the component, root view and count of observable local fields to ViewDataBinding; the
   * subclass picks the count.
   */
  protected IncludeMatchFragmentLeagueInfoIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeMatchFragmentLeagueInfoIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMatchFragmentLeagueInfoIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater still uses root to build the
    // layout params but does not add the view to it.
    return ViewDataBinding.<IncludeMatchFragmentLeagueInfoIntroduceBinding>inflateInternal(inflater, R.layout.include_match_fragment_league_info_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMatchFragmentLeagueInfoIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMatchFragmentLeagueInfoIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new tree detached with no parent layout params, so the
    // caller must add it to a parent.
    return ViewDataBinding.<IncludeMatchFragmentLeagueInfoIntroduceBinding>inflateInternal(inflater, R.layout.include_match_fragment_league_info_introduce, null, false, component);
  }

  public static IncludeMatchFragmentLeagueInfoIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMatchFragmentLeagueInfoIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding for a view already inflated from this layout, and the cast
    // narrows it to this type.
    return (IncludeMatchFragmentLeagueInfoIntroduceBinding)bind(component, view, R.layout.include_match_fragment_league_info_introduce);
  }
}
