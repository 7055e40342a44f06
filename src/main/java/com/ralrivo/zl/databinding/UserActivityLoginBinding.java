/*
 * Exposes four views of user_activity_login as public final fields: the FrameLayouts flContainer
 * and yokeywordContainer, and the LinearLayouts frameLayout and userActivityLoginRoot. It also
 * provides static inflate and bind entry points. The overloads without a component fetch the
 * default one and forward to the deprecated overloads. Those call inflateInternal or bind with
 * R.layout.user_activity_login and type the result as this class.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

/**
 * The class is abstract; UserActivityLoginBindingImpl creates the instance and fills the fields.
 */
public abstract class UserActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Declared as a LinearLayout despite the field's name; UserActivityLoginBindingImpl casts slot 3
   * to that type.
   */
  @NonNull
  public final LinearLayout frameLayout;

  /**
   * UserActivityLoginBindingImpl gives this field slot 0, the layout's root.
   */
  @NonNull
  public final LinearLayout userActivityLoginRoot;

  @NonNull
  public final FrameLayout yokeywordContainer;

  /**
   * Stores the four views as given. _localFieldCount is 0 when called from
   * UserActivityLoginBindingImpl.
   */
  protected UserActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, LinearLayout frameLayout, LinearLayout userActivityLoginRoot, FrameLayout yokeywordContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.frameLayout = frameLayout;
    this.userActivityLoginRoot = userActivityLoginRoot;
    this.yokeywordContainer = yokeywordContainer;
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only provides layout
    // params.
    return ViewDataBinding.<UserActivityLoginBinding>inflateInternal(inflater, R.layout.user_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is returned detached.
    return ViewDataBinding.<UserActivityLoginBinding>inflateInternal(inflater, R.layout.user_activity_login, null, false, component);
  }

  public static UserActivityLoginBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of user_activity_login.
    return (UserActivityLoginBinding)bind(component, view, R.layout.user_activity_login);
  }
}
