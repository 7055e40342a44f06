/*
 * Binding for user_fragment_modify_email_second. It exposes no named views, only what
 * ViewDataBinding provides, such as getRoot(). The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, each with
 * this layout id, and return the result as this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class UserFragmentModifyEmailSecondBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because there are no views with ids to expose; it only forwards to
   * ViewDataBinding.
   */
  protected UserFragmentModifyEmailSecondBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserFragmentModifyEmailSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentModifyEmailSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. With false, root is used only for layout
    // parameters.
    return ViewDataBinding.<UserFragmentModifyEmailSecondBinding>inflateInternal(inflater, R.layout.user_fragment_modify_email_second, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentModifyEmailSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentModifyEmailSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned binding's root is detached.
    return ViewDataBinding.<UserFragmentModifyEmailSecondBinding>inflateInternal(inflater, R.layout.user_fragment_modify_email_second, null, false, component);
  }

  public static UserFragmentModifyEmailSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentModifyEmailSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcasts the binding returned for an existing view of this layout.
    return (UserFragmentModifyEmailSecondBinding)bind(component, view, R.layout.user_fragment_modify_email_second);
  }
}
