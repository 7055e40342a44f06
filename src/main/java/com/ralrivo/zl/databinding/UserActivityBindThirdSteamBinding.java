/*
 * Binds the user_activity_bind_third_steam layout, exposing its back ImageView, root LinearLayout
 * and one TextView as final fields. The static inflate and bind methods pass this layout's
 * resource id to ViewDataBinding, which creates the binding and supplies the views through the
 * protected constructor. Overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class UserActivityBindThirdSteamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llroot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the three views in the order passed, so the subclass must match this parameter order.
   */
  protected UserActivityBindThirdSteamBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout llroot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llroot = llroot;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the default component. A given root provides layout parameters, and attachToRoot
   * true also adds the tree to it.
   */
  @NonNull
  public static UserActivityBindThirdSteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityBindThirdSteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Calls ViewDataBinding.inflateInternal with this layout's resource id and returns the binding
    // it builds.
    return ViewDataBinding.<UserActivityBindThirdSteamBinding>inflateInternal(inflater, R.layout.user_activity_bind_third_steam, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller attaches getRoot() where needed.
   */
  @NonNull
  public static UserActivityBindThirdSteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static UserActivityBindThirdSteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityBindThirdSteamBinding>inflateInternal(inflater, R.layout.user_activity_bind_third_steam, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component.
   */
  public static UserActivityBindThirdSteamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityBindThirdSteamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a user_activity_bind_third_steam tree.
    return (UserActivityBindThirdSteamBinding)bind(component, view, R.layout.user_activity_bind_third_steam);
  }
}
