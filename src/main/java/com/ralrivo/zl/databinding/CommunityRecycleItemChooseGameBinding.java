/*
 * Holds typed handles to four views of the community_recycle_item_choose_game layout, plus static
 * factories to create or attach the binding. Inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's resource ID, and bind overloads end in
 * ViewDataBinding.bind with a cast to this type. Forms with no component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class CommunityRecycleItemChooseGameBinding extends ViewDataBinding {
  /**
   * Each handle is final and set once by the constructor, so a subclass must supply all four.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount sizes the parent's tracking of observed fields; the subclass passes 0.
   */
  protected CommunityRecycleItemChooseGameBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clItem, ImageView ivAvatar, ImageView ivCheck, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivAvatar = ivAvatar;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @NonNull
  public static CommunityRecycleItemChooseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used so an app-wide component still takes effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityRecycleItemChooseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the tree is added to root; a non-null root still shapes the
    // layout params.
    return ViewDataBinding.<CommunityRecycleItemChooseGameBinding>inflateInternal(inflater, R.layout.community_recycle_item_choose_game, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityRecycleItemChooseGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityRecycleItemChooseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the inflated view is returned unattached.
    return ViewDataBinding.<CommunityRecycleItemChooseGameBinding>inflateInternal(inflater, R.layout.community_recycle_item_choose_game, null, false, component);
  }

  public static CommunityRecycleItemChooseGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityRecycleItemChooseGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; its ID selects the binding class.
    return (CommunityRecycleItemChooseGameBinding)bind(component, view, R.layout.community_recycle_item_choose_game);
  }
}
