/*
 * Holds typed references to nine views of the team-manage-apply layout and offers static ways to
 * obtain them. The inflate methods build R.layout.match_activity_team_manage_apply, and the bind
 * methods wrap a view already inflated from it. A concrete subclass fills the fields through the
 * protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MatchActivityTeamManageApplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvApplyTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives each view already cast by the subclass. The parameters run alphabetically by field
   * name, from ivAvatar to tvTitle, so a caller must pass the views in that order or fields get
   * the wrong view.
   */
  protected MatchActivityTeamManageApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivBack, ImageView ivLogo, RecyclerView rv, SmartRefreshLayout srl, TextView tvApply, TextView tvApplyTips, TextView tvName, TextView tvTitle) {
    // _localFieldCount is how many observed fields the base class tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.rv = rv;
    this.srl = srl;
    this.tvApply = tvApply;
    this.tvApplyTips = tvApplyTips;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static MatchActivityTeamManageApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchActivityTeamManageApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as an untyped Object along with this layout's id.
    return ViewDataBinding.<MatchActivityTeamManageApplyBinding>inflateInternal(inflater, R.layout.match_activity_team_manage_apply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and nothing attached, so the caller must add the returned root view to
   * a hierarchy itself.
   */
  @NonNull
  public static MatchActivityTeamManageApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchActivityTeamManageApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchActivityTeamManageApplyBinding>inflateInternal(inflater, R.layout.match_activity_team_manage_apply, null, false, component);
  }

  /**
   * Wraps a view that was inflated from this layout elsewhere, using the default component.
   */
  public static MatchActivityTeamManageApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityTeamManageApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind looks up the binding for this layout id, and the result is cast to this
    // type.
    return (MatchActivityTeamManageApplyBinding)bind(component, view, R.layout.match_activity_team_manage_apply);
  }
}
