/*
 * Typed view handles and factories for R.layout.tournament_activity_cr_apply. It follows the same
 * pattern as the apply2 binding but with fewer views: it has no applyLayout, btnGo, tvApplyPoint
 * or tvInfoTitle, and none of the Bs or PaoPao groups. Here ivAvatar is a CircleImageView. The
 * concrete subclass locates the views and calls the protected constructor, and callers obtain
 * instances through inflate or bind.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrivo.zl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TournamentActivityCrApplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final ConstraintLayout clCr;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clMobile;

  @NonNull
  public final ConstraintLayout clPlayInfo;

  @NonNull
  public final ConstraintLayout clQq;

  @NonNull
  public final ConstraintLayout clSteam;

  @NonNull
  public final ConstraintLayout clWeixin;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivClashroyale;

  @NonNull
  public final CircleImageView ivEmail;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final CircleImageView ivMobile;

  @NonNull
  public final CircleImageView ivQq;

  @NonNull
  public final CircleImageView ivSteam;

  @NonNull
  public final CircleImageView ivWeixin;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvClashroyale;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvSteam;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeixin;

  /**
   * Assigns each argument to its field as given, so a null argument leaves that field null.
   */
  protected TournamentActivityCrApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout appBar, ConstraintLayout clCr,
      ConstraintLayout clEmail, ConstraintLayout clMobile, ConstraintLayout clPlayInfo,
      ConstraintLayout clQq, ConstraintLayout clSteam, ConstraintLayout clWeixin,
      CircleImageView ivAvatar, ImageView ivBack, CircleImageView ivClashroyale,
      CircleImageView ivEmail, CircleImageView ivLogo, CircleImageView ivMobile,
      CircleImageView ivQq, CircleImageView ivSteam, CircleImageView ivWeixin,
      SmartRefreshLayout srl, TextView tvApply, TextView tvClashroyale, TextView tvEmail,
      TextView tvMobile, TextView tvName, TextView tvQq, TextView tvSteam, TextView tvTitle,
      TextView tvWeixin) {
    // The subclass passes 0 for _localFieldCount because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clCr = clCr;
    this.clEmail = clEmail;
    this.clMobile = clMobile;
    this.clPlayInfo = clPlayInfo;
    this.clQq = clQq;
    this.clSteam = clSteam;
    this.clWeixin = clWeixin;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivClashroyale = ivClashroyale;
    this.ivEmail = ivEmail;
    this.ivLogo = ivLogo;
    this.ivMobile = ivMobile;
    this.ivQq = ivQq;
    this.ivSteam = ivSteam;
    this.ivWeixin = ivWeixin;
    this.srl = srl;
    this.tvApply = tvApply;
    this.tvClashroyale = tvClashroyale;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvQq = tvQq;
    this.tvSteam = tvSteam;
    this.tvTitle = tvTitle;
    this.tvWeixin = tvWeixin;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root straight away.
   */
  @NonNull
  public static TournamentActivityCrApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.tournament_activity_cr_apply through inflateInternal with a caller-chosen
   * component, and returns the binding made for that layout.
   */
  @Deprecated
  @NonNull
  public static TournamentActivityCrApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TournamentActivityCrApplyBinding>inflateInternal(inflater, R.layout.tournament_activity_cr_apply, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is created detached and without container layout params.
   */
  @NonNull
  public static TournamentActivityCrApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TournamentActivityCrApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false here mean the returned root must be added to a parent by the caller.
    return ViewDataBinding.<TournamentActivityCrApplyBinding>inflateInternal(inflater, R.layout.tournament_activity_cr_apply, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one passed to setContentView.
   */
  public static TournamentActivityCrApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentActivityCrApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.tournament_activity_cr_apply,
    // whose id selects the binding class.
    return (TournamentActivityCrApplyBinding)bind(component, view, R.layout.tournament_activity_cr_apply);
  }
}
