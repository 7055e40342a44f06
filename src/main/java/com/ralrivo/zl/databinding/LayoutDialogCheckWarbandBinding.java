/*
 * Exposes a RoundedImageView, from the makeramen rounded image library, and a TextView taken from
 * a layout. The binding is either inflated through ViewDataBinding.inflateInternal or resolved
 * from an existing view through ViewDataBinding.bind, both keyed by this layout resource. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrivo.zl.R;

public abstract class LayoutDialogCheckWarbandBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final TextView tvName;

  /**
   * ivLogo comes before tvName in this parameter list, and the subclass must supply them in that
   * order.
   */
  protected LayoutDialogCheckWarbandBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivLogo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutDialogCheckWarbandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot picks between adding the view to root and only borrowing
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCheckWarbandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding the library created for it, cast to this type.
    return ViewDataBinding.<LayoutDialogCheckWarbandBinding>inflateInternal(inflater, R.layout.layout_dialog_check_warband, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogCheckWarbandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCheckWarbandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller receives a root view that is not yet in any
    // hierarchy.
    return ViewDataBinding.<LayoutDialogCheckWarbandBinding>inflateInternal(inflater, R.layout.layout_dialog_check_warband, null, false, component);
  }

  public static LayoutDialogCheckWarbandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogCheckWarbandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from this layout, because the library resolves the
    // binding by its id.
    return (LayoutDialogCheckWarbandBinding)bind(component, view, R.layout.layout_dialog_check_warband);
  }
}
