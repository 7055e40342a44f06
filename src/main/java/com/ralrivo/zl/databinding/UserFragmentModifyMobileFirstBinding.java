/*
 * Gives typed, final references to eleven views of user_fragment_modify_mobile_first, plus static
 * factories. The views include three LinearLayout containers, a VerificationCodeView, an EditText
 * and several TextViews. Inflation goes through ViewDataBinding.inflateInternal and binding an
 * existing view goes through ViewDataBinding.bind, both keyed by
 * R.layout.user_fragment_modify_mobile_first, and the result is returned as this type. Callers
 * that pass no component get DataBindingUtil.getDefaultComponent().
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;
import com.ralrivo.zl.component.edittext.VerificationCodeView;

public abstract class UserFragmentModifyMobileFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindText;

  @NonNull
  public final TextView btnChangePhone;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText edtAccount;

  @NonNull
  public final VerificationCodeView edtCode;

  @NonNull
  public final LinearLayout getCodeLayout;

  @NonNull
  public final LinearLayout mobileInfoLayout;

  @NonNull
  public final LinearLayout setNewPhoneLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCodeNum;

  @NonNull
  public final TextView tvRetry;

  /**
   * A subclass must pass the views in exactly this order. Six parameters are TextView and three
   * are LinearLayout, so two views of the same type passed in swapped positions would still
   * compile and would end up in each other's fields.
   */
  protected UserFragmentModifyMobileFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bindText, TextView btnChangePhone, TextView btnNext, EditText edtAccount, VerificationCodeView edtCode, LinearLayout getCodeLayout, LinearLayout mobileInfoLayout, LinearLayout setNewPhoneLayout, TextView tvAccount, TextView tvCodeNum, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindText = bindText;
    this.btnChangePhone = btnChangePhone;
    this.btnNext = btnNext;
    this.edtAccount = edtAccount;
    this.edtCode = edtCode;
    this.getCodeLayout = getCodeLayout;
    this.mobileInfoLayout = mobileInfoLayout;
    this.setNewPhoneLayout = setNewPhoneLayout;
    this.tvAccount = tvAccount;
    this.tvCodeNum = tvCodeNum;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static UserFragmentModifyMobileFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component entry point for inflating into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentModifyMobileFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return ViewDataBinding.<UserFragmentModifyMobileFirstBinding>inflateInternal(inflater, R.layout.user_fragment_modify_mobile_first, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentModifyMobileFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentModifyMobileFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated view is detached, and the caller adds it to a hierarchy.
    return ViewDataBinding.<UserFragmentModifyMobileFirstBinding>inflateInternal(inflater, R.layout.user_fragment_modify_mobile_first, null, false, component);
  }

  public static UserFragmentModifyMobileFirstBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentModifyMobileFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcasts the ViewDataBinding that ViewDataBinding.bind returns for this layout id.
    return (UserFragmentModifyMobileFirstBinding)bind(component, view, R.layout.user_fragment_modify_mobile_first);
  }
}
