/*
 * Exposes the one TextView of the my_steam_friends_list_item_header layout and the static ways to
 * obtain a binding for it. Calls without a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate. The delegated inflate forms call
 * ViewDataBinding.inflateInternal with R.layout.my_steam_friends_list_item_header, and the
 * delegated bind form calls ViewDataBinding.bind with the same layout id.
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

public abstract class MySteamFriendsListItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSteamFriendTotal;

  /**
   * The view is assigned once here and never reassigned, because the field is final.
   */
  protected MySteamFriendsListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSteamFriendTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSteamFriendTotal = tvSteamFriendTotal;
  }

  @NonNull
  public static MySteamFriendsListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged, so the caller decides whether the header is
    // added to its parent right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySteamFriendsListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MySteamFriendsListItemHeaderBinding>inflateInternal(inflater, R.layout.my_steam_friends_list_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static MySteamFriendsListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySteamFriendsListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the header view is returned detached and without layout parameters
    // from a container.
    return ViewDataBinding.<MySteamFriendsListItemHeaderBinding>inflateInternal(inflater, R.layout.my_steam_friends_list_item_header, null, false, component);
  }

  public static MySteamFriendsListItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MySteamFriendsListItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only if view is the root of my_steam_friends_list_item_header, because the result is
    // cast to this type.
    return (MySteamFriendsListItemHeaderBinding)bind(component, view, R.layout.my_steam_friends_list_item_header);
  }
}
