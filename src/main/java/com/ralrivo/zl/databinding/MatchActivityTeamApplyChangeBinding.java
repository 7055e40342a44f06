/*
 * Exposes fourteen views of match_activity_team_apply_change as public final fields and provides
 * static factories that inflate that layout or bind to a root already inflated from it. The
 * constructor only stores the views it receives, in the same order the fields are declared;
 * finding and casting them is left to the subclass that calls it. Factories without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which hand the layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrivo.zl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MatchActivityTeamApplyChangeBinding extends ViewDataBinding {

  /**
   * Like every view field here, marked non-null and final, so callers may cache the reference for
   * the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final LinearLayout applyLayout;

  @NonNull
  public final ConstraintLayout clPlayInfo;

  /**
   * ivAvatar is a RoundedImageView while ivLogo is a CircleImageView; the subclass casts to these
   * exact types, so the layout XML must declare the same classes or construction fails with a
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * Typed as a plain ImageView, so only ImageView calls are reachable without a cast.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final RecyclerView rv;

  /**
   * Declared as the SmartRefreshLayout class itself, so its refresh API is reachable directly from
   * this field.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvApplyPoint;

  @NonNull
  public final TextView tvApplyTips;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  protected MatchActivityTeamApplyChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout appBar, LinearLayout applyLayout,
      ConstraintLayout clPlayInfo, RoundedImageView ivAvatar, ImageView ivBack,
      CircleImageView ivLogo, RecyclerView rv, SmartRefreshLayout srl, TextView tvApply,
      TextView tvApplyPoint, TextView tvApplyTips, TextView tvInfoTitle, TextView tvName,
      TextView tvTitle) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.applyLayout = applyLayout;
    this.clPlayInfo = clPlayInfo;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.rv = rv;
    this.srl = srl;
    this.tvApply = tvApply;
    this.tvApplyPoint = tvApplyPoint;
    this.tvApplyTips = tvApplyTips;
    this.tvInfoTitle = tvInfoTitle;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MatchActivityTeamApplyChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchActivityTeamApplyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is returned detached and its XML layout params are not
    // resolved against any container.
    return ViewDataBinding.<MatchActivityTeamApplyChangeBinding>inflateInternal(inflater, R.layout.match_activity_team_apply_change, null, false, component);
  }

  @NonNull
  public static MatchActivityTeamApplyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchActivityTeamApplyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the parent only supplies layout params and
    // the view is returned unattached.
    return ViewDataBinding.<MatchActivityTeamApplyChangeBinding>inflateInternal(inflater, R.layout.match_activity_team_apply_change, root, attachToRoot, component);
  }

  public static MatchActivityTeamApplyChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityTeamApplyChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root inflated from match_activity_team_apply_change, since
    // the layout id picks the binding class before this cast.
    return (MatchActivityTeamApplyChangeBinding)bind(component, view, R.layout.match_activity_team_apply_change);
  }
}
