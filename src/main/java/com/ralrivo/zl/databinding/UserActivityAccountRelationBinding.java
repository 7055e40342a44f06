/*
 * Gives typed access to the views of the user_activity_account_relation layout: one
 * ConstraintLayout, a back ImageView, the root LinearLayout and five TextViews, all held in final
 * non-null fields. Callers get an instance from a static inflate or bind method. Each of these
 * resolves the layout resource and hands off to ViewDataBinding, which builds the binding for that
 * layout and fills the fields through the protected constructor. The overloads without a component
 * argument pass DataBindingUtil's default component, so both kinds of overload reach the same
 * path.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class UserActivityAccountRelationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQQ;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqInput;

  @NonNull
  public final TextView tvQqToBind;

  @NonNull
  public final TextView tvWeixin;

  @NonNull
  public final TextView tvWeixinToBind;

  /**
   * Stores the views exactly as passed; the subclass must supply them in this parameter order,
   * because fields of the same type, such as the five TextViews, are told apart only by position.
   */
  protected UserActivityAccountRelationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clQQ, ImageView ivBack, LinearLayout llRoot, TextView tvQq, TextView tvQqInput, TextView tvQqToBind, TextView tvWeixin, TextView tvWeixinToBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQQ = clQQ;
    this.ivBack = ivBack;
    this.llRoot = llRoot;
    this.tvQq = tvQq;
    this.tvQqInput = tvQqInput;
    this.tvQqToBind = tvQqToBind;
    this.tvWeixin = tvWeixin;
    this.tvWeixinToBind = tvWeixinToBind;
  }

  /**
   * Inflates with the default component. When root is given it supplies layout parameters, and
   * when attachToRoot is also true the inflated tree is added to it.
   */
  @NonNull
  public static UserActivityAccountRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource id to ViewDataBinding.inflateInternal, which inflates it and
   * returns the binding typed by the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static UserActivityAccountRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityAccountRelationBinding>inflateInternal(inflater, R.layout.user_activity_account_relation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static UserActivityAccountRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static UserActivityAccountRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityAccountRelationBinding>inflateInternal(inflater, R.layout.user_activity_account_relation, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component, instead of inflating a
   * new tree.
   */
  public static UserActivityAccountRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityAccountRelationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a user_activity_account_relation tree.
    return (UserActivityAccountRelationBinding)bind(component, view, R.layout.user_activity_account_relation);
  }
}
