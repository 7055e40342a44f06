/*
 * Typed handle for the match_recycle_item_search_cr_card layout, exposing a LinearLayout
 * container, two ImageViews and a TextView. Callers set these directly to show one card entry.
 * Static factories inflate the layout or attach to a view already inflated from it, all keyed by
 * this layout id through ViewDataBinding.inflateInternal or ViewDataBinding.bind. The shorter
 * overloads add DataBindingUtil.getDefaultComponent().
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class MatchRecycleItemSearchCrCardBinding extends ViewDataBinding {
  /**
   * item is an inner LinearLayout with its own id, separate from the row's root returned by
   * getRoot().
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivCard;

  /**
   * Despite its prefix, rlCheck is declared as an ImageView, so it is used as an image, not as a
   * container.
   */
  @NonNull
  public final ImageView rlCheck;

  @NonNull
  public final TextView tvCardName;

  /**
   * The views must be passed in this order: item, ivCard, rlCheck, tvCardName.
   */
  protected MatchRecycleItemSearchCrCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout item, ImageView ivCard, ImageView rlCheck, TextView tvCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivCard = ivCard;
    this.rlCheck = rlCheck;
    this.tvCardName = tvCardName;
  }

  /**
   * With the parent given and attachToRoot false, layout params are built from the parent while
   * the row stays unattached.
   */
  @NonNull
  public static MatchRecycleItemSearchCrCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemSearchCrCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemSearchCrCardBinding>inflateInternal(inflater, R.layout.match_recycle_item_search_cr_card, root, attachToRoot, component);
  }

  /**
   * The parent is null here, so layout params on the layout's root are not applied.
   */
  @NonNull
  public static MatchRecycleItemSearchCrCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemSearchCrCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemSearchCrCardBinding>inflateInternal(inflater, R.layout.match_recycle_item_search_cr_card, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the lookup is keyed by this layout id.
   */
  public static MatchRecycleItemSearchCrCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemSearchCrCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchRecycleItemSearchCrCardBinding)bind(component, view, R.layout.match_recycle_item_search_cr_card);
  }
}
