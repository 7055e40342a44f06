/*
 * Types four views of the team-list layout (a RecyclerView, an ImageView, a SmartRefreshLayout and
 * a TextView) and offers static factories that inflate R.layout.match_activity_team_list or bind a
 * view already inflated from it. Component-free factories use DataBindingUtil.getDefaultComponent
 * and delegate to the deprecated overloads, which call ViewDataBinding. A concrete subclass passes
 * the views in through the protected constructor.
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

public abstract class MatchActivityTeamListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are set once; _localFieldCount is handed to the base class unchanged.
   */
  protected MatchActivityTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView groupList, ImageView ivBack, SmartRefreshLayout srl, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupList = groupList;
    this.ivBack = ivBack;
    this.srl = srl;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MatchActivityTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchActivityTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchActivityTeamListBinding>inflateInternal(inflater, R.layout.match_activity_team_list, root, attachToRoot, component);
  }

  @NonNull
  public static MatchActivityTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchActivityTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters from a container and no attachment.
    return ViewDataBinding.<MatchActivityTeamListBinding>inflateInternal(inflater, R.layout.match_activity_team_list, null, false, component);
  }

  public static MatchActivityTeamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityTeamListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build, and the result is cast to this
    // type.
    return (MatchActivityTeamListBinding)bind(component, view, R.layout.match_activity_team_list);
  }
}
