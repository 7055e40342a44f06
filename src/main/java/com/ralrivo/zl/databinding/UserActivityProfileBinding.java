/*
 * Gives typed access to the six views of the user_activity_profile layout, among them the EditText
 * tvNickname, and provides static factories that inflate that layout or wrap an already inflated
 * view of it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. The subclass fills the fields through the protected constructor.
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

public abstract class UserActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnYes;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView strLength;

  @NonNull
  public final EditText tvNickname;

  @NonNull
  public final TextView tvSex;

  /**
   * Each view is stored as passed. A caller that swaps two arguments of the same type, such as
   * ivAvatar and ivBack, would silently bind the wrong view.
   */
  protected UserActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnYes, ImageView ivAvatar, ImageView ivBack, TextView strLength, EditText tvNickname, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYes = btnYes;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.strLength = strLength;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
  }

  /**
   * Adds DataBindingUtil.getDefaultComponent() and defers to the four-argument overload. With
   * attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static UserActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityProfileBinding>inflateInternal(inflater, R.layout.user_activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityProfileBinding>inflateInternal(inflater, R.layout.user_activity_profile, null, false, component);
  }

  /**
   * Wraps an already inflated view through the deprecated two-argument bind, using the default
   * component.
   */
  public static UserActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityProfileBinding)bind(component, view, R.layout.user_activity_profile);
  }
}
