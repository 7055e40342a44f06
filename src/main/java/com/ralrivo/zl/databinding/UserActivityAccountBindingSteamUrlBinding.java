/*
 * Typed view holder for user_activity_account_binding_steam_url. It exposes a next text view, a
 * URL EditText, a back image and a "more" text view. Inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads end in
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class UserActivityAccountBindingSteamUrlBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText edtUrl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvMore;

  /**
   * Positional views; the Impl passes them in the order btnNext, edtUrl, ivBack, tvMore.
   */
  protected UserActivityAccountBindingSteamUrlBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext, EditText edtUrl, ImageView ivBack, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtUrl = edtUrl;
    this.ivBack = ivBack;
    this.tvMore = tvMore;
  }

  @NonNull
  public static UserActivityAccountBindingSteamUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountBindingSteamUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is not added to root and only takes its layout parameters.
    return ViewDataBinding.<UserActivityAccountBindingSteamUrlBinding>inflateInternal(inflater, R.layout.user_activity_account_binding_steam_url, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityAccountBindingSteamUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountBindingSteamUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the root comes back detached.
    return ViewDataBinding.<UserActivityAccountBindingSteamUrlBinding>inflateInternal(inflater, R.layout.user_activity_account_binding_steam_url, null, false, component);
  }

  public static UserActivityAccountBindingSteamUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityAccountBindingSteamUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an inflated view of this layout, cast to this type.
    return (UserActivityAccountBindingSteamUrlBinding)bind(component, view, R.layout.user_activity_account_binding_steam_url);
  }
}
