/*
 * Gives typed access to the player-change-info dialog's two LinearLayout sections, the
 * RecyclerView inside each section, and a title TextView. Static factories inflate
 * R.layout.layout_dialog_team_player_change_info through ViewDataBinding.inflateInternal or
 * resolve an existing view through ViewDataBinding.bind with the same id. The Impl subclass hands
 * all five views in through the protected constructor, and the layout root itself is not exposed
 * here.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

public abstract class LayoutDialogTeamPlayerChangeInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llRemove;

  @NonNull
  public final RecyclerView rvAdd;

  @NonNull
  public final RecyclerView rvRemove;

  @NonNull
  public final TextView tvTitle;

  /**
   * llAdd and llRemove, and likewise rvAdd and rvRemove, share a type, so an argument swap in the
   * subclass would compile but point the add fields at the remove views.
   */
  protected LayoutDialogTeamPlayerChangeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAdd, LinearLayout llRemove, RecyclerView rvAdd, RecyclerView rvRemove, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdd = llAdd;
    this.llRemove = llRemove;
    this.rvAdd = rvAdd;
    this.rvRemove = rvRemove;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutDialogTeamPlayerChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogTeamPlayerChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutDialogTeamPlayerChangeInfoBinding>inflateInternal(inflater, R.layout.layout_dialog_team_player_change_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogTeamPlayerChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout parameters are not applied until the view is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogTeamPlayerChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attach variant with a null parent and no attachment.
    return ViewDataBinding.<LayoutDialogTeamPlayerChangeInfoBinding>inflateInternal(inflater, R.layout.layout_dialog_team_player_change_info, null, false, component);
  }

  public static LayoutDialogTeamPlayerChangeInfoBinding bind(@NonNull View view) {
    // The view must be the root of the player-change-info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogTeamPlayerChangeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type; a view from another layout will not cast to this
    // class.
    return (LayoutDialogTeamPlayerChangeInfoBinding)bind(component, view, R.layout.layout_dialog_team_player_change_info);
  }
}
