/*
 * Gives typed access to four views of the no-data item layout, R.layout.user_recycle_item_no_data:
 * a RoundedImageView from the makeramen roundedimageview library and three TextViews. Overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate. As a
 * result, inflation always reaches ViewDataBinding.inflateInternal and binding reaches
 * ViewDataBinding.bind, both with this layout id. The root view is not one of these fields; the
 * concrete subclass keeps it privately.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrivo.zl.R;

public abstract class UserRecycleItemNoDataBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivGameAvatar;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameToBind;

  @NonNull
  public final TextView tvLevel;

  /**
   * The subclass passes bindings[1], [2], [4] and [3] in this order, so reordering these
   * parameters without matching it would hand the wrong TextView to tvGameToBind or tvLevel.
   */
  protected UserRecycleItemNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivGameAvatar, TextView tvGameName, TextView tvGameToBind, TextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameAvatar = ivGameAvatar;
    this.tvGameName = tvGameName;
    this.tvGameToBind = tvGameToBind;
    this.tvLevel = tvLevel;
  }

  @NonNull
  public static UserRecycleItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRecycleItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserRecycleItemNoDataBinding>inflateInternal(inflater, R.layout.user_recycle_item_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static UserRecycleItemNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRecycleItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the layout's root are not turned into
    // layout parameters.
    return ViewDataBinding.<UserRecycleItemNoDataBinding>inflateInternal(inflater, R.layout.user_recycle_item_no_data, null, false, component);
  }

  public static UserRecycleItemNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRecycleItemNoDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserRecycleItemNoDataBinding)bind(component, view, R.layout.user_recycle_item_no_data);
  }
}
