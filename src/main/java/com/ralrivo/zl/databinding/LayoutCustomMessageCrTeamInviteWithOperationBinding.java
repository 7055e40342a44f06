/*
 * Exposes the seven views of layout_custom_message_cr_team_invite_with_operation: two
 * LinearLayouts, a RelativeLayout and four TextViews. It also offers static factories that inflate
 * this layout or attach a binding to a view built from it. Each overload reaches
 * ViewDataBinding.inflateInternal or bind with the same resource id. When no component is passed,
 * DataBindingUtil's default one is supplied.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class LayoutCustomMessageCrTeamInviteWithOperationBinding extends ViewDataBinding {
  /**
   * The fields are final and assigned only in the constructor, so the same view instances stay in
   * place for the life of the binding.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlOverdue;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments come in alphabetical order: the two LinearLayouts, the RelativeLayout, then the
   * four TextViews. The subclass must cast its slots to match, since the TextViews could be
   * swapped without any compile error.
   */
  protected LayoutCustomMessageCrTeamInviteWithOperationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBottom, LinearLayout llItem, RelativeLayout rlOverdue, TextView tvAgree, TextView tvOverdue, TextView tvRefuse, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.llItem = llItem;
    this.rlOverdue = rlOverdue;
    this.tvAgree = tvAgree;
    this.tvOverdue = tvOverdue;
    this.tvRefuse = tvRefuse;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutCustomMessageCrTeamInviteWithOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomMessageCrTeamInviteWithOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the inflated view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<LayoutCustomMessageCrTeamInviteWithOperationBinding>inflateInternal(inflater, R.layout.layout_custom_message_cr_team_invite_with_operation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomMessageCrTeamInviteWithOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToRoot false, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomMessageCrTeamInviteWithOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomMessageCrTeamInviteWithOperationBinding>inflateInternal(inflater, R.layout.layout_custom_message_cr_team_invite_with_operation, null, false, component);
  }

  public static LayoutCustomMessageCrTeamInviteWithOperationBinding bind(@NonNull View view) {
    // Passes the default component on to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomMessageCrTeamInviteWithOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view with this layout id and casts it to this type.
    return (LayoutCustomMessageCrTeamInviteWithOperationBinding)bind(component, view, R.layout.layout_custom_message_cr_team_invite_with_operation);
  }
}
