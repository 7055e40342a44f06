/*
 * Gives typed access to the views of the user_fragment_register_code_en layout: a
 * ConstraintLayout, a PasswordEditText for the code, a back image and three text views, one of
 * them tvPwRouler. Callers get an instance either by inflating the layout through a static inflate
 * method or by wrapping an inflated view with bind. Each route ends in ViewDataBinding, which
 * creates the concrete subclass and passes the found views to the protected constructor. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * Object overloads, which hold the layout id.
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
import com.ralrivo.zl.component.edittext.PasswordEditText;

public abstract class UserFragmentRegisterCodeEnBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final PasswordEditText edtCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvPwRouler;

  @NonNull
  public final TextView tvRetry;

  /**
   * Assigns each located view once to a final field; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected UserFragmentRegisterCodeEnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, PasswordEditText edtCode,
      ImageView ivBack, TextView textView2, TextView tvPwRouler, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.edtCode = edtCode;
    this.ivBack = ivBack;
    this.textView2 = textView2;
    this.tvPwRouler = tvPwRouler;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static UserFragmentRegisterCodeEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component; with attachToParent false, parent only provides layout
    // parameters and the caller adds the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UserFragmentRegisterCodeEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates user_fragment_register_code_en and returns its binding cast to this
    // type.
    return ViewDataBinding.<UserFragmentRegisterCodeEnBinding>inflateInternal(inflater, R.layout.user_fragment_register_code_en, parent, attachToParent, component);
  }

  @NonNull
  public static UserFragmentRegisterCodeEnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UserFragmentRegisterCodeEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<UserFragmentRegisterCodeEnBinding>inflateInternal(inflater, R.layout.user_fragment_register_code_en, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static UserFragmentRegisterCodeEnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserFragmentRegisterCodeEnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from user_fragment_register_code_en, the layout id
    // the base bind is asked for.
    return (UserFragmentRegisterCodeEnBinding)bind(component, view, R.layout.user_fragment_register_code_en);
  }
}
