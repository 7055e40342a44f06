/*
 * Typed handle for the user_fragment_login_en layout: ten public final view fields, three
 * EditTextField inputs with the rest TextViews and ImageViews. A subclass passes in views it has
 * already located, and the static inflate and bind factories return the binding through
 * ViewDataBinding, so callers reach views through fields instead of id lookups.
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

public abstract class UserFragmentLoginEnBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditTextField edtAccount;

  @NonNull
  public final EditTextField edtCode;

  /**
   * Here the password input is a plain EditTextField, not the PasswordVisibleText used in the cn
   * layout.
   */
  @NonNull
  public final EditTextField edtPw;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForgetPw;

  @NonNull
  public final TextView tvRegister;

  /**
   * Ten views follow the base arguments in alphabetical field order; edtAccount, edtCode and edtPw
   * share a type, so a swap would compile and bind the wrong inputs.
   */
  protected UserFragmentLoginEnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, EditTextField edtAccount, EditTextField edtCode, EditTextField edtPw,
      ImageView ivBack, ImageView ivCode, TextView textView2, TextView tvAgreement,
      TextView tvForgetPw, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtAccount = edtAccount;
    this.edtCode = edtCode;
    this.edtPw = edtPw;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.textView2 = textView2;
    this.tvAgreement = tvAgreement;
    this.tvForgetPw = tvForgetPw;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static UserFragmentLoginEnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot decides whether root receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentLoginEnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates user_fragment_login_en from com.ralrivo.zl.R and returns the subclass made for it.
    return ViewDataBinding.<UserFragmentLoginEnBinding>inflateInternal(inflater, R.layout.user_fragment_login_en, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentLoginEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentLoginEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view comes back detached, and its root layout_ attributes wait until it
    // is added to one.
    return ViewDataBinding.<UserFragmentLoginEnBinding>inflateInternal(inflater, R.layout.user_fragment_login_en, null, false, component);
  }

  public static UserFragmentLoginEnBinding bind(@NonNull View view) {
    // Delegates with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentLoginEnBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be this layout's root; the lookup result is cast to this type.
    return (UserFragmentLoginEnBinding)bind(component, view, R.layout.user_fragment_login_en);
  }
}
