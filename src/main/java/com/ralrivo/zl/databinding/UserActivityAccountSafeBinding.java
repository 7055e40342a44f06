/*
 * Exposes the views of the user_activity_account_safe layout as final, non-null fields: five
 * ConstraintLayouts, a back ImageView and three TextViews. The static inflate and bind methods
 * resolve this layout's resource id and let ViewDataBinding build the binding, which passes the
 * views to the protected constructor. Overloads without a component use DataBindingUtil's default
 * component and then follow the same route as the deprecated ones. The root LinearLayout has no
 * field here; getRoot() inherited from ViewDataBinding is the way to reach it.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class UserActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindPhoneStr;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clMobile;

  @NonNull
  public final ConstraintLayout clModifyPwd;

  @NonNull
  public final ConstraintLayout clRelationAccount;

  @NonNull
  public final ConstraintLayout clSetEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  /**
   * Assigns each view as received. The subclass passes them in this exact order, and positions
   * matter because five parameters share the ConstraintLayout type and three share TextView.
   */
  protected UserActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bindPhoneStr, ConstraintLayout clAddress, ConstraintLayout clMobile, ConstraintLayout clModifyPwd, ConstraintLayout clRelationAccount, ConstraintLayout clSetEmail, ImageView ivBack, TextView tvEmail, TextView tvMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPhoneStr = bindPhoneStr;
    this.clAddress = clAddress;
    this.clMobile = clMobile;
    this.clModifyPwd = clModifyPwd;
    this.clRelationAccount = clRelationAccount;
    this.clSetEmail = clSetEmail;
    this.ivBack = ivBack;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
  }

  /**
   * Inflates with the default component. A non-null root supplies layout parameters, and with
   * attachToRoot true the tree is also added to it.
   */
  @NonNull
  public static UserActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the user_activity_account_safe resource id to ViewDataBinding.inflateInternal, which
    // inflates the tree and returns the binding for it.
    return ViewDataBinding.<UserActivityAccountSafeBinding>inflateInternal(inflater, R.layout.user_activity_account_safe, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree with no parent, which the caller places through getRoot().
   */
  @NonNull
  public static UserActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static UserActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityAccountSafeBinding>inflateInternal(inflater, R.layout.user_activity_account_safe, null, false, component);
  }

  /**
   * Binds an existing view tree with the default component rather than inflating again.
   */
  public static UserActivityAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a user_activity_account_safe tree.
    return (UserActivityAccountSafeBinding)bind(component, view, R.layout.user_activity_account_safe);
  }
}
