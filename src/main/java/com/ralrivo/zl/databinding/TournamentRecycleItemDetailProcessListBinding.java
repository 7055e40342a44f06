/*
 * Declares the binding type for the tournament_recycle_item_detail_process_list layout, exposing
 * two plain Views and four TextViews. A subclass passes the views to the protected constructor in
 * alphabetical field order, and each is stored in its final field. The inflate overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which inflate this layout through inflateInternal. bind wraps a view already inflated from that
 * layout.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class TournamentRecycleItemDetailProcessListBinding extends ViewDataBinding {
  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvItemProcessName;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewDot;

  /**
   * Parameters are in alphabetical field order; four TextViews and two Views sit side by side, so
   * a swapped pair of the same type would still compile but fill the wrong fields.
   */
  protected TournamentRecycleItemDetailProcessListBinding(Object _bindingComponent, View _root, int _localFieldCount, View lineBottom, TextView tvDivision, TextView tvItemProcessName, TextView tvMatchName, TextView tvTime, View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBottom = lineBottom;
    this.tvDivision = tvDivision;
    this.tvItemProcessName = tvItemProcessName;
    this.tvMatchName = tvMatchName;
    this.tvTime = tvTime;
    this.viewDot = viewDot;
  }

  @NonNull
  public static TournamentRecycleItemDetailProcessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means nothing is attached; with a parent and attachToRoot true the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemDetailProcessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TournamentRecycleItemDetailProcessListBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_detail_process_list, root, attachToRoot, component);
  }

  @NonNull
  public static TournamentRecycleItemDetailProcessListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemDetailProcessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same result as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<TournamentRecycleItemDetailProcessListBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_detail_process_list, null, false, component);
  }

  public static TournamentRecycleItemDetailProcessListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentRecycleItemDetailProcessListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of this layout; a binding of another type fails with
    // ClassCastException.
    return (TournamentRecycleItemDetailProcessListBinding)bind(component, view, R.layout.tournament_recycle_item_detail_process_list);
  }
}
