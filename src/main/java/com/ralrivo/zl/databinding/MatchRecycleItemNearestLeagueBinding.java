/*
 * Gives typed access to a list row layout that holds two images and two text views, so callers
 * reach them through fields instead of looking them up by id. An instance comes from one of the
 * inflate overloads, which build a new view tree from the layout resource, or from bind, which
 * wraps a tree already inflated from that layout. A subclass finds the four views and passes them
 * in. This class only stores them in final fields, which are fixed once construction ends.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class MatchRecycleItemNearestLeagueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  protected MatchRecycleItemNearestLeagueBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLeft, ImageView ivRight, TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  /**
   * This is the usual entry point for a list adapter. With a non-null parent and attachToRoot
   * false, the parent only supplies layout parameters, and the row is left unattached so the list
   * can add it. Uses the default binding component, which may be null.
   */
  @NonNull
  public static MatchRecycleItemNearestLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout resource, the parent and the attach choice straight to the library inflater.
   * The result is already typed as this binding.
   */
  @NonNull
  @Deprecated
  public static MatchRecycleItemNearestLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemNearestLeagueBinding>inflateInternal(inflater, R.layout.match_recycle_item_nearest_league, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static MatchRecycleItemNearestLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemNearestLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemNearestLeagueBinding>inflateInternal(inflater, R.layout.match_recycle_item_nearest_league, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one. The cast in the two-argument
   * overload assumes the view was inflated from this same layout.
   */
  public static MatchRecycleItemNearestLeagueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemNearestLeagueBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchRecycleItemNearestLeagueBinding)bind(component, view, R.layout.match_recycle_item_nearest_league);
  }
}
