/*
 * Typed view holder for user_activity_account_binding_clashroyale. It exposes a next text view,
 * two plain EditText inputs (edtTag, edtToken), a back image and a help text view. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind. Overloads without a component take
 * DataBindingUtil.getDefaultComponent().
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

public abstract class UserActivityAccountBindingClashroyaleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText edtTag;

  @NonNull
  public final EditText edtToken;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvHelp;

  /**
   * Views arrive by position; the Impl must pass them in this order: btnNext, edtTag, edtToken,
   * ivBack, tvHelp.
   */
  protected UserActivityAccountBindingClashroyaleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext, EditText edtTag, EditText edtToken, ImageView ivBack, TextView tvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtTag = edtTag;
    this.edtToken = edtToken;
    this.ivBack = ivBack;
    this.tvHelp = tvHelp;
  }

  @NonNull
  public static UserActivityAccountBindingClashroyaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountBindingClashroyaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<UserActivityAccountBindingClashroyaleBinding>inflateInternal(inflater, R.layout.user_activity_account_binding_clashroyale, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityAccountBindingClashroyaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountBindingClashroyaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the result has no parent.
    return ViewDataBinding.<UserActivityAccountBindingClashroyaleBinding>inflateInternal(inflater, R.layout.user_activity_account_binding_clashroyale, null, false, component);
  }

  public static UserActivityAccountBindingClashroyaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityAccountBindingClashroyaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an inflated view of this layout, cast to this type.
    return (UserActivityAccountBindingClashroyaleBinding)bind(component, view, R.layout.user_activity_account_binding_clashroyale);
  }
}
