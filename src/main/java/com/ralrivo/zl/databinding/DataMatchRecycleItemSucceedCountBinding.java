/*
 * Gives typed access to the data_match_recycle_item_succeed_count layout and its three views that
 * have ids: one ImageView and two TextViews. The subclass constructor receives these views already
 * located, and this class stores them in public final fields, so callers read ivPoint, tips and
 * tvPoint directly instead of calling findViewById. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class DataMatchRecycleItemSucceedCountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvPoint;

  /**
   * The subclass passes the views in the order of its id table: ivPoint, tips, tvPoint, which
   * match binding slots 1, 2 and 3.
   */
  protected DataMatchRecycleItemSucceedCountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPoint, TextView tips, TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoint = ivPoint;
    this.tips = tips;
    this.tvPoint = tvPoint;
  }

  @NonNull
  public static DataMatchRecycleItemSucceedCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataMatchRecycleItemSucceedCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root; either way the binding for the
    // new tree is returned.
    return ViewDataBinding.<DataMatchRecycleItemSucceedCountBinding>inflateInternal(inflater, R.layout.data_match_recycle_item_succeed_count, root, attachToRoot, component);
  }

  @NonNull
  public static DataMatchRecycleItemSucceedCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataMatchRecycleItemSucceedCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false produces a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<DataMatchRecycleItemSucceedCountBinding>inflateInternal(inflater, R.layout.data_match_recycle_item_succeed_count, null, false, component);
  }

  public static DataMatchRecycleItemSucceedCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataMatchRecycleItemSucceedCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout id maps to this binding class.
    return (DataMatchRecycleItemSucceedCountBinding)bind(component, view, R.layout.data_match_recycle_item_succeed_count);
  }
}
