/*
 * Holds typed references to seventeen views of the team-manage layout and provides the static
 * entry points that create or attach a binding for it. Two inflate overloads build
 * R.layout.match_activity_team_manage from scratch, and two bind overloads wrap a view already
 * inflated from it. The non-deprecated overloads delegate to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent() as the component. Field values come only from the
 * protected constructor, which a concrete subclass calls after it has located and cast every view.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MatchActivityTeamManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowLogo;

  @NonNull
  public final ImageView ivArrowName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvDisaband;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPlayers;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTribeName;

  @NonNull
  public final TextView tvType;

  /**
   * The parameters are ordered alphabetically by field name, ivArrowLogo first and tvType last. A
   * subclass passing views in any other order would assign them to the wrong fields; equal types
   * such as the many TextViews would not catch it.
   */
  protected MatchActivityTeamManageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrowLogo, ImageView ivArrowName, ImageView ivBack, ImageView ivLogo, LinearLayout llBottom, RecyclerView rv, SmartRefreshLayout srl, TextView tvDisaband, TextView tvInvite, TextView tvLogo, TextView tvName, TextView tvNum, TextView tvPlayers, TextView tvQuit, TextView tvTitle, TextView tvTribeName, TextView tvType) {
    // _localFieldCount sets how many observed fields the base class keeps listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowLogo = ivArrowLogo;
    this.ivArrowName = ivArrowName;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llBottom = llBottom;
    this.rv = rv;
    this.srl = srl;
    this.tvDisaband = tvDisaband;
    this.tvInvite = tvInvite;
    this.tvLogo = tvLogo;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPlayers = tvPlayers;
    this.tvQuit = tvQuit;
    this.tvTitle = tvTitle;
    this.tvTribeName = tvTribeName;
    this.tvType = tvType;
  }

  /**
   * When attachToRoot is true the layout is added to root; when false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static MatchActivityTeamManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id with the caller's component to the shared inflateInternal, and the
   * result is typed as this binding.
   */
  @NonNull
  @Deprecated
  public static MatchActivityTeamManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchActivityTeamManageBinding>inflateInternal(inflater, R.layout.match_activity_team_manage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root must be added to a
   * hierarchy by the caller.
   */
  @NonNull
  public static MatchActivityTeamManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchActivityTeamManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mean nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<MatchActivityTeamManageBinding>inflateInternal(inflater, R.layout.match_activity_team_manage, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from this layout, using the default component.
   */
  public static MatchActivityTeamManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityTeamManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind resolves a binding for this layout id; the cast narrows it to this type.
    return (MatchActivityTeamManageBinding)bind(component, view, R.layout.match_activity_team_manage);
  }
}
