/*
 * Declares typed handles to four views of the community_activity_leaderboard layout, plus static
 * factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource ID. Both bind overloads end in
 * ViewDataBinding.bind, and the result is cast to this type. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class CommunityActivityLeaderboardBinding extends ViewDataBinding {
  /**
   * These handles are final and set only by the constructor, so a subclass must pass every view to
   * super.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  protected CommunityActivityLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, FrameLayout flMain, ImageView ivBack, TextView tvTitle) {
    // _localFieldCount sizes the parent's tracking of observable fields; subclasses here pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.flMain = flMain;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommunityActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any component registered for the whole app still
    // applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; a non-null root still
    // supplies layout params when it is false.
    return ViewDataBinding.<CommunityActivityLeaderboardBinding>inflateInternal(inflater, R.layout.community_activity_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached and without parent layout params.
    return ViewDataBinding.<CommunityActivityLeaderboardBinding>inflateInternal(inflater, R.layout.community_activity_leaderboard, null, false, component);
  }

  public static CommunityActivityLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityActivityLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from this layout; the layout ID selects which
    // binding class the lookup builds.
    return (CommunityActivityLeaderboardBinding)bind(component, view, R.layout.community_activity_leaderboard);
  }
}
