/*
 * Exposes a title TextView and a subtitle TextView from a layout, through inflate and bind entry
 * points. Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload
 * ends in ViewDataBinding.bind, both with this layout resource. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class LayoutDialogCrBanNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both views are TextViews, so passing them in swapped order would still compile; the subclass
   * must give tvSubTitle first, then tvTitle.
   */
  protected LayoutDialogCrBanNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutDialogCrBanNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot true adds the view to root, false only applies root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCrBanNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the library's binding for it as this type.
    return ViewDataBinding.<LayoutDialogCrBanNoticeBinding>inflateInternal(inflater, R.layout.layout_dialog_cr_ban_notice, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogCrBanNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCrBanNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view is returned unattached.
    return ViewDataBinding.<LayoutDialogCrBanNoticeBinding>inflateInternal(inflater, R.layout.layout_dialog_cr_ban_notice, null, false, component);
  }

  public static LayoutDialogCrBanNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogCrBanNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by this layout id, so the cast fails for views from another layout.
    return (LayoutDialogCrBanNoticeBinding)bind(component, view, R.layout.layout_dialog_cr_ban_notice);
  }
}
