/*
 * Exposes seven views of the match_recycle_recommend_item layout as public final fields: one
 * ConstraintLayout, one ImageView and five TextViews. Static methods produce a binding by
 * inflating that layout or by binding a view already inflated from it. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those hand the
 * layout id to ViewDataBinding, which builds the binding that is returned.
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

public abstract class MatchRecycleRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Declared as a TextView, so TextView calls are what apply to it.
   */
  @NonNull
  public final TextView ivStatus;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvMatchNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters come in alphabetical field order: clItem, ivLogo, ivStatus, tvJoinNum,
   * tvMatchNum, tvTime, tvTitle. Subclasses must pass views in exactly this order. Four of the
   * five TextViews sit next to each other, so a mix-up among them would not fail any cast.
   */
  protected MatchRecycleRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clItem, ImageView ivLogo, TextView ivStatus, TextView tvJoinNum, TextView tvMatchNum, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivLogo = ivLogo;
    this.ivStatus = ivStatus;
    this.tvJoinNum = tvJoinNum;
    this.tvMatchNum = tvMatchNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MatchRecycleRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated root becomes a child of root. If false, root only
    // shapes the layout parameters.
    return ViewDataBinding.<MatchRecycleRecommendItemBinding>inflateInternal(inflater, R.layout.match_recycle_recommend_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view with no parent layout
    // parameters applied.
    return ViewDataBinding.<MatchRecycleRecommendItemBinding>inflateInternal(inflater, R.layout.match_recycle_recommend_item, null, false, component);
  }

  public static MatchRecycleRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for an already inflated view under this layout id and casts it to this
    // class.
    return (MatchRecycleRecommendItemBinding)bind(component, view, R.layout.match_recycle_recommend_item);
  }
}
