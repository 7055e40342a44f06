/*
 * Typed handle for the match_recycle_item_recommened_header layout, holding four TextView
 * references for callers to fill in. Its static factories either inflate that layout or attach to
 * a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, keyed by the same layout id. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the component.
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

import com.ralrivo.zl.R;

public abstract class MatchRecycleItemRecommenedHeaderBinding extends ViewDataBinding {
  /**
   * Each view handle is assigned once in the constructor and never changes afterwards.
   */
  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMatchNum;

  @NonNull
  public final TextView tvMore;

  /**
   * The views must arrive in this parameter order, and _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected MatchRecycleItemRecommenedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvJoinNum, TextView tvLevel, TextView tvMatchNum, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvJoinNum = tvJoinNum;
    this.tvLevel = tvLevel;
    this.tvMatchNum = tvMatchNum;
    this.tvMore = tvMore;
  }

  /**
   * Inside an adapter, pass the parent with attachToRoot false: the inflater then builds the row's
   * layout params from that parent without adding the row to it.
   */
  @NonNull
  public static MatchRecycleItemRecommenedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemRecommenedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemRecommenedHeaderBinding>inflateInternal(inflater, R.layout.match_recycle_item_recommened_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params declared on the layout's root are not applied.
   */
  @NonNull
  public static MatchRecycleItemRecommenedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemRecommenedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemRecommenedHeaderBinding>inflateInternal(inflater, R.layout.match_recycle_item_recommened_header, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the lookup is keyed by this layout id.
   */
  public static MatchRecycleItemRecommenedHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemRecommenedHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchRecycleItemRecommenedHeaderBinding)bind(component, view, R.layout.match_recycle_item_recommened_header);
  }
}
