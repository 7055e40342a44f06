/*
 * Gives typed access to the dialog_active_home_banner layout as public final fields: a
 * RoundedImageView from the makeramen library, an ImageView and the top-level LinearLayout. The
 * top-level view is stored in a field named root, so inside the static factories the parameter
 * named root, which is the parent ViewGroup, is a different object. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id,
 * using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrivo.zl.R;

public abstract class DialogActiveHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  /**
   * The layout's own top-level LinearLayout, which the subclass takes from binding slot 0.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The field types must match the casts the subclass applies to slots 1, 2 and 0.
   */
  protected DialogActiveHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivBanner, ImageView ivClose, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.root = root;
  }

  @NonNull
  public static DialogActiveHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActiveHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root is the optional parent for the inflated dialog content, not the root field.
    return ViewDataBinding.<DialogActiveHomeBannerBinding>inflateInternal(inflater, R.layout.dialog_active_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActiveHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActiveHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the top-level view gets no parent layout parameters.
    return ViewDataBinding.<DialogActiveHomeBannerBinding>inflateInternal(inflater, R.layout.dialog_active_home_banner, null, false, component);
  }

  public static DialogActiveHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActiveHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_active_home_banner.
    return (DialogActiveHomeBannerBinding)bind(component, view, R.layout.dialog_active_home_banner);
  }
}
