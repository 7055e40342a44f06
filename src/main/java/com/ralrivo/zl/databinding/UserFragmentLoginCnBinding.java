/*
 * Typed handle for the user_fragment_login_cn layout: thirteen public final view fields, among
 * them two EditTextField inputs, a PasswordVisibleText, a RelativeLayout and plain TextViews and
 * ImageViews. A subclass builds it from views it has already located. The static inflate and bind
 * factories all return it through ViewDataBinding, so callers reach each view through a field and
 * not by id.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;
import com.ralrivo.zl.component.edittext.EditTextField;
import com.ralrivo.zl.component.edittext.PasswordVisibleText;

public abstract class UserFragmentLoginCnBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  /**
   * Kept as the app's own EditTextField type, so its methods can be called without a cast.
   */
  @NonNull
  public final EditTextField edtAccount;

  @NonNull
  public final EditTextField edtCode;

  /**
   * Unlike the two account and code inputs, the password field is a PasswordVisibleText.
   */
  @NonNull
  public final PasswordVisibleText edtPw;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvForgetPw;

  @NonNull
  public final TextView tvLoginDynamic;

  @NonNull
  public final TextView tvRegist;

  /**
   * Thirteen views follow the three base arguments in alphabetical field order; a subclass must
   * pass them exactly this way, since same-typed neighbours such as edtAccount and edtCode would
   * swap silently.
   */
  protected UserFragmentLoginCnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, EditTextField edtAccount, EditTextField edtCode,
      PasswordVisibleText edtPw, ImageView ivBack, ImageView ivCode, RelativeLayout rlBack,
      ScrollView scrollview, TextView text1, ConstraintLayout toolbar, TextView tvForgetPw,
      TextView tvLoginDynamic, TextView tvRegist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtAccount = edtAccount;
    this.edtCode = edtCode;
    this.edtPw = edtPw;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.rlBack = rlBack;
    this.scrollview = scrollview;
    this.text1 = text1;
    this.toolbar = toolbar;
    this.tvForgetPw = tvForgetPw;
    this.tvLoginDynamic = tvLoginDynamic;
    this.tvRegist = tvRegist;
  }

  @NonNull
  public static UserFragmentLoginCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves the choice of whether to attach to root with the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentLoginCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates user_fragment_login_cn from com.ralrivo.zl.R; the object returned is the subclass
    // created for that layout.
    return ViewDataBinding.<UserFragmentLoginCnBinding>inflateInternal(inflater, R.layout.user_fragment_login_cn, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentLoginCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentLoginCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose root layout_ attributes
    // have no parent to take effect in.
    return ViewDataBinding.<UserFragmentLoginCnBinding>inflateInternal(inflater, R.layout.user_fragment_login_cn, null, false, component);
  }

  public static UserFragmentLoginCnBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentLoginCnBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of this layout; the lookup result is cast to this type.
    return (UserFragmentLoginCnBinding)bind(component, view, R.layout.user_fragment_login_cn);
  }
}
