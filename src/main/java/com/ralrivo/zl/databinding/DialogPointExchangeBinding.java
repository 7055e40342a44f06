/*
 * Binds the dialog_point_exchange layout and exposes four of its views: two ImageViews, a TextView
 * and the LinearLayout root. Static inflate and bind helpers create the binding. The inflate
 * overloads converge on ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads converge on ViewDataBinding.bind. Where the caller passes no component,
 * DataBindingUtil.getDefaultComponent() is used.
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

public abstract class DialogPointExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseAd;

  @NonNull
  public final ImageView ivExchanheGift;

  /**
   * Despite the iv prefix, this field holds a TextView.
   */
  @NonNull
  public final TextView ivExchanheGiftName;

  @NonNull
  public final LinearLayout root;

  /**
   * Subclasses pass the views in the order ivCloseAd, ivExchanheGift, ivExchanheGiftName, root.
   * Each view is stored once in a final field.
   */
  protected DialogPointExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCloseAd, ImageView ivExchanheGift, TextView ivExchanheGiftName, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseAd = ivCloseAd;
    this.ivExchanheGift = ivExchanheGift;
    this.ivExchanheGiftName = ivExchanheGiftName;
    this.root = root;
  }

  @NonNull
  public static DialogPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under an optional parent. attachToRoot decides whether the tree is added to that
    // parent or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPointExchangeBinding>inflateInternal(inflater, R.layout.dialog_point_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPointExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller receives a detached tree.
    return ViewDataBinding.<DialogPointExchangeBinding>inflateInternal(inflater, R.layout.dialog_point_exchange, null, false, component);
  }

  /**
   * Binds a view that is expected to be the root of a dialog_point_exchange tree.
   */
  public static DialogPointExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPointExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding.bind for the binding of this layout id and casts it to
    // DialogPointExchangeBinding.
    return (DialogPointExchangeBinding)bind(component, view, R.layout.dialog_point_exchange);
  }
}
