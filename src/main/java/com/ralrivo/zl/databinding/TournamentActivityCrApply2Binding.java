/*
 * Gives typed, final handles to the views of R.layout.tournament_activity_cr_apply2, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory goes through ViewDataBinding or DataBindingUtil, which create the concrete subclass in
 * this package. That subclass finds the views and passes them to the protected constructor. No
 * binding variables or observed fields are declared, so activity code reads and sets these views
 * directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrivo.zl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TournamentActivityCrApply2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final LinearLayout applyLayout;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final ConstraintLayout clBs;

  @NonNull
  public final ConstraintLayout clCr;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clMobile;

  @NonNull
  public final ConstraintLayout clPaoPaoQQ;

  @NonNull
  public final ConstraintLayout clPaoPaoWx;

  @NonNull
  public final ConstraintLayout clPlayInfo;

  @NonNull
  public final ConstraintLayout clQq;

  @NonNull
  public final ConstraintLayout clSteam;

  @NonNull
  public final ConstraintLayout clWeixin;

  /**
   * The only image field typed as RoundedImageView; apart from ivBack, which is a plain ImageView,
   * every other icon here is a CircleImageView.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivBs;

  @NonNull
  public final CircleImageView ivClashroyale;

  @NonNull
  public final CircleImageView ivEmail;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final CircleImageView ivMobile;

  @NonNull
  public final CircleImageView ivPaoPaoQQ;

  @NonNull
  public final CircleImageView ivPaoPaoWx;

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
  public final TextView tvApplyPoint;

  @NonNull
  public final TextView tvBs;

  @NonNull
  public final TextView tvClashroyale;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaoPaoQQ;

  @NonNull
  public final TextView tvPaoPaoWx;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvSteam;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeixin;

  /**
   * Takes the located views in the same order as the field declarations and stores each one. The
   * subclass must pass them in exactly this order: swapping two arguments of the same type, such
   * as two TextViews, still compiles but wires the wrong view to a field.
   */
  protected TournamentActivityCrApply2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBar, LinearLayout applyLayout, TextView btnGo, ConstraintLayout clBs,
      ConstraintLayout clCr, ConstraintLayout clEmail, ConstraintLayout clMobile,
      ConstraintLayout clPaoPaoQQ, ConstraintLayout clPaoPaoWx, ConstraintLayout clPlayInfo,
      ConstraintLayout clQq, ConstraintLayout clSteam, ConstraintLayout clWeixin,
      RoundedImageView ivAvatar, ImageView ivBack, CircleImageView ivBs, CircleImageView ivClashroyale,
      CircleImageView ivEmail, CircleImageView ivLogo, CircleImageView ivMobile,
      CircleImageView ivPaoPaoQQ, CircleImageView ivPaoPaoWx, CircleImageView ivQq,
      CircleImageView ivSteam, CircleImageView ivWeixin, SmartRefreshLayout srl, TextView tvApply,
      TextView tvApplyPoint, TextView tvBs, TextView tvClashroyale, TextView tvEmail,
      TextView tvInfoTitle, TextView tvMobile, TextView tvName, TextView tvPaoPaoQQ,
      TextView tvPaoPaoWx, TextView tvQq, TextView tvSteam, TextView tvTitle, TextView tvWeixin) {
    // The base class keeps the binding component and root, and _localFieldCount sizes its table of
    // observed fields; the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.applyLayout = applyLayout;
    this.btnGo = btnGo;
    this.clBs = clBs;
    this.clCr = clCr;
    this.clEmail = clEmail;
    this.clMobile = clMobile;
    this.clPaoPaoQQ = clPaoPaoQQ;
    this.clPaoPaoWx = clPaoPaoWx;
    this.clPlayInfo = clPlayInfo;
    this.clQq = clQq;
    this.clSteam = clSteam;
    this.clWeixin = clWeixin;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBs = ivBs;
    this.ivClashroyale = ivClashroyale;
    this.ivEmail = ivEmail;
    this.ivLogo = ivLogo;
    this.ivMobile = ivMobile;
    this.ivPaoPaoQQ = ivPaoPaoQQ;
    this.ivPaoPaoWx = ivPaoPaoWx;
    this.ivQq = ivQq;
    this.ivSteam = ivSteam;
    this.ivWeixin = ivWeixin;
    this.srl = srl;
    this.tvApply = tvApply;
    this.tvApplyPoint = tvApplyPoint;
    this.tvBs = tvBs;
    this.tvClashroyale = tvClashroyale;
    this.tvEmail = tvEmail;
    this.tvInfoTitle = tvInfoTitle;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPaoPaoQQ = tvPaoPaoQQ;
    this.tvPaoPaoWx = tvPaoPaoWx;
    this.tvQq = tvQq;
    this.tvSteam = tvSteam;
    this.tvTitle = tvTitle;
    this.tvWeixin = tvWeixin;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, and uses the default binding
   * component from DataBindingUtil.
   */
  @NonNull
  public static TournamentActivityCrApply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that pass their own binding component. inflateInternal inflates
   * R.layout.tournament_activity_cr_apply2 and returns the binding made for it, typed through the
   * explicit type argument.
   */
  @Deprecated
  @NonNull
  public static TournamentActivityCrApply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TournamentActivityCrApply2Binding>inflateInternal(inflater, R.layout.tournament_activity_cr_apply2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static TournamentActivityCrApply2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TournamentActivityCrApply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the new view detached, matching the single-argument overload.
    return ViewDataBinding.<TournamentActivityCrApply2Binding>inflateInternal(inflater, R.layout.tournament_activity_cr_apply2, null, false, component);
  }

  /**
   * Wraps a view that was inflated from this layout by other means, using the default component.
   */
  public static TournamentActivityCrApply2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentActivityCrApply2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the cast assumes the view
    // really came from R.layout.tournament_activity_cr_apply2.
    return (TournamentActivityCrApply2Binding)bind(component, view, R.layout.tournament_activity_cr_apply2);
  }
}
