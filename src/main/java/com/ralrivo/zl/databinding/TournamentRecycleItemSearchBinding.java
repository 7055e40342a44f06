/*
 * Gives typed access to the delete icon and label of the tournament_recycle_item_search layout,
 * either by inflating that layout or by wrapping a view already inflated from it. Each overload
 * without a component argument fetches the default component from DataBindingUtil and forwards to
 * its component-taking twin. That twin hands the layout id to the ViewDataBinding helpers. The
 * view fields are filled once by the constructor and never reassigned, so a holder can keep them
 * for the life of the binding.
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

import com.ralrivo.zl.R;

public abstract class TournamentRecycleItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvLabel;

  /**
   * Subclasses pass views that were already resolved from the layout. The local field count goes
   * unchanged to ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected TournamentRecycleItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static TournamentRecycleItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<TournamentRecycleItemSearchBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_search, root, attachToRoot, component);
  }

  @NonNull
  public static TournamentRecycleItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment mean the returned root gets no container layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<TournamentRecycleItemSearchBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_search, null, false, component);
  }

  public static TournamentRecycleItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentRecycleItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout, so that the binding
    // found or created for it is of this type.
    return (TournamentRecycleItemSearchBinding)bind(component, view, R.layout.tournament_recycle_item_search);
  }
}
