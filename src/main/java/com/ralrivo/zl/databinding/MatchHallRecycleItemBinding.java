/*
 * Gives typed access to the views of the match_hall_recycle_item layout: a row container, an
 * ImageView, a RoundedImageView and five text views. A caller gets an instance either by inflating
 * the layout through one of the inflate overloads or by wrapping an already inflated view with
 * bind. Both routes end in ViewDataBinding with this layout's id, and the final view fields are
 * filled once through the constructor.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrivo.zl.R;

/**
 * Holds one final reference per mapped view, set only in the constructor, so a binding points at
 * the same views for its whole life.
 */
public abstract class MatchHallRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivJoinType;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 because the layout
   * observes no fields.
   */
  protected MatchHallRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivJoinType, RoundedImageView ivLogo, TextView tvCount,
      TextView tvNum, TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivJoinType = ivJoinType;
    this.ivLogo = ivLogo;
    this.tvCount = tvCount;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; with attachToRoot false the row is not added to root, which only
   * serves to build its layout params.
   */
  @NonNull
  public static MatchHallRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchHallRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking overloads arrive here, and the layout id is what ties the returned
    // binding to this one layout.
    return ViewDataBinding.<MatchHallRecycleItemBinding>inflateInternal(inflater, R.layout.match_hall_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchHallRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchHallRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout attributes have no parent to produce layout params, so
    // they only take effect once the view is added somewhere.
    return ViewDataBinding.<MatchHallRecycleItemBinding>inflateInternal(inflater, R.layout.match_hall_recycle_item, null, false, component);
  }

  /**
   * The view must be the root of match_hall_recycle_item, since the lookup is keyed on that layout
   * id.
   */
  public static MatchHallRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchHallRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (MatchHallRecycleItemBinding)bind(component, view, R.layout.match_hall_recycle_item);
  }
}
