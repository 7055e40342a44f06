/*
 * Typed view holder for user_activity_account_binding_bs_help; its only exposed view is the back
 * image. Inflate overloads route to ViewDataBinding.inflateInternal with this layout id, and bind
 * overloads route to ViewDataBinding.bind. Versions without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

import com.ralrivo.zl.R;

public abstract class UserActivityAccountBindingBsHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * _localFieldCount sizes the base class's observed-field table; the Impl passes 0.
   */
  protected UserActivityAccountBindingBsHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  @NonNull
  public static UserActivityAccountBindingBsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountBindingBsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree joins root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<UserActivityAccountBindingBsHelpBinding>inflateInternal(inflater, R.layout.user_activity_account_binding_bs_help, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityAccountBindingBsHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountBindingBsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<UserActivityAccountBindingBsHelpBinding>inflateInternal(inflater, R.layout.user_activity_account_binding_bs_help, null, false, component);
  }

  public static UserActivityAccountBindingBsHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityAccountBindingBsHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an inflated view of this layout, cast to this type.
    return (UserActivityAccountBindingBsHelpBinding)bind(component, view, R.layout.user_activity_account_binding_bs_help);
  }
}
