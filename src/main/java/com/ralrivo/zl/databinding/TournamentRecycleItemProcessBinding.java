/*
 * Gives typed access to the three views of the tournament_recycle_item_process layout, a
 * ConstraintLayout and two TextViews. Static helpers inflate that layout or bind an existing view
 * of it. Each helper reaches a ViewDataBinding call with the layout id, adding
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class TournamentRecycleItemProcessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * tvStatus and tvTime are both TextView, so their order here must match the subclass call or the
   * two would be swapped silently.
   */
  protected TournamentRecycleItemProcessBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clLayout, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static TournamentRecycleItemProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TournamentRecycleItemProcessBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_process, root, attachToRoot, component);
  }

  @NonNull
  public static TournamentRecycleItemProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view is created without a parent.
    return ViewDataBinding.<TournamentRecycleItemProcessBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_process, null, false, component);
  }

  public static TournamentRecycleItemProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentRecycleItemProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout; the returned binding is cast to this type.
    return (TournamentRecycleItemProcessBinding)bind(component, view, R.layout.tournament_recycle_item_process);
  }
}
