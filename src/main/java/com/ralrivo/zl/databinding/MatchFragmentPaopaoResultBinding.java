/*
 * Gives typed access to the views of the result layout, with no bindable variables. Each view
 * field is final and is assigned once in the constructor from views a subclass has already found.
 * The inflate and bind factories work like those of the league-info binding: the overloads without
 * a component pass DataBindingUtil.getDefaultComponent(), and the work is done through
 * ViewDataBinding with R.layout.match_fragment_paopao_result.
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

public abstract class MatchFragmentPaopaoResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout infoMap;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivMap;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMapName;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankSt;

  @NonNull
  public final TextView tvTime;

  /**
   * Only view references are stored, since the binding has no variables. Arguments must follow the
   * parameter order exactly, because the many TextView and ConstraintLayout parameters would
   * accept a swapped view without error.
   */
  protected MatchFragmentPaopaoResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNext, ConstraintLayout clDetail,
      ConstraintLayout infoLayout, ConstraintLayout infoMap, ImageView ivBack, RoundedImageView ivMap,
      ImageView ivRank, ConstraintLayout toolbar, TextView tvAvgSpeed, TextView tvCount,
      TextView tvMapName, TextView tvMaxSpeed, TextView tvRank, TextView tvRankName,
      TextView tvRankSt, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clDetail = clDetail;
    this.infoLayout = infoLayout;
    this.infoMap = infoMap;
    this.ivBack = ivBack;
    this.ivMap = ivMap;
    this.ivRank = ivRank;
    this.toolbar = toolbar;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvCount = tvCount;
    this.tvMapName = tvMapName;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvRank = tvRank;
    this.tvRankName = tvRankName;
    this.tvRankSt = tvRankSt;
    this.tvTime = tvTime;
  }

  @NonNull
  public static MatchFragmentPaopaoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchFragmentPaopaoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the parent for layout parameters, and adds the view to it only when attachToRoot is
    // true.
    return ViewDataBinding.<MatchFragmentPaopaoResultBinding>inflateInternal(inflater, R.layout.match_fragment_paopao_result, root, attachToRoot, component);
  }

  @NonNull
  public static MatchFragmentPaopaoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchFragmentPaopaoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place binding.getRoot() in the view tree
    // itself.
    return ViewDataBinding.<MatchFragmentPaopaoResultBinding>inflateInternal(inflater, R.layout.match_fragment_paopao_result, null, false, component);
  }

  public static MatchFragmentPaopaoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchFragmentPaopaoResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast fails if the view did not come from this
    // layout.
    return (MatchFragmentPaopaoResultBinding)bind(component, view, R.layout.match_fragment_paopao_result);
  }
}
