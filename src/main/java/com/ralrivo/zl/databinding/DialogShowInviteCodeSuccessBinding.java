/*
 * Gives typed access to the four views of dialog_show_invite_code_success: a close image, the root
 * LinearLayout and two text views. It also offers static factories that either inflate that layout
 * or attach to a view tree already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_show_invite_code_success, and the returned object has these final fields set in
 * its constructor.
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

public abstract class DialogShowInviteCodeSuccessBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so each field stays tied to the views of one
   * inflation.
   */
  @NonNull
  public final ImageView ivClosed;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvToBind;

  /**
   * ViewDataBinding receives the root view and the count of observed fields first; the four views
   * are then stored as passed.
   */
  protected DialogShowInviteCodeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClosed, LinearLayout root, TextView tvTip, TextView tvToBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClosed = ivClosed;
    this.root = root;
    this.tvTip = tvTip;
    this.tvToBind = tvToBind;
  }

  /**
   * Supplies the default component. root may be null, and attachToRoot decides whether the new
   * views are added to root.
   */
  @NonNull
  public static DialogShowInviteCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowInviteCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowInviteCodeSuccessBinding>inflateInternal(inflater, R.layout.dialog_show_invite_code_success, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static DialogShowInviteCodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowInviteCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShowInviteCodeSuccessBinding>inflateInternal(inflater, R.layout.dialog_show_invite_code_success, null, false, component);
  }

  /**
   * Binds to views that already exist rather than creating new ones.
   */
  public static DialogShowInviteCodeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowInviteCodeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShowInviteCodeSuccessBinding)bind(component, view, R.layout.dialog_show_invite_code_success);
  }
}
