/*
 * Exposes the views of the user_activity_modify layout as final fields and offers static factories
 * that either inflate that layout or attach to an already inflated view. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The concrete
 * subclass fills the three fields through the protected constructor.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class UserActivityModifyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout douMainContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only subclasses call this. _localFieldCount goes straight to ViewDataBinding, and each view
   * argument is stored once in a final field, so callers must pass the views in the declared
   * order.
   */
  protected UserActivityModifyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout douMainContainer, FrameLayout flContainer, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.douMainContainer = douMainContainer;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component. With attachToRoot false, root
   * only supplies layout parameters and the returned root view is not added to it.
   */
  @NonNull
  public static UserActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityModifyBinding>inflateInternal(inflater, R.layout.user_activity_modify, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityModifyBinding>inflateInternal(inflater, R.layout.user_activity_modify, null, false, component);
  }

  /**
   * The cast below is needed because the inherited bind returns a plain ViewDataBinding.
   */
  public static UserActivityModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityModifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityModifyBinding)bind(component, view, R.layout.user_activity_modify);
  }
}
