/*
 * Declares the binding type for the tournament_recycle_item_detail_process_date layout, exposing
 * three TextViews and a nested RecyclerView. A subclass hands the views to the protected
 * constructor in the order ablProcess, rvSubProcess, tvDate, tvMonth. The inflate overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads, which inflate this layout through inflateInternal, and bind wraps a view already
 * inflated from it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

public abstract class TournamentRecycleItemDetailProcessDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView ablProcess;

  @NonNull
  public final RecyclerView rvSubProcess;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonth;

  /**
   * Three of the four parameters are TextViews, so swapping ablProcess, tvDate or tvMonth would
   * still compile but fill the wrong field.
   */
  protected TournamentRecycleItemDetailProcessDateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ablProcess, RecyclerView rvSubProcess, TextView tvDate, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablProcess = ablProcess;
    this.rvSubProcess = rvSubProcess;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
  }

  @NonNull
  public static TournamentRecycleItemDetailProcessDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means nothing is attached; a non-null root with attachToRoot true adds the
    // inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemDetailProcessDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TournamentRecycleItemDetailProcessDateBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_detail_process_date, root, attachToRoot, component);
  }

  @NonNull
  public static TournamentRecycleItemDetailProcessDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemDetailProcessDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TournamentRecycleItemDetailProcessDateBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_detail_process_date, null, false, component);
  }

  public static TournamentRecycleItemDetailProcessDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentRecycleItemDetailProcessDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of this layout; a binding of another type fails with
    // ClassCastException.
    return (TournamentRecycleItemDetailProcessDateBinding)bind(component, view, R.layout.tournament_recycle_item_detail_process_date);
  }
}
