/*
 * Gives typed access to six views of the user_fragment_reset_pw_en layout, among them EditTexts
 * for account, code and password plus a tvCode TextView. A subclass constructor assigns each final
 * field once from the inflated tree. inflate creates the tree from the layout, and bind wraps one
 * that exists. Overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class UserFragmentResetPwEnBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText edtAccount;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPw;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCode;

  /**
   * Views must be supplied in this parameter order; _localFieldCount sets how many observable
   * fields the base class tracks.
   */
  protected UserFragmentResetPwEnBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext, EditText edtAccount, EditText edtCode, EditText edtPw, ImageView ivBack, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtAccount = edtAccount;
    this.edtCode = edtCode;
    this.edtPw = edtPw;
    this.ivBack = ivBack;
    this.tvCode = tvCode;
  }

  @NonNull
  public static UserFragmentResetPwEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A false attachToRoot keeps the new tree out of root, which only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentResetPwEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentResetPwEnBinding>inflateInternal(inflater, R.layout.user_fragment_reset_pw_en, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentResetPwEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentResetPwEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root has no container layout parameters.
    return ViewDataBinding.<UserFragmentResetPwEnBinding>inflateInternal(inflater, R.layout.user_fragment_reset_pw_en, null, false, component);
  }

  public static UserFragmentResetPwEnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentResetPwEnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a user_fragment_reset_pw_en tree, because that layout id
    // chooses the binding class the cast expects.
    return (UserFragmentResetPwEnBinding)bind(component, view, R.layout.user_fragment_reset_pw_en);
  }
}
