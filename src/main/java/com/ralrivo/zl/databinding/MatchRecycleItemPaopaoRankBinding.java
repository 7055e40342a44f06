/*
 * Gives typed access to a ranking row layout with ten named views: four images, three text views,
 * a LinearLayout container and two plain divider views. Callers obtain it through inflate, which
 * builds the row from its layout resource, or through bind, which wraps a tree already built from
 * that resource. A subclass locates the ten views and passes them to the protected constructor.
 * This class keeps them in final fields, so they cannot be reassigned after construction.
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

public abstract class MatchRecycleItemPaopaoRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeTag;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvScore;

  /**
   * This field is typed as a LinearLayout, not a TextView, so callers reach it as a container.
   */
  @NonNull
  public final LinearLayout tvUser;

  @NonNull
  public final View vdivider;

  /**
   * Views are stored in declaration order. Several parameters share a type, so a subclass must
   * keep each one in its exact position, or the fields would silently swap.
   */
  protected MatchRecycleItemPaopaoRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView badgeTag, View divider, ImageView ivAvatar, ImageView ivExpand, ImageView ivUser, TextView tvName, TextView tvPos, TextView tvScore, LinearLayout tvUser, View vdivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeTag = badgeTag;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivExpand = ivExpand;
    this.ivUser = ivUser;
    this.tvName = tvName;
    this.tvPos = tvPos;
    this.tvScore = tvScore;
    this.tvUser = tvUser;
    this.vdivider = vdivider;
  }

  /**
   * With a parent and attachToRoot false, the parent only lends layout parameters. The list
   * attaches the row later.
   */
  @NonNull
  public static MatchRecycleItemPaopaoRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the resource id, the parent and the attach choice to the library inflater and returns
   * the typed binding.
   */
  @NonNull
  @Deprecated
  public static MatchRecycleItemPaopaoRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemPaopaoRankBinding>inflateInternal(inflater, R.layout.match_recycle_item_paopao_rank, root, attachToRoot, component);
  }

  /**
   * With no parent, the root gets no container layout parameters and stays detached.
   */
  @NonNull
  public static MatchRecycleItemPaopaoRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemPaopaoRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemPaopaoRankBinding>inflateInternal(inflater, R.layout.match_recycle_item_paopao_rank, null, false, component);
  }

  /**
   * Wraps an existing tree. The cast in the overload below assumes the view was inflated from this
   * layout resource.
   */
  public static MatchRecycleItemPaopaoRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemPaopaoRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchRecycleItemPaopaoRankBinding)bind(component, view, R.layout.match_recycle_item_paopao_rank);
  }
}
