/*
 * Typed view holder for user_activity_account_binding_wepop. It exposes a next text view, a back
 * image, a help text view and a title text view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. Overloads lacking a component use DataBindingUtil.getDefaultComponent().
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

public abstract class UserActivityAccountBindingWepopBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Positional views; the Impl passes them in the order btnNext, ivBack, tvHelp, tvTitle.
   */
  protected UserActivityAccountBindingWepopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext, ImageView ivBack, TextView tvHelp, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.tvHelp = tvHelp;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UserActivityAccountBindingWepopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountBindingWepopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree joins root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<UserActivityAccountBindingWepopBinding>inflateInternal(inflater, R.layout.user_activity_account_binding_wepop, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityAccountBindingWepopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountBindingWepopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the returned view is detached.
    return ViewDataBinding.<UserActivityAccountBindingWepopBinding>inflateInternal(inflater, R.layout.user_activity_account_binding_wepop, null, false, component);
  }

  public static UserActivityAccountBindingWepopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityAccountBindingWepopBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an inflated view of this layout, cast to this type.
    return (UserActivityAccountBindingWepopBinding)bind(component, view, R.layout.user_activity_account_binding_wepop);
  }
}
