/*
 * Gives binding access to the match_recycle_item_recommened_footer layout, which exposes no child
 * view fields, so a caller reaches only its root through the base class. The inflate overloads
 * build a new tree and the bind overloads wrap one that already exists. Calls without a component
 * forward DataBindingUtil.getDefaultComponent(), and every path uses this layout id.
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

public abstract class MatchRecycleItemRecommenedFooterBinding extends ViewDataBinding {
  /**
   * Takes no views because the class declares no view fields. _localFieldCount is forwarded
   * unchanged.
   */
  protected MatchRecycleItemRecommenedFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MatchRecycleItemRecommenedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemRecommenedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, LayoutInflater also adds the new view to root; otherwise root only
    // shapes the layout parameters.
    return ViewDataBinding.<MatchRecycleItemRecommenedFooterBinding>inflateInternal(inflater, R.layout.match_recycle_item_recommened_footer, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemRecommenedFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemRecommenedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the footer view has no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<MatchRecycleItemRecommenedFooterBinding>inflateInternal(inflater, R.layout.match_recycle_item_recommened_footer, null, false, component);
  }

  public static MatchRecycleItemRecommenedFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemRecommenedFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the footer binding for view through the library; the cast holds only when the class
    // found extends this type.
    return (MatchRecycleItemRecommenedFooterBinding)bind(component, view, R.layout.match_recycle_item_recommened_footer);
  }
}
