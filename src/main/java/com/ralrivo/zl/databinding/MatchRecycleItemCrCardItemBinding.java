/*
 * Declares the typed handle for the match_recycle_item_cr_card_item layout, exposing its one
 * ImageView as ivCard, together with the static ways to obtain it. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). inflate then goes through
 * ViewDataBinding.inflateInternal to build a new view tree, while bind attaches to a tree that
 * already exists. The concrete constructor call comes from MatchRecycleItemCrCardItemBindingImpl.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class MatchRecycleItemCrCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  /**
   * The subclass looks the view up first and passes it in; _localFieldCount tells the base class
   * how many observable fields to track, and MatchRecycleItemCrCardItemBindingImpl passes 0.
   */
  protected MatchRecycleItemCrCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
  }

  @NonNull
  public static MatchRecycleItemCrCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemCrCardItemBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemCrCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must add to
    // a parent itself.
    return ViewDataBinding.<MatchRecycleItemCrCardItemBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_card_item, null, false, component);
  }

  public static MatchRecycleItemCrCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemCrCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchRecycleItemCrCardItemBinding)bind(component, view, R.layout.match_recycle_item_cr_card_item);
  }
}
