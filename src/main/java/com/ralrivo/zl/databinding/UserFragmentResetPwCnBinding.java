/*
 * Gives typed access to the eight views of the user_fragment_reset_pw_cn layout, three of them
 * EditTexts for account, code and password. Each final field is set once by the subclass
 * constructor. The field named scrollview is declared as a TextView, and the subclass casts its
 * view to that type. inflate builds the tree and bind wraps an existing one. Overloads without a
 * component argument pass DataBindingUtil's default component.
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

public abstract class UserFragmentResetPwCnBinding extends ViewDataBinding {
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
  public final TextView scrollview;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvHotLine;

  /**
   * The subclass passes views in this parameter order, which differs from their slot numbers.
   * _localFieldCount is how many observable fields the base class keeps.
   */
  protected UserFragmentResetPwCnBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext, EditText edtAccount, EditText edtCode, EditText edtPw, ImageView ivBack, TextView scrollview, TextView tvCode, TextView tvHotLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtAccount = edtAccount;
    this.edtCode = edtCode;
    this.edtPw = edtPw;
    this.ivBack = ivBack;
    this.scrollview = scrollview;
    this.tvCode = tvCode;
    this.tvHotLine = tvHotLine;
  }

  @NonNull
  public static UserFragmentResetPwCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the returned tree stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentResetPwCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentResetPwCnBinding>inflateInternal(inflater, R.layout.user_fragment_reset_pw_cn, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentResetPwCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentResetPwCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, leaving placement to the caller.
    return ViewDataBinding.<UserFragmentResetPwCnBinding>inflateInternal(inflater, R.layout.user_fragment_reset_pw_cn, null, false, component);
  }

  public static UserFragmentResetPwCnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentResetPwCnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a user_fragment_reset_pw_cn tree, since the layout id
    // selects the binding class.
    return (UserFragmentResetPwCnBinding)bind(component, view, R.layout.user_fragment_reset_pw_cn);
  }
}
