/*
 * Exposes the twelve views of the match_recycle_item_rank layout that carry ids: four ImageViews,
 * four TextViews for ranker, score, tag and title, a label group made of the RelativeLayout
 * rlLabel with its icon and labelName, and two plain View dividers. Callers either inflate the
 * layout or bind a tree that already exists. Each path ends in the library's inflateInternal or
 * bind with the same layout id, and the default component is filled in where none is given. The
 * fields are final and are set only by the protected constructor that a subclass calls.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class MatchRecycleItemRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeTag;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivLabelIcon;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final RelativeLayout rlLabel;

  @NonNull
  public final TextView tvRanker;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vdivider;

  /**
   * The view parameters follow the alphabetical order of the field names, not the order of the
   * views in the layout. A subclass must pass them in exactly this order, because swapping two
   * views of the same type would compile and then bind the wrong widget.
   */
  protected MatchRecycleItemRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView badgeTag, View divider, ImageView ivAvatar, ImageView ivExpand, ImageView ivLabelIcon, TextView labelName, RelativeLayout rlLabel, TextView tvRanker, TextView tvScore, TextView tvTag, TextView tvTitle, View vdivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeTag = badgeTag;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivExpand = ivExpand;
    this.ivLabelIcon = ivLabelIcon;
    this.labelName = labelName;
    this.rlLabel = rlLabel;
    this.tvRanker = tvRanker;
    this.tvScore = tvScore;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.vdivider = vdivider;
  }

  @NonNull
  public static MatchRecycleItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with the same layout id, so inflating through any
    // of them yields the same view structure.
    return ViewDataBinding.<MatchRecycleItemRankBinding>inflateInternal(inflater, R.layout.match_recycle_item_rank, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives no parent, so the returned root has no layout parameters until a container adds it.
    return ViewDataBinding.<MatchRecycleItemRankBinding>inflateInternal(inflater, R.layout.match_recycle_item_rank, null, false, component);
  }

  public static MatchRecycleItemRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view through the library using the rank layout id; the cast holds
    // only when the class found extends this type.
    return (MatchRecycleItemRankBinding)bind(component, view, R.layout.match_recycle_item_rank);
  }
}
