/*
 * Exposes the views of the match_fragment_bs_hall layout as public final fields and provides
 * static inflate and bind factories for it. Each factory passes R.layout.match_fragment_bs_hall to
 * ViewDataBinding, which creates the concrete subclass, and that subclass feeds the located views
 * into the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;
import com.ralrivo.zl.base.widgets.RiseNumberTextView;

/**
 * Abstract, so instances exist only as the concrete subclass produced by the factories below.
 */
public abstract class MatchFragmentBsHallBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so the references stay valid for
   * the binding's lifetime.
   */
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ScrollView hallScroll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lyPaiming;

  @NonNull
  public final LinearLayout lyRemaining;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final ConstraintLayout tipsLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvMaxSucceedCount;

  @NonNull
  public final TextView tvMaxSucceedCountTip;

  @NonNull
  public final TextView tvPaiming;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final RiseNumberTextView tvScore;

  @NonNull
  public final TextView tvWinTips;

  @NonNull
  public final ConstraintLayout victoryLayout;

  /**
   * The parameter order must match the order in which the subclass passes its array slots; the
   * many TextView parameters would otherwise receive each other's views without any cast error.
   */
  protected MatchFragmentBsHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStart, ScrollView hallScroll, ImageView ivBack, LinearLayout lyPaiming,
      LinearLayout lyRemaining, RecyclerView rvReward, TextView textScore,
      ConstraintLayout tipsLayout, ConstraintLayout toolbar, TextView tvMaxSucceedCount,
      TextView tvMaxSucceedCountTip, TextView tvPaiming, TextView tvRemaining,
      RiseNumberTextView tvScore, TextView tvWinTips, ConstraintLayout victoryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.hallScroll = hallScroll;
    this.ivBack = ivBack;
    this.lyPaiming = lyPaiming;
    this.lyRemaining = lyRemaining;
    this.rvReward = rvReward;
    this.textScore = textScore;
    this.tipsLayout = tipsLayout;
    this.toolbar = toolbar;
    this.tvMaxSucceedCount = tvMaxSucceedCount;
    this.tvMaxSucceedCountTip = tvMaxSucceedCountTip;
    this.tvPaiming = tvPaiming;
    this.tvRemaining = tvRemaining;
    this.tvScore = tvScore;
    this.tvWinTips = tvWinTips;
    this.victoryLayout = victoryLayout;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static MatchFragmentBsHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component and inflates R.layout.match_fragment_bs_hall through
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static MatchFragmentBsHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchFragmentBsHallBinding>inflateInternal(inflater, R.layout.match_fragment_bs_hall, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply to the root view.
   */
  @NonNull
  public static MatchFragmentBsHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchFragmentBsHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchFragmentBsHallBinding>inflateInternal(inflater, R.layout.match_fragment_bs_hall, null, false, component);
  }

  /**
   * The view must be the root of an already inflated match_fragment_bs_hall tree.
   */
  public static MatchFragmentBsHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchFragmentBsHallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the helper builds the binding class registered for this layout id.
    return (MatchFragmentBsHallBinding)bind(component, view, R.layout.match_fragment_bs_hall);
  }
}
