/*
 * Typed access to the tournament_activity_process layout, which holds a back image, a
 * SmartRefreshLayout and two lists. The static inflate and bind methods return an instance with
 * those four fields set by the subclass. Overloads without a component use DataBindingUtil's
 * default and forward to the deprecated variants, which delegate to ViewDataBinding.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TournamentActivityProcessBinding extends ViewDataBinding {
  /**
   * Image found by the iv_back id. No click handling is attached here.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * List found by the rv id. It is separate from rvProcess, and callers supply an adapter for
   * each.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Second list, found by the rvProcess id.
   */
  @NonNull
  public final RecyclerView rvProcess;

  /**
   * Refresh container found by the srl id.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Views arrive in field-name order: ivBack, rv, rvProcess, srl.
   */
  protected TournamentActivityProcessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rv, RecyclerView rvProcess, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rv = rv;
    this.rvProcess = rvProcess;
    this.srl = srl;
  }

  @NonNull
  public static TournamentActivityProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentActivityProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is attached to root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return ViewDataBinding.<TournamentActivityProcessBinding>inflateInternal(inflater, R.layout.tournament_activity_process, root, attachToRoot, component);
  }

  @NonNull
  public static TournamentActivityProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentActivityProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied.
    return ViewDataBinding.<TournamentActivityProcessBinding>inflateInternal(inflater, R.layout.tournament_activity_process, null, false, component);
  }

  public static TournamentActivityProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentActivityProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's resource id, which lets the result be cast to this
    // type.
    return (TournamentActivityProcessBinding)bind(component, view, R.layout.tournament_activity_process);
  }
}
