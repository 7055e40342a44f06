/*
 * Exposes thirteen views of the user_activity_setting layout as final fields: ten ConstraintLayout
 * views plus ivBack, tvLoginOut and tvVersion. Static factories inflate that layout or bind to an
 * existing view of it. Calls without a component use DataBindingUtil.getDefaultComponent() and
 * reach the deprecated overloads, which are the only ones that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class UserActivitySettingBinding extends ViewDataBinding {
  /**
   * The ten ConstraintLayout fields share one type, so only the argument position in the
   * constructor tells them apart.
   */
  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clBlacklist;

  @NonNull
  public final ConstraintLayout clFaceBack;

  @NonNull
  public final ConstraintLayout clGameAccount;

  @NonNull
  public final ConstraintLayout clPath;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clProtocol;

  @NonNull
  public final ConstraintLayout clSafeAccount;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final ConstraintLayout clWifiStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvVersion;

  /**
   * Subclasses must pass the thirteen views in exactly this order. The ten ConstraintLayout
   * parameters are interchangeable to the compiler, so a misplaced one compiles and binds the
   * wrong view.
   */
  protected UserActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAbout, ConstraintLayout clBlacklist, ConstraintLayout clFaceBack, ConstraintLayout clGameAccount, ConstraintLayout clPath, ConstraintLayout clPrivacy, ConstraintLayout clProtocol, ConstraintLayout clSafeAccount, ConstraintLayout clUpdate, ConstraintLayout clWifiStatus, ImageView ivBack, TextView tvLoginOut, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAbout = clAbout;
    this.clBlacklist = clBlacklist;
    this.clFaceBack = clFaceBack;
    this.clGameAccount = clGameAccount;
    this.clPath = clPath;
    this.clPrivacy = clPrivacy;
    this.clProtocol = clProtocol;
    this.clSafeAccount = clSafeAccount;
    this.clUpdate = clUpdate;
    this.clWifiStatus = clWifiStatus;
    this.ivBack = ivBack;
    this.tvLoginOut = tvLoginOut;
    this.tvVersion = tvVersion;
  }

  /**
   * With attachToRoot false, root contributes only layout parameters.
   */
  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. A null component is allowed, and the layout id fixes which layout is
   * inflated whatever root is given.
   */
  @NonNull
  @Deprecated
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivitySettingBinding>inflateInternal(inflater, R.layout.user_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivitySettingBinding>inflateInternal(inflater, R.layout.user_activity_setting, null, false, component);
  }

  public static UserActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding returned by the inherited bind for this layout id to this type.
   */
  @Deprecated
  public static UserActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivitySettingBinding)bind(component, view, R.layout.user_activity_setting);
  }
}
