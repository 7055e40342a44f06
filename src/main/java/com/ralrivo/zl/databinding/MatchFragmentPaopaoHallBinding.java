/*
 * Wraps the ten id-bearing views of match_fragment_paopao_hall: two button TextViews, a back
 * ImageView, one RecyclerView and six status TextViews. The inflate overloads and bind methods
 * pass this layout's id to ViewDataBinding, which returns a subclass that fills the final fields
 * once through the protected constructor. Callers then work with the views directly, because this
 * type declares no variables.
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

public abstract class MatchFragmentPaopaoHallBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView tvMaxSucceedCount;

  @NonNull
  public final TextView tvPaiming;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSearching;

  @NonNull
  public final TextView tvWinTips;

  /**
   * Parameters are in alphabetical field order. A subclass must pass the view for each name in
   * that exact position, since the nine TextView parameters cannot be told apart by type.
   */
  protected MatchFragmentPaopaoHallBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnStart, ImageView ivBack, RecyclerView rvReward, TextView tvMaxSucceedCount, TextView tvPaiming, TextView tvRemaining, TextView tvScore, TextView tvSearching, TextView tvWinTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnStart = btnStart;
    this.ivBack = ivBack;
    this.rvReward = rvReward;
    this.tvMaxSucceedCount = tvMaxSucceedCount;
    this.tvPaiming = tvPaiming;
    this.tvRemaining = tvRemaining;
    this.tvScore = tvScore;
    this.tvSearching = tvSearching;
    this.tvWinTips = tvWinTips;
  }

  @NonNull
  public static MatchFragmentPaopaoHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchFragmentPaopaoHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned root view
    // stays detached.
    return ViewDataBinding.<MatchFragmentPaopaoHallBinding>inflateInternal(inflater, R.layout.match_fragment_paopao_hall, root, attachToRoot, component);
  }

  @NonNull
  public static MatchFragmentPaopaoHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds the resulting root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchFragmentPaopaoHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give a detached root with no parent layout params.
    return ViewDataBinding.<MatchFragmentPaopaoHallBinding>inflateInternal(inflater, R.layout.match_fragment_paopao_hall, null, false, component);
  }

  public static MatchFragmentPaopaoHallBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchFragmentPaopaoHallBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper chooses the binding class for this layout id, and the cast narrows the result to
    // this type.
    return (MatchFragmentPaopaoHallBinding)bind(component, view, R.layout.match_fragment_paopao_hall);
  }
}
