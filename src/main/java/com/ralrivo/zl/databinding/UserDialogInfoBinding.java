/*
 * Gives typed access to the seven named views of the user_dialog_info layout, plus static ways to
 * obtain a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.user_dialog_info. Every bind overload ends in ViewDataBinding.bind with the same id.
 * Both paths return an instance whose constructor has already filled the final view fields.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class UserDialogInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfire;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvError;

  /**
   * A subclass calls this after it has located the views. The int goes to ViewDataBinding as the
   * count of observed local fields. Each view is stored once in a final field and cannot be
   * replaced later.
   */
  protected UserDialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtName, ImageView ivAdd, ImageView ivAvatar, ImageView ivClose, TextView tvConfire, TextView tvCount, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.ivAdd = ivAdd;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvConfire = tvConfire;
    this.tvCount = tvCount;
    this.tvError = tvError;
  }

  @NonNull
  public static UserDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root becomes the parent of the new view. With false, root only
    // supplies layout parameters and the view stays detached.
    return ViewDataBinding.<UserDialogInfoBinding>inflateInternal(inflater, R.layout.user_dialog_info, root, attachToRoot, component);
  }

  @NonNull
  public static UserDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated root is detached and the caller
    // must add getRoot() to a view tree itself.
    return ViewDataBinding.<UserDialogInfoBinding>inflateInternal(inflater, R.layout.user_dialog_info, null, false, component);
  }

  public static UserDialogInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDialogInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from user_dialog_info and downcasts the ViewDataBinding
    // returned for that layout id.
    return (UserDialogInfoBinding)bind(component, view, R.layout.user_dialog_info);
  }
}
