/*
 * Typed handle for the user_fragment_login_dynamic layout: eleven public final view fields, two of
 * them EditTextField inputs and the rest TextViews, an ImageView, a ScrollView and a
 * ConstraintLayout. A subclass supplies the already located views to the protected constructor.
 * Static inflate and bind factories produce the binding through ViewDataBinding, so callers never
 * look views up by id.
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
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class UserFragmentLoginDynamicBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  /**
   * Account and code inputs keep the app's EditTextField type so its methods need no cast.
   */
  @NonNull
  public final EditTextField edtAccount;

  @NonNull
  public final EditTextField edtCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScrollView scrollview;

  /**
   * text1 and text2 share a type and sit next to each other in the constructor, so their order
   * must be kept exactly.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLoginPwd;

  @NonNull
  public final TextView tvRegist;

  /**
   * Eleven views follow the base arguments in alphabetical field order, which a subclass has to
   * match.
   */
  protected UserFragmentLoginDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNext, EditTextField edtAccount, EditTextField edtCode,
      ImageView ivBack, ScrollView scrollview, TextView text1, TextView text2,
      ConstraintLayout toolbar, TextView tvCode, TextView tvLoginPwd, TextView tvRegist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtAccount = edtAccount;
    this.edtCode = edtCode;
    this.ivBack = ivBack;
    this.scrollview = scrollview;
    this.text1 = text1;
    this.text2 = text2;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvLoginPwd = tvLoginPwd;
    this.tvRegist = tvRegist;
  }

  @NonNull
  public static UserFragmentLoginDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; the caller decides through attachToRoot whether root gets the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentLoginDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates user_fragment_login_dynamic from com.ralrivo.zl.R and returns the subclass made for
    // it.
    return ViewDataBinding.<UserFragmentLoginDynamicBinding>inflateInternal(inflater, R.layout.user_fragment_login_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentLoginDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentLoginDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view returned has no parent, so its root layout_ attributes wait until it is added to
    // one.
    return ViewDataBinding.<UserFragmentLoginDynamicBinding>inflateInternal(inflater, R.layout.user_fragment_login_dynamic, null, false, component);
  }

  public static UserFragmentLoginDynamicBinding bind(@NonNull View view) {
    // Delegates with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentLoginDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be this layout's root; the lookup result is cast to this type.
    return (UserFragmentLoginDynamicBinding)bind(component, view, R.layout.user_fragment_login_dynamic);
  }
}
