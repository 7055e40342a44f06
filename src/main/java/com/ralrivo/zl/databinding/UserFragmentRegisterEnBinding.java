/*
 * Gives typed access to the views of the user_fragment_register_en layout: three EditTextField
 * inputs (account, code, password), a CheckBox, a back image, a next button and four text views.
 * An instance comes either from a static inflate method or from bind on a view that is already
 * inflated. Both routes go through ViewDataBinding, which builds the concrete subclass and calls
 * the protected constructor with the located views. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated Object overloads, which
 * carry R.layout.user_fragment_register_en.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class UserFragmentRegisterEnBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditTextField edtAccount;

  @NonNull
  public final EditTextField edtCode;

  @NonNull
  public final EditTextField edtPw;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvHint;

  /**
   * Stores the ten located views once in final fields; _localFieldCount passes straight to
   * ViewDataBinding.
   */
  protected UserFragmentRegisterEnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNext, CheckBox cb, EditTextField edtAccount,
      EditTextField edtCode, EditTextField edtPw, ImageView ivBack, TextView textView2,
      TextView tvAgreement, TextView tvCode, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cb = cb;
    this.edtAccount = edtAccount;
    this.edtCode = edtCode;
    this.edtPw = edtPw;
    this.ivBack = ivBack;
    this.textView2 = textView2;
    this.tvAgreement = tvAgreement;
    this.tvCode = tvCode;
    this.tvHint = tvHint;
  }

  @NonNull
  public static UserFragmentRegisterEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; attachToParent false leaves adding the root to the caller while
    // parent still supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UserFragmentRegisterEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates user_fragment_register_en and returns the matching binding, typed
    // as this class.
    return ViewDataBinding.<UserFragmentRegisterEnBinding>inflateInternal(inflater, R.layout.user_fragment_register_en, parent, attachToParent, component);
  }

  @NonNull
  public static UserFragmentRegisterEnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UserFragmentRegisterEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves as the four-argument form called with a null parent and attachToParent false.
    return ViewDataBinding.<UserFragmentRegisterEnBinding>inflateInternal(inflater, R.layout.user_fragment_register_en, null, false, component);
  }

  /**
   * Wraps a view inflated from this layout elsewhere, with the default component.
   */
  public static UserFragmentRegisterEnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserFragmentRegisterEnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from user_fragment_register_en gives a binding this cast accepts,
    // because the base bind looks it up by that layout id.
    return (UserFragmentRegisterEnBinding)bind(component, view, R.layout.user_fragment_register_en);
  }
}
