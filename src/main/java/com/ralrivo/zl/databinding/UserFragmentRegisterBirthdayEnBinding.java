/*
 * Gives typed access to the four views of the user_fragment_register_birthday_en layout: a
 * button-like TextView, a birthday EditText, a back ImageView and an agreement TextView. Each
 * field is final and is set once by the subclass constructor. inflate builds a fresh tree from the
 * layout, and bind wraps a tree that is already inflated. The overloads without a component
 * argument forward the default component from DataBindingUtil.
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

public abstract class UserFragmentRegisterBirthdayEnBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText edtBirthday;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAgreement;

  /**
   * The subclass must pass the views in this parameter order; _localFieldCount sets how many
   * observable fields the base class watches.
   */
  protected UserFragmentRegisterBirthdayEnBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext, EditText edtBirthday, ImageView ivBack, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtBirthday = edtBirthday;
    this.ivBack = ivBack;
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static UserFragmentRegisterBirthdayEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and does not receive the new
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentRegisterBirthdayEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentRegisterBirthdayEnBinding>inflateInternal(inflater, R.layout.user_fragment_register_birthday_en, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentRegisterBirthdayEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentRegisterBirthdayEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and leaves it unattached for the caller to place.
    return ViewDataBinding.<UserFragmentRegisterBirthdayEnBinding>inflateInternal(inflater, R.layout.user_fragment_register_birthday_en, null, false, component);
  }

  public static UserFragmentRegisterBirthdayEnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentRegisterBirthdayEnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a user_fragment_register_birthday_en tree; the layout
    // id picks the binding type.
    return (UserFragmentRegisterBirthdayEnBinding)bind(component, view, R.layout.user_fragment_register_birthday_en);
  }
}
