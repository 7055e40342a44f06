/*
 * Typed access to the tournament_activity_point layout. It exposes a back image, a refreshable
 * list and six text views. The static inflate and bind methods go through ViewDataBinding and
 * return an instance whose nine final fields are already filled. Overloads without a component
 * pass DataBindingUtil's default to the deprecated variants. The layout binds no expressions, so
 * all text and list content must be set by callers.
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

public abstract class TournamentActivityPointBinding extends ViewDataBinding {
  /**
   * Image found by the iv_back id. Nothing here attaches a click listener to it.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * List found by the rv id.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Refresh container found by the srl id.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * This field and the five TextView fields after it come from ids of the same names. This layout
   * binds no text to any of them.
   */
  @NonNull
  public final TextView tvExpenses;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointExpenses;

  @NonNull
  public final TextView tvPointIncome;

  /**
   * Views arrive in field-name order: ivBack, rv, srl, then the text views in alphabetical order.
   */
  protected TournamentActivityPointBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rv, SmartRefreshLayout srl, TextView tvExpenses, TextView tvIncome, TextView tvMonth, TextView tvPoint, TextView tvPointExpenses, TextView tvPointIncome) {
    // _localFieldCount tells the base class how many observable fields to watch; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rv = rv;
    this.srl = srl;
    this.tvExpenses = tvExpenses;
    this.tvIncome = tvIncome;
    this.tvMonth = tvMonth;
    this.tvPoint = tvPoint;
    this.tvPointExpenses = tvPointExpenses;
    this.tvPointIncome = tvPointIncome;
  }

  @NonNull
  public static TournamentActivityPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentActivityPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the result to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<TournamentActivityPointBinding>inflateInternal(inflater, R.layout.tournament_activity_point, root, attachToRoot, component);
  }

  @NonNull
  public static TournamentActivityPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentActivityPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from a container are not applied.
    return ViewDataBinding.<TournamentActivityPointBinding>inflateInternal(inflater, R.layout.tournament_activity_point, null, false, component);
  }

  public static TournamentActivityPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentActivityPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's resource id, which lets the result be cast to this
    // type.
    return (TournamentActivityPointBinding)bind(component, view, R.layout.tournament_activity_point);
  }
}
