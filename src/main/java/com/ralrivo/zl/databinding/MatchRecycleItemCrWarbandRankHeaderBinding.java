/*
 * Declares the typed handle for the warband rank header layout. It exposes no view fields, only
 * the root that ViewDataBinding keeps. All inflate and bind overloads route to ViewDataBinding
 * with R.layout.match_recycle_item_cr_warband_rank_header, and the shorter forms add
 * DataBindingUtil's default component.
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

public abstract class MatchRecycleItemCrWarbandRankHeaderBinding extends ViewDataBinding {
  /**
   * Takes no views; only the component, root and local field count reach the base class.
   */
  protected MatchRecycleItemCrWarbandRankHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the header is not added to
   * it.
   */
  @NonNull
  public static MatchRecycleItemCrWarbandRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands this layout id and the component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static MatchRecycleItemCrWarbandRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemCrWarbandRankHeaderBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_warband_rank_header, root, attachToRoot, component);
  }

  /**
   * Inflates standalone with no parent.
   */
  @NonNull
  public static MatchRecycleItemCrWarbandRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrWarbandRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemCrWarbandRankHeaderBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_warband_rank_header, null, false, component);
  }

  /**
   * Wraps an existing header view using the default component.
   */
  public static MatchRecycleItemCrWarbandRankHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemCrWarbandRankHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchRecycleItemCrWarbandRankHeaderBinding)bind(component, view, R.layout.match_recycle_item_cr_warband_rank_header);
  }
}
