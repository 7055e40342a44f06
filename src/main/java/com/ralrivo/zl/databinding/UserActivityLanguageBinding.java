/*
 * Exposes five views of user_activity_language as public final fields: a back ImageView, three
 * RadioButtons and a CommonRadioGroup. It also offers static inflate and bind entry points. The
 * component-free overloads fetch the default component and forward to the deprecated overloads.
 * Those call inflateInternal or bind with R.layout.user_activity_language, so each overload yields
 * a binding for that one layout.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;
import com.ralrivo.zl.base.widgets.CommonRadioGroup;

/**
 * The class is abstract; UserActivityLanguageBindingImpl supplies the views through the protected
 * constructor.
 */
public abstract class UserActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbCn;

  @NonNull
  public final RadioButton rbEn;

  @NonNull
  public final RadioButton rbSystem;

  /**
   * Typed as com.ralrivo.zl.base.widgets.CommonRadioGroup; the subclass casts slot 2 to that
   * class.
   */
  @NonNull
  public final CommonRadioGroup rgLang;

  /**
   * Stores the views as given. The subclass passes 0 for _localFieldCount and picks the slot for
   * each parameter, so parameter order and its casts must match.
   */
  protected UserActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RadioButton rbCn, RadioButton rbEn, RadioButton rbSystem, CommonRadioGroup rgLang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rbCn = rbCn;
    this.rbEn = rbEn;
    this.rbSystem = rbSystem;
    this.rgLang = rgLang;
  }

  @NonNull
  public static UserActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent may return null when no default component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates user_activity_language; attachToRoot decides whether the result is
    // added to root.
    return ViewDataBinding.<UserActivityLanguageBinding>inflateInternal(inflater, R.layout.user_activity_language, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is returned detached.
    return ViewDataBinding.<UserActivityLanguageBinding>inflateInternal(inflater, R.layout.user_activity_language, null, false, component);
  }

  public static UserActivityLanguageBinding bind(@NonNull View view) {
    // Builds a binding over an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of user_activity_language, since the cast assumes that
    // layout's binding.
    return (UserActivityLanguageBinding)bind(component, view, R.layout.user_activity_language);
  }
}
