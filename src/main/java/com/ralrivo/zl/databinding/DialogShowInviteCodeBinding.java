/*
 * Holds typed references to the six views of the dialog_show_invite_code layout and offers static
 * factories that either inflate that layout or wrap a view tree already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_show_invite_code, so each returned object has its final view fields set once, in
 * its constructor. The two-argument and four-argument inflate methods differ only in whether a
 * parent is supplied; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class DialogShowInviteCodeBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned only in the constructor, so they point at the views of
   * one inflation for the life of the binding.
   */
  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final ImageView rivLogo;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  /**
   * ViewDataBinding receives the root view and the local field count first; the caller supplies
   * each view already cast to its type, and the constructor stores them as given.
   */
  protected DialogShowInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose1, ImageView rivLogo, LinearLayout root, TextView tvCode, TextView tvConfirm, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose1 = ivClose1;
    this.rivLogo = rivLogo;
    this.root = root;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters; root may also be null.
   */
  @NonNull
  public static DialogShowInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowInviteCodeBinding>inflateInternal(inflater, R.layout.dialog_show_invite_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is neither attached to a parent nor given layout
   * parameters from one.
   */
  @NonNull
  public static DialogShowInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShowInviteCodeBinding>inflateInternal(inflater, R.layout.dialog_show_invite_code, null, false, component);
  }

  /**
   * Wraps views that already exist, inflated from dialog_show_invite_code, instead of creating new
   * ones.
   */
  public static DialogShowInviteCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShowInviteCodeBinding)bind(component, view, R.layout.dialog_show_invite_code);
  }
}
