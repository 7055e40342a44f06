/*
 * Gives typed access to the dialog_ad layout: two ImageViews and the top-level LinearLayout,
 * stored as public final fields. The subclass finds these views and passes them to the protected
 * constructor. The static inflate overloads go to ViewDataBinding.inflateInternal and the bind
 * overloads go to ViewDataBinding.bind, both with R.layout.dialog_ad. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

import com.ralrivo.zl.R;

public abstract class DialogAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivCloseAd;

  /**
   * The layout's top-level LinearLayout, filled from binding slot 0 by the subclass.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The argument order ivAd, ivCloseAd, root must match the casts of slots 1, 2 and 0 in the
   * subclass.
   */
  protected DialogAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAd, ImageView ivCloseAd, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
    this.ivCloseAd = ivCloseAd;
    this.root = root;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parameter here is the optional parent ViewGroup; it shadows the root field inside
    // this method.
    return ViewDataBinding.<DialogAdBinding>inflateInternal(inflater, R.layout.dialog_ad, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the dialog content is inflated detached.
    return ViewDataBinding.<DialogAdBinding>inflateInternal(inflater, R.layout.dialog_ad, null, false, component);
  }

  public static DialogAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast fails for a view from another layout.
    return (DialogAdBinding)bind(component, view, R.layout.dialog_ad);
  }
}
