/*
 * Declares typed references to thirteen views of the match_recycle_item_bs_square layout, two of
 * them ConstraintLayouts, along with static factories. The inflate overloads build the view tree
 * from that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing view. The forms without a component argument use DataBindingUtil.getDefaultComponent().
 * A subclass passes the views in the constructor's parameter order, and each is kept in a final
 * field.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class MatchRecycleItemBsSquareBinding extends ViewDataBinding {
  /**
   * clItem and clItemDetail are ConstraintLayouts, so code can reach their children through the
   * layout itself as well as through the view fields below.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clItemDetail;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBsAvatar;

  @NonNull
  public final TextView tvBsName;

  @NonNull
  public final TextView tvCups;

  @NonNull
  public final TextView tvMvpRate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNoTag;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWinRate;

  /**
   * Each view is stored as given, with no null check; the local field count sizes the base class's
   * observable-field tracking.
   */
  protected MatchRecycleItemBsSquareBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clItem, ConstraintLayout clItemDetail, ImageView ivAudio, ImageView ivAvatar, ImageView ivBsAvatar, TextView tvBsName, TextView tvCups, TextView tvMvpRate, TextView tvNickname, TextView tvNoTag, TextView tvRemove, TextView tvType, TextView tvWinRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.clItemDetail = clItemDetail;
    this.ivAudio = ivAudio;
    this.ivAvatar = ivAvatar;
    this.ivBsAvatar = ivBsAvatar;
    this.tvBsName = tvBsName;
    this.tvCups = tvCups;
    this.tvMvpRate = tvMvpRate;
    this.tvNickname = tvNickname;
    this.tvNoTag = tvNoTag;
    this.tvRemove = tvRemove;
    this.tvType = tvType;
    this.tvWinRate = tvWinRate;
  }

  @NonNull
  public static MatchRecycleItemBsSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemBsSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the new view out of root while still using root for layout
    // parameters.
    return ViewDataBinding.<MatchRecycleItemBsSquareBinding>inflateInternal(inflater, R.layout.match_recycle_item_bs_square, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemBsSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemBsSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters of the XML root are not resolved against one.
    return ViewDataBinding.<MatchRecycleItemBsSquareBinding>inflateInternal(inflater, R.layout.match_recycle_item_bs_square, null, false, component);
  }

  public static MatchRecycleItemBsSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemBsSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from match_recycle_item_bs_square.
    return (MatchRecycleItemBsSquareBinding)bind(component, view, R.layout.match_recycle_item_bs_square);
  }
}
