/*
 * Gives typed access to a RecyclerView and a TextView in the league-info point list layout, plus
 * static factories that inflate R.layout.list_match_fragment_league_info_point or bind an existing
 * view of it. Overloads without a component fetch DataBindingUtil.getDefaultComponent and pass it
 * to the deprecated ones, which hand off to ViewDataBinding.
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

public abstract class ListMatchFragmentLeagueInfoPointBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvShopMall;

  /**
   * Both views are fixed here; a concrete subclass passes them in after locating them in the tree.
   */
  protected ListMatchFragmentLeagueInfoPointBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, TextView tvShopMall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvShopMall = tvShopMall;
  }

  @NonNull
  public static ListMatchFragmentLeagueInfoPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; then attachToRoot has no effect and the tree is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMatchFragmentLeagueInfoPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListMatchFragmentLeagueInfoPointBinding>inflateInternal(inflater, R.layout.list_match_fragment_league_info_point, root, attachToRoot, component);
  }

  @NonNull
  public static ListMatchFragmentLeagueInfoPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMatchFragmentLeagueInfoPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and false to the four-argument form.
    return ViewDataBinding.<ListMatchFragmentLeagueInfoPointBinding>inflateInternal(inflater, R.layout.list_match_fragment_league_info_point, null, false, component);
  }

  public static ListMatchFragmentLeagueInfoPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListMatchFragmentLeagueInfoPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the base class builds for this layout id, cast to this type.
    return (ListMatchFragmentLeagueInfoPointBinding)bind(component, view, R.layout.list_match_fragment_league_info_point);
  }
}
