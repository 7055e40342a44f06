/*
 * Offers static factories for the community_game_detail_title_toolbar layout; the binding keeps no
 * typed view handles, only the root held by the parent. Inflate overloads route to
 * ViewDataBinding.inflateInternal with this layout's ID, and bind overloads route to
 * ViewDataBinding.bind with a cast to this type. The forms without a component argument pass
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

public abstract class CommunityGameDetailTitleToolbarBinding extends ViewDataBinding {
  /**
   * No view arguments are taken because this layout exposes no views by ID.
   */
  protected CommunityGameDetailTitleToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommunityGameDetailTitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so an app-wide component still reaches this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityGameDetailTitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the new tree joins root; a non-null root still supplies layout
    // params either way.
    return ViewDataBinding.<CommunityGameDetailTitleToolbarBinding>inflateInternal(inflater, R.layout.community_game_detail_title_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityGameDetailTitleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityGameDetailTitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view without parent layout params.
    return ViewDataBinding.<CommunityGameDetailTitleToolbarBinding>inflateInternal(inflater, R.layout.community_game_detail_title_toolbar, null, false, component);
  }

  public static CommunityGameDetailTitleToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityGameDetailTitleToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout, whose ID picks the binding class.
    return (CommunityGameDetailTitleToolbarBinding)bind(component, view, R.layout.community_game_detail_title_toolbar);
  }
}
