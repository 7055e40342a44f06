/*
 * Declares the view fields of the user_recycle_item_data layout and the static ways to get a
 * binding for it. Each inflate overload without a component passes DataBindingUtil's default
 * component to the matching overload that takes one. That overload inflates through
 * ViewDataBinding.inflateInternal, and bind does the same for a view already inflated. The
 * concrete binding fills the ten final view fields once, in its constructor.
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

public abstract class UserRecycleItemDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameLevel;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvLoseName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateName;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final TextView tvWinName;

  @NonNull
  public final TextView wordRank;

  /**
   * _localFieldCount is the number of observed fields the concrete binding tracks. The views
   * arrive in this parameter order, which callers must match.
   */
  protected UserRecycleItemDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView gameLevel, ImageView ivBg, TextView tvGameName, TextView tvLose, TextView tvLoseName, TextView tvRate, TextView tvRateName, TextView tvWin, TextView tvWinName, TextView wordRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameLevel = gameLevel;
    this.ivBg = ivBg;
    this.tvGameName = tvGameName;
    this.tvLose = tvLose;
    this.tvLoseName = tvLoseName;
    this.tvRate = tvRate;
    this.tvRateName = tvRateName;
    this.tvWin = tvWin;
    this.tvWinName = tvWinName;
    this.wordRank = wordRank;
  }

  @NonNull
  public static UserRecycleItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRecycleItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. When root is given it also
    // supplies the layout params.
    return ViewDataBinding.<UserRecycleItemDataBinding>inflateInternal(inflater, R.layout.user_recycle_item_data, root, attachToRoot, component);
  }

  @NonNull
  public static UserRecycleItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRecycleItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and without parent layout params.
    return ViewDataBinding.<UserRecycleItemDataBinding>inflateInternal(inflater, R.layout.user_recycle_item_data, null, false, component);
  }

  public static UserRecycleItemDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRecycleItemDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a user_recycle_item_data layout; the result is cast to this
    // type.
    return (UserRecycleItemDataBinding)bind(component, view, R.layout.user_recycle_item_data);
  }
}
