/*
 * Entry points and view holders for the mine_activity_steam_friends layout: the constructor stores
 * a back ImageView, a RecyclerView and a pull-to-refresh container in public final fields. The
 * inflate overloads pass this layout id to the library, filling in the default component when none
 * is given, and bind wraps an already inflated root.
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

public abstract class MineActivitySteamFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  /**
   * The refresh container type comes from the SmartRefreshLayout library, so that library must be
   * on the classpath for this class to load.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Parameter order is ivBack, rv, srl; the implementation must pass slots in exactly this order,
   * rv from slot 3 before srl from slot 2.
   */
  protected MineActivitySteamFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rv, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static MineActivitySteamFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySteamFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivitySteamFriendsBinding>inflateInternal(inflater, R.layout.mine_activity_steam_friends, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySteamFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySteamFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, and the root is never attached.
    return ViewDataBinding.<MineActivitySteamFriendsBinding>inflateInternal(inflater, R.layout.mine_activity_steam_friends, null, false, component);
  }

  public static MineActivitySteamFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySteamFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivitySteamFriendsBinding)bind(component, view, R.layout.mine_activity_steam_friends);
  }
}
