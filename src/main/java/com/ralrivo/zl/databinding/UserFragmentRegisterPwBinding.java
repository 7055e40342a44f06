/*
 * Gives typed access to the three views of the user_fragment_register_pw layout, including a
 * password field of the app's PasswordVisibleText type. The subclass constructor sets each final
 * field once from the inflated tree. The inflate overloads create that tree, while bind wraps an
 * existing one. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;
import com.ralrivo.zl.component.edittext.PasswordVisibleText;

public abstract class UserFragmentRegisterPwBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final PasswordVisibleText edtPw;

  @NonNull
  public final TextView tvPass;

  /**
   * The subclass supplies the views in this parameter order, with _localFieldCount as the number
   * of observable fields.
   */
  protected UserFragmentRegisterPwBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext, PasswordVisibleText edtPw, TextView tvPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtPw = edtPw;
    this.tvPass = tvPass;
  }

  @NonNull
  public static UserFragmentRegisterPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A false attachToRoot means root supplies only layout parameters and the tree comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentRegisterPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentRegisterPwBinding>inflateInternal(inflater, R.layout.user_fragment_register_pw, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentRegisterPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentRegisterPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<UserFragmentRegisterPwBinding>inflateInternal(inflater, R.layout.user_fragment_register_pw, null, false, component);
  }

  public static UserFragmentRegisterPwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentRegisterPwBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a user_fragment_register_pw tree, because that layout id
    // decides the returned binding's class.
    return (UserFragmentRegisterPwBinding)bind(component, view, R.layout.user_fragment_register_pw);
  }
}
