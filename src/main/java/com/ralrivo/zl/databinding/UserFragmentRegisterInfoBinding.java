/*
 * Gives typed access to the views of the user_fragment_register_info layout: a name EditText, a
 * CircleImageView avatar, a ConstraintLayout and six text views, including tvCount, tvError,
 * tvConfire and tvPass. A binding comes either from a static inflate method or from bind on a view
 * inflated elsewhere. Each route passes through ViewDataBinding, which creates the concrete
 * subclass and calls the protected constructor with the found views. Overloads without a component
 * insert DataBindingUtil.getDefaultComponent() and forward to the deprecated Object overloads,
 * which name the layout id.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserFragmentRegisterInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvConfire;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPass;

  /**
   * Keeps each of the nine located views in a final field; _localFieldCount goes to
   * ViewDataBinding as given.
   */
  protected UserFragmentRegisterInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, EditText edtName,
      CircleImageView ivAvatar, TextView textView2, TextView textView7, TextView tvConfire,
      TextView tvCount, TextView tvError, TextView tvPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.edtName = edtName;
    this.ivAvatar = ivAvatar;
    this.textView2 = textView2;
    this.textView7 = textView7;
    this.tvConfire = tvConfire;
    this.tvCount = tvCount;
    this.tvError = tvError;
    this.tvPass = tvPass;
  }

  @NonNull
  public static UserFragmentRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Default component. With attachToParent false, parent only shapes layout parameters and the
    // caller attaches the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UserFragmentRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates user_fragment_register_info and returns the resulting binding typed
    // as this class.
    return ViewDataBinding.<UserFragmentRegisterInfoBinding>inflateInternal(inflater, R.layout.user_fragment_register_info, parent, attachToParent, component);
  }

  @NonNull
  public static UserFragmentRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached and without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UserFragmentRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<UserFragmentRegisterInfoBinding>inflateInternal(inflater, R.layout.user_fragment_register_info, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, using the default component.
   */
  public static UserFragmentRegisterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserFragmentRegisterInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from user_fragment_register_info, the layout id
    // passed to the base bind.
    return (UserFragmentRegisterInfoBinding)bind(component, view, R.layout.user_fragment_register_info);
  }
}
