/*
 * Gives typed access to the five views of the vpoint list item layout,
 * R.layout.vpoint_recycle_item: the root ConstraintLayout clItem and four TextViews. Every
 * overload lacking a component argument passes DataBindingUtil.getDefaultComponent() on. Inflation
 * therefore ends in ViewDataBinding.inflateInternal and binding in ViewDataBinding.bind, both
 * keyed by this layout id. The factories return an instance of a concrete subclass of this
 * abstract class.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class VpointRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * The subclass supplies slots 0, 4, 2, 1 and 3 in this order, because its slot numbers come from
   * its id map while these parameters follow field order.
   */
  protected VpointRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, TextView tvAccount, TextView tvTime, TextView tvTitle,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tvAccount = tvAccount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static VpointRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VpointRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VpointRecycleItemBinding>inflateInternal(inflater, R.layout.vpoint_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static VpointRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VpointRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, the same as calling the three-argument form with null and false.
    return ViewDataBinding.<VpointRecycleItemBinding>inflateInternal(inflater, R.layout.vpoint_recycle_item, null, false, component);
  }

  public static VpointRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpointRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VpointRecycleItemBinding)bind(component, view, R.layout.vpoint_recycle_item);
  }
}
