/*
 * Typed handle for the user_fragment_login_auto layout: it holds one public final reference per
 * exposed view and offers static factories that either inflate the layout or wrap an already
 * inflated root. Every factory ends in ViewDataBinding, which builds the concrete subclass and
 * hands the views to the protected constructor, so callers read views from fields instead of
 * searching the tree by id.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

/**
 * Abstract with a protected constructor, so an instance only comes from a subclass that has
 * already located all eight views.
 */
public abstract class UserFragmentLoginAutoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView edtAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvLoginPwd;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments must follow the field order; several are TextViews, so a swapped pair still
   * compiles but wires the wrong view.
   */
  protected UserFragmentLoginAutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, TextView edtAccount, ImageView ivBack, ScrollView scrollview,
      ConstraintLayout toolbar, TextView tvLoginPwd, TextView tvRegist, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtAccount = edtAccount;
    this.ivBack = ivBack;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.tvLoginPwd = tvLoginPwd;
    this.tvRegist = tvRegist;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UserFragmentLoginAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component; attachToRoot decides whether the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentLoginAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentLoginAutoBinding>inflateInternal(inflater, R.layout.user_fragment_login_auto, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentLoginAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentLoginAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and the root's
    // layout_ attributes have no parent to apply to until it is added somewhere.
    return ViewDataBinding.<UserFragmentLoginAutoBinding>inflateInternal(inflater, R.layout.user_fragment_login_auto, null, false, component);
  }

  public static UserFragmentLoginAutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentLoginAutoBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of this layout; whatever binding the lookup yields is cast
    // to this type.
    return (UserFragmentLoginAutoBinding)bind(component, view, R.layout.user_fragment_login_auto);
  }
}
