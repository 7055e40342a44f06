/*
 * Holds the back image, five radio buttons and the CommonRadioGroup of the user_activity_path
 * layout as final view fields, and supplies static factories that inflate that layout or bind to
 * an existing view of it. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * call the ViewDataBinding helpers with the layout id.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;
import com.ralrivo.zl.base.widgets.CommonRadioGroup;

public abstract class UserActivityPathBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbDev;

  @NonNull
  public final RadioButton rbGray;

  @NonNull
  public final RadioButton rbRelease;

  @NonNull
  public final RadioButton rbTest;

  @NonNull
  public final RadioButton rbTestnew;

  @NonNull
  public final CommonRadioGroup rgPath;

  /**
   * Invoked by the subclass with views already found. The seven views are kept as given, so their
   * order must match the parameter list exactly, and _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected UserActivityPathBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RadioButton rbDev, RadioButton rbGray, RadioButton rbRelease, RadioButton rbTest, RadioButton rbTestnew, CommonRadioGroup rgPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rbDev = rbDev;
    this.rbGray = rbGray;
    this.rbRelease = rbRelease;
    this.rbTest = rbTest;
    this.rbTestnew = rbTestnew;
    this.rgPath = rgPath;
  }

  @NonNull
  public static UserActivityPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityPathBinding>inflateInternal(inflater, R.layout.user_activity_path, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view comes back detached and
   * without parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static UserActivityPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityPathBinding>inflateInternal(inflater, R.layout.user_activity_path, null, false, component);
  }

  public static UserActivityPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityPathBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts its ViewDataBinding result
    // to this type.
    return (UserActivityPathBinding)bind(component, view, R.layout.user_activity_path);
  }
}
