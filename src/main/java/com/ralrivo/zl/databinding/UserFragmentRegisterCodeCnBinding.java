/*
 * Gives typed access to the views of the user_fragment_register_code_cn layout: a
 * VerificationCodeView for code entry, a back image, a scroll view, a toolbar and several text
 * views. A caller either inflates the layout through a static inflate method or wraps an already
 * inflated view with bind. Both paths end in ViewDataBinding, which builds the concrete binding
 * and passes the located views to the protected constructor. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated Object overloads, so
 * only those overloads name the layout id.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;
import com.ralrivo.zl.component.edittext.VerificationCodeView;

public abstract class UserFragmentRegisterCodeCnBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final VerificationCodeView edtCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvHotLine;

  @NonNull
  public final TextView tvRetry;

  /**
   * Stores views that the subclass has already located, each once into a final field;
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observed local fields.
   */
  protected UserFragmentRegisterCodeCnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNext, VerificationCodeView edtCode, ImageView ivBack,
      ScrollView scrollview, TextView text1, ConstraintLayout toolbar, TextView tvHotLine,
      TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtCode = edtCode;
    this.ivBack = ivBack;
    this.scrollview = scrollview;
    this.text1 = text1;
    this.toolbar = toolbar;
    this.tvHotLine = tvHotLine;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static UserFragmentRegisterCodeCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component; pass attachToParent false when something else, such as a
    // fragment container, adds the root to the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UserFragmentRegisterCodeCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout id into the given parent and returns the binding built
    // for it, typed as this class.
    return ViewDataBinding.<UserFragmentRegisterCodeCnBinding>inflateInternal(inflater, R.layout.user_fragment_register_code_cn, parent, attachToParent, component);
  }

  @NonNull
  public static UserFragmentRegisterCodeCnBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the returned root is not attached and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UserFragmentRegisterCodeCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<UserFragmentRegisterCodeCnBinding>inflateInternal(inflater, R.layout.user_fragment_register_code_cn, null, false, component);
  }

  /**
   * For a view already inflated from this layout elsewhere; uses the default component.
   */
  public static UserFragmentRegisterCodeCnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserFragmentRegisterCodeCnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from user_fragment_register_code_cn, because the base
    // bind is keyed by that layout id.
    return (UserFragmentRegisterCodeCnBinding)bind(component, view, R.layout.user_fragment_register_code_cn);
  }
}
