/*
 * Typed view holder for the user_activity_account_binding layout. It exposes the back image, the
 * root LinearLayout and six pairs of text views as public final fields. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.user_activity_account_binding, and every
 * bind overload ends in ViewDataBinding.bind with the same id, so callers never construct the
 * concrete subclass themselves. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class UserActivityAccountBindingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * The text fields come in pairs, such as tvBattlenet and tvBattlenetToBind; the Impl fills them
   * from the ids tv_battlenet and tv_battlenet_to_bind.
   */
  @NonNull
  public final TextView tvBattlenet;

  @NonNull
  public final TextView tvBattlenetToBind;

  @NonNull
  public final TextView tvBs;

  @NonNull
  public final TextView tvBsToBind;

  @NonNull
  public final TextView tvCr;

  @NonNull
  public final TextView tvCrToBind;

  @NonNull
  public final TextView tvSteam;

  @NonNull
  public final TextView tvSteamToBind;

  @NonNull
  public final TextView tvWepopQq;

  @NonNull
  public final TextView tvWepopQqToBind;

  @NonNull
  public final TextView tvWepopWechat;

  @NonNull
  public final TextView tvWepopWechatToBind;

  /**
   * Views arrive by position, so this parameter order must match the order in which the Impl
   * passes slots from its bindings array. _localFieldCount sizes the base class's table of
   * observed fields; the Impl passes 0.
   */
  protected UserActivityAccountBindingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout llRoot, TextView tvBattlenet, TextView tvBattlenetToBind, TextView tvBs, TextView tvBsToBind, TextView tvCr, TextView tvCrToBind, TextView tvSteam, TextView tvSteamToBind, TextView tvWepopQq, TextView tvWepopQqToBind, TextView tvWepopWechat, TextView tvWepopWechatToBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llRoot = llRoot;
    this.tvBattlenet = tvBattlenet;
    this.tvBattlenetToBind = tvBattlenetToBind;
    this.tvBs = tvBs;
    this.tvBsToBind = tvBsToBind;
    this.tvCr = tvCr;
    this.tvCrToBind = tvCrToBind;
    this.tvSteam = tvSteam;
    this.tvSteamToBind = tvSteamToBind;
    this.tvWepopQq = tvWepopQq;
    this.tvWepopQqToBind = tvWepopQqToBind;
    this.tvWepopWechat = tvWepopWechat;
    this.tvWepopWechatToBind = tvWepopWechatToBind;
  }

  @NonNull
  public static UserActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<UserActivityAccountBindingBinding>inflateInternal(inflater, R.layout.user_activity_account_binding, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and gets
    // no parent layout parameters.
    return ViewDataBinding.<UserActivityAccountBindingBinding>inflateInternal(inflater, R.layout.user_activity_account_binding, null, false, component);
  }

  public static UserActivityAccountBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityAccountBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout, cast to this abstract type.
    return (UserActivityAccountBindingBinding)bind(component, view, R.layout.user_activity_account_binding);
  }
}
