/*
 * Exposes the two TextViews of the user_activity_cancel_number layout, btnCancelNum and
 * btnThinking, as final fields. Static inflate and bind methods resolve the layout resource and
 * let ViewDataBinding build the binding, which receives the views through the protected
 * constructor. The overloads without a component argument use DataBindingUtil's default component.
 * The root has no field of its own and is reached through getRoot().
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

public abstract class UserActivityCancelNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelNum;

  @NonNull
  public final TextView btnThinking;

  /**
   * Assigns the two TextViews by position. Because they share a type, swapping the arguments would
   * compile but mix up the fields.
   */
  protected UserActivityCancelNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancelNum, TextView btnThinking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelNum = btnCancelNum;
    this.btnThinking = btnThinking;
  }

  /**
   * Uses the default component. A non-null root gives layout parameters, and attachToRoot true
   * also attaches the tree.
   */
  @NonNull
  public static UserActivityCancelNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityCancelNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets ViewDataBinding.inflateInternal inflate user_activity_cancel_number and return the
    // matching binding.
    return ViewDataBinding.<UserActivityCancelNumberBinding>inflateInternal(inflater, R.layout.user_activity_cancel_number, root, attachToRoot, component);
  }

  /**
   * Inflates a tree with no parent; the caller attaches getRoot().
   */
  @NonNull
  public static UserActivityCancelNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static UserActivityCancelNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityCancelNumberBinding>inflateInternal(inflater, R.layout.user_activity_cancel_number, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static UserActivityCancelNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityCancelNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast is valid only for the root of a user_activity_cancel_number tree.
    return (UserActivityCancelNumberBinding)bind(component, view, R.layout.user_activity_cancel_number);
  }
}
