/*
 * Gives typed access to the views of the user_fragment_register_bind_mobile layout. Two of its
 * fields are of the app's EditTextField type rather than a platform widget. A subclass constructor
 * fills each final field once from the inflated tree, so the references never change afterwards.
 * The inflate overloads create the tree and bind wraps an existing one. Each overload without a
 * component argument passes DataBindingUtil's default component.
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
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class UserFragmentRegisterBindMobileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditTextField edtAccount;

  @NonNull
  public final EditTextField edtCode;

  @NonNull
  public final TextView fuwu;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView yinsi;

  /**
   * Parameter order here, from btnNext through yinsi, is what the subclass must match.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected UserFragmentRegisterBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext, EditTextField edtAccount, EditTextField edtCode, TextView fuwu, ImageView ivBack, TextView tvCode, TextView yinsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtAccount = edtAccount;
    this.edtCode = edtCode;
    this.fuwu = fuwu;
    this.ivBack = ivBack;
    this.tvCode = tvCode;
    this.yinsi = yinsi;
  }

  @NonNull
  public static UserFragmentRegisterBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the new tree is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentRegisterBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentRegisterBindMobileBinding>inflateInternal(inflater, R.layout.user_fragment_register_bind_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentRegisterBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentRegisterBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<UserFragmentRegisterBindMobileBinding>inflateInternal(inflater, R.layout.user_fragment_register_bind_mobile, null, false, component);
  }

  public static UserFragmentRegisterBindMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentRegisterBindMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from user_fragment_register_bind_mobile for the cast to succeed, since
    // that layout id decides which binding type is returned.
    return (UserFragmentRegisterBindMobileBinding)bind(component, view, R.layout.user_fragment_register_bind_mobile);
  }
}
