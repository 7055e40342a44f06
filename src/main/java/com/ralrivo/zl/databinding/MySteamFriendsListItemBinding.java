/*
 * Exposes two ImageViews and three TextViews from the my_steam_friends_list_item layout as public
 * final fields, together with the static factories for this binding. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate. As a result, all inflation
 * goes through ViewDataBinding.inflateInternal with R.layout.my_steam_friends_list_item, and all
 * attachment to existing views goes through ViewDataBinding.bind.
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

public abstract class MySteamFriendsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSteamAvatar;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSteamName;

  /**
   * Parameters arrive in alphabetical field order: ivAvatar, ivSteamAvatar, tvInvite, tvNickName,
   * tvSteamName. The subclass must keep this order when passing views from its bindings array.
   * Because three of them share the TextView type, a swap would still compile but mix up the
   * fields.
   */
  protected MySteamFriendsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivSteamAvatar, TextView tvInvite, TextView tvNickName, TextView tvSteamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSteamAvatar = ivSteamAvatar;
    this.tvInvite = tvInvite;
    this.tvNickName = tvNickName;
    this.tvSteamName = tvSteamName;
  }

  @NonNull
  public static MySteamFriendsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySteamFriendsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot pass through. With attachToRoot true, the inflated view
    // is also added to root.
    return ViewDataBinding.<MySteamFriendsListItemBinding>inflateInternal(inflater, R.layout.my_steam_friends_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MySteamFriendsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySteamFriendsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<MySteamFriendsListItemBinding>inflateInternal(inflater, R.layout.my_steam_friends_list_item, null, false, component);
  }

  public static MySteamFriendsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MySteamFriendsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of my_steam_friends_list_item; the layout id passed here
    // selects the binding class.
    return (MySteamFriendsListItemBinding)bind(component, view, R.layout.my_steam_friends_list_item);
  }
}
