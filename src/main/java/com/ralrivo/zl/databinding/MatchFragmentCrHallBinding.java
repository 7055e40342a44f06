/*
 * Holds references to the views of the match_fragment_cr_hall layout, among them a back image,
 * start and cancel text views, a reward list and several status texts, and offers static inflate
 * and bind entry points. Inflate overloads end in ViewDataBinding.inflateInternal with that layout
 * id, and bind overloads end in ViewDataBinding.bind. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the protected constructor, which assigns each final field once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

public abstract class MatchFragmentCrHallBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView ivBack;

  /**
   * The only list in this layout; nothing here sets its adapter.
   */
  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvPaiming;

  @NonNull
  public final TextView tvPaimingTips;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvSearching;

  @NonNull
  public final TextView tvSucceedCount;

  @NonNull
  public final TextView tvWinTips;

  /**
   * Takes twelve views in field order; the subclass must pass its slots in exactly this order,
   * because most are TextViews and a misordering would still compile.
   */
  protected MatchFragmentCrHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnStart, ImageView ivBack, RecyclerView rvReward, TextView text1,
      ConstraintLayout toolbar, TextView tvPaiming, TextView tvPaimingTips, TextView tvRemaining,
      TextView tvSearching, TextView tvSucceedCount, TextView tvWinTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnStart = btnStart;
    this.ivBack = ivBack;
    this.rvReward = rvReward;
    this.text1 = text1;
    this.toolbar = toolbar;
    this.tvPaiming = tvPaiming;
    this.tvPaimingTips = tvPaimingTips;
    this.tvRemaining = tvRemaining;
    this.tvSearching = tvSearching;
    this.tvSucceedCount = tvSucceedCount;
    this.tvWinTips = tvWinTips;
  }

  /**
   * With attachToRoot false, attaching is left to the caller, while the parent still shapes the
   * root's layout parameters.
   */
  @NonNull
  public static MatchFragmentCrHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchFragmentCrHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchFragmentCrHallBinding>inflateInternal(inflater, R.layout.match_fragment_cr_hall, root, attachToRoot, component);
  }

  /**
   * The parent is null, so attributes such as layout_width on the root are ignored.
   */
  @NonNull
  public static MatchFragmentCrHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchFragmentCrHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchFragmentCrHallBinding>inflateInternal(inflater, R.layout.match_fragment_cr_hall, null, false, component);
  }

  /**
   * Reuses a view already inflated from match_fragment_cr_hall.
   */
  public static MatchFragmentCrHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchFragmentCrHallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes the two match.
    return (MatchFragmentCrHallBinding)bind(component, view, R.layout.match_fragment_cr_hall);
  }
}
