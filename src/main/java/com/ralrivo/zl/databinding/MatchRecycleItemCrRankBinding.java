/*
 * Declares a typed final field for each view with an id in the match_recycle_item_cr_rank layout,
 * among them two plain View fields and a RecyclerView, along with static factories that produce a
 * binding for it. The inflate overloads without a component pick up DataBindingUtil's default
 * component and forward to the deprecated ones, which pass this layout to inflateInternal. bind
 * instead attaches to views that already exist. Subclasses supply every view through the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

public abstract class MatchRecycleItemCrRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeTag;

  /**
   * Typed as View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final TextView imageTagLl;

  @NonNull
  public final TextView imageTagText;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView pointGoods;

  /**
   * Nothing in this binding sets an adapter or layout manager on this list, so the code that fills
   * the row must do so.
   */
  @NonNull
  public final RecyclerView rvPointGoods;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPointGoodsMore;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View vdivider;

  /**
   * Parameters are ordered by field name. imageTagLl is a TextView placed between two ImageViews,
   * so the subclass's casts must keep this exact order.
   */
  protected MatchRecycleItemCrRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView badgeTag, View divider, ImageView imageTag, TextView imageTagLl, TextView imageTagText, ImageView ivAvatar, ImageView ivExpand, TextView pointGoods, RecyclerView rvPointGoods, TextView tvName, TextView tvPointGoodsMore, TextView tvRank, TextView tvScore, View vdivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeTag = badgeTag;
    this.divider = divider;
    this.imageTag = imageTag;
    this.imageTagLl = imageTagLl;
    this.imageTagText = imageTagText;
    this.ivAvatar = ivAvatar;
    this.ivExpand = ivExpand;
    this.pointGoods = pointGoods;
    this.rvPointGoods = rvPointGoods;
    this.tvName = tvName;
    this.tvPointGoodsMore = tvPointGoodsMore;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.vdivider = vdivider;
  }

  @NonNull
  public static MatchRecycleItemCrRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<MatchRecycleItemCrRankBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_rank, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemCrRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<MatchRecycleItemCrRankBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_rank, null, false, component);
  }

  public static MatchRecycleItemCrRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemCrRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (MatchRecycleItemCrRankBinding)bind(component, view, R.layout.match_recycle_item_cr_rank);
  }
}
