/*
 * Holds the four named views of the user_fragment_bind_email layout as final fields and offers
 * static ways to get an instance. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and the bind overloads go through ViewDataBinding.bind, both
 * with R.layout.user_fragment_bind_email. The result is returned as this type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class UserFragmentBindEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final TextView tvCode;

  /**
   * A subclass passes the views it has already found. Each is assigned once, because the fields
   * are final.
   */
  protected UserFragmentBindEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext, EditText edtCode, EditText edtEmail, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtCode = edtCode;
    this.edtEmail = edtEmail;
    this.tvCode = tvCode;
  }

  @NonNull
  public static UserFragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes root the parent of the new view. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<UserFragmentBindEmailBinding>inflateInternal(inflater, R.layout.user_fragment_bind_email, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // For use when there is no parent yet: the new view is inflated detached.
    return ViewDataBinding.<UserFragmentBindEmailBinding>inflateInternal(inflater, R.layout.user_fragment_bind_email, null, false, component);
  }

  public static UserFragmentBindEmailBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentBindEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout, downcast from the ViewDataBinding
    // that the library gives back.
    return (UserFragmentBindEmailBinding)bind(component, view, R.layout.user_fragment_bind_email);
  }
}
