/*
 * Declares the typed handle for the match_recycle_item_cr_league_awards layout, exposing two
 * ImageViews, ivAward and ivAwardsBg, and three TextViews, tvContent, tvRemark and tvTitle.
 * Callers get an instance through inflate, which builds the tree with
 * ViewDataBinding.inflateInternal, or through bind, which wraps a tree already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * MatchRecycleItemCrLeagueAwardsBindingImpl supplies the views to the protected constructor.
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

public abstract class MatchRecycleItemCrLeagueAwardsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivAwardsBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is final and set only here, so the same view objects stay in place for the
   * binding's whole life; _localFieldCount is forwarded to the base class and is 0 from the
   * subclass.
   */
  protected MatchRecycleItemCrLeagueAwardsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAward, ImageView ivAwardsBg, TextView tvContent, TextView tvRemark, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAward = ivAward;
    this.ivAwardsBg = ivAwardsBg;
    this.tvContent = tvContent;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MatchRecycleItemCrLeagueAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrLeagueAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemCrLeagueAwardsBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_league_awards, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemCrLeagueAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrLeagueAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and gets no
    // layout parameters from one.
    return ViewDataBinding.<MatchRecycleItemCrLeagueAwardsBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_league_awards, null, false, component);
  }

  public static MatchRecycleItemCrLeagueAwardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemCrLeagueAwardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchRecycleItemCrLeagueAwardsBinding)bind(component, view, R.layout.match_recycle_item_cr_league_awards);
  }
}
