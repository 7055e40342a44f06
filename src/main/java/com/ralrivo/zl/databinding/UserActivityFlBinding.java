/*
 * Exposes two views of user_activity_fl as public final fields: a FrameLayout container and a back
 * ImageView. It also offers static inflate and bind entry points for that layout. The overloads
 * without a component look up the default one and forward to the deprecated overloads. Those call
 * inflateInternal or bind with R.layout.user_activity_fl and return the binding typed as this
 * class.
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

/**
 * The class is abstract; UserActivityFlBindingImpl creates instances and fills the fields through
 * the constructor.
 */
public abstract class UserActivityFlBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * UserActivityFlBindingImpl passes 0 for _localFieldCount, with the FrameLayout from slot 2 and
   * the ImageView from slot 1.
   */
  protected UserActivityFlBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBack = ivBack;
  }

  @NonNull
  public static UserActivityFlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityFlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates user_activity_fl; attachToRoot true adds the tree to root, while false uses root
    // only for layout params.
    return ViewDataBinding.<UserActivityFlBinding>inflateInternal(inflater, R.layout.user_activity_fl, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityFlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityFlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned tree stands alone.
    return ViewDataBinding.<UserActivityFlBinding>inflateInternal(inflater, R.layout.user_activity_fl, null, false, component);
  }

  public static UserActivityFlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityFlBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of user_activity_fl for this cast to succeed.
    return (UserActivityFlBinding)bind(component, view, R.layout.user_activity_fl);
  }
}
