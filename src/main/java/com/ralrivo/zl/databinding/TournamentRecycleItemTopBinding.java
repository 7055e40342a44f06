/*
 * Holds typed references to the avatar, award, award background and rounded class icon, plus the
 * name and rank texts, of the tournament_recycle_item_top layout. An instance is made either by
 * inflating the layout or by binding a view that already came from it. The component-free
 * overloads look up the default component in DataBindingUtil and forward to the component-taking
 * ones. Those pass R.layout.tournament_recycle_item_top to ViewDataBinding.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrivo.zl.R;

public abstract class TournamentRecycleItemTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivAwardsBg;

  /**
   * Typed as RoundedImageView from the roundedimageview library, so callers can use that library's
   * corner and border setters directly.
   */
  @NonNull
  public final RoundedImageView ivCls;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  /**
   * The subclass must supply the six views in this parameter order, which is alphabetical by field
   * name and not the order of its lookup slots.
   */
  protected TournamentRecycleItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivAward, ImageView ivAwardsBg, RoundedImageView ivCls, TextView tvName, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAward = ivAward;
    this.ivAwardsBg = ivAwardsBg;
    this.ivCls = ivCls;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @NonNull
  public static TournamentRecycleItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree becomes a child of root. Otherwise root only
    // contributes layout parameters, and a null root contributes none.
    return ViewDataBinding.<TournamentRecycleItemTopBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_top, root, attachToRoot, component);
  }

  @NonNull
  public static TournamentRecycleItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no container layout parameters, for the caller to add where
    // needed.
    return ViewDataBinding.<TournamentRecycleItemTopBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_top, null, false, component);
  }

  public static TournamentRecycleItemTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentRecycleItemTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from the top item layout, since the cast expects a binding of
    // this type.
    return (TournamentRecycleItemTopBinding)bind(component, view, R.layout.tournament_recycle_item_top);
  }
}
