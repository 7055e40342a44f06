/*
 * Wraps the dialog_show_sign layout: its root LinearLayout, a SignInView and a confirm text view
 * become public final fields. The static inflate and bind methods route through ViewDataBinding
 * with R.layout.dialog_show_sign, either inflating new views or binding to an existing tree. The
 * fields of the returned object are filled once by its constructor.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;
import com.ralrivo.zl.base.widgets.SignInView;

public abstract class DialogShowSignBinding extends ViewDataBinding {
  /**
   * Fields are final and set only by the constructor.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Typed as SignInView, so callers reach its own methods without casting.
   */
  @NonNull
  public final SignInView signView;

  @NonNull
  public final TextView tvConfirmBtn;

  /**
   * Hands the root view and observed-field count to ViewDataBinding, then stores the three views.
   */
  protected DialogShowSignBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root, SignInView signView, TextView tvConfirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.signView = signView;
    this.tvConfirmBtn = tvConfirmBtn;
  }

  /**
   * The default component is used; passing a null root inflates without a parent.
   */
  @NonNull
  public static DialogShowSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowSignBinding>inflateInternal(inflater, R.layout.dialog_show_sign, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static DialogShowSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShowSignBinding>inflateInternal(inflater, R.layout.dialog_show_sign, null, false, component);
  }

  /**
   * Reuses views that already exist instead of inflating dialog_show_sign again.
   */
  public static DialogShowSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShowSignBinding)bind(component, view, R.layout.dialog_show_sign);
  }
}
