/*
 * Typed access to the layout_dialog_game_contact view tree, exposing ten views: two
 * ConstraintLayouts, seven TextViews and one plain View. The constructor only stores the views it
 * receives. inflate creates a fresh tree and bind wraps an existing one. The short overloads
 * supply DataBindingUtil.getDefaultComponent() to the deprecated longer forms. Only those longer
 * forms pass R.layout.layout_dialog_game_contact on to ViewDataBinding.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class LayoutDialogGameContactBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQQ;

  @NonNull
  public final ConstraintLayout clQQGroup;

  /**
   * Declared as a plain View rather than a widget subclass, so only generic View operations are
   * available on it.
   */
  @NonNull
  public final View qqdivider;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvCopyQQ;

  @NonNull
  public final TextView tvCopyQQGroup;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvQQGroup;

  @NonNull
  public final TextView tvQQName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters follow the field names in alphabetical order, not layout order. The Impl
   * passes bindings[3], [5], [10], [2] and so on to match, so any reordering here must be mirrored
   * there.
   */
  protected LayoutDialogGameContactBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clQQ, ConstraintLayout clQQGroup, View qqdivider, TextView subTitle, TextView tvCopyQQ, TextView tvCopyQQGroup, TextView tvQQ, TextView tvQQGroup, TextView tvQQName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQQ = clQQ;
    this.clQQGroup = clQQGroup;
    this.qqdivider = qqdivider;
    this.subTitle = subTitle;
    this.tvCopyQQ = tvCopyQQ;
    this.tvCopyQQGroup = tvCopyQQGroup;
    this.tvQQ = tvQQ;
    this.tvQQGroup = tvQQGroup;
    this.tvQQName = tvQQName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutDialogGameContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, root contributes only layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogGameContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this layout ends here, inside inflateInternal, keyed on the contact layout
    // id.
    return ViewDataBinding.<LayoutDialogGameContactBinding>inflateInternal(inflater, R.layout.layout_dialog_game_contact, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogGameContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogGameContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is unattached and has no parent layout params until
    // the caller adds it.
    return ViewDataBinding.<LayoutDialogGameContactBinding>inflateInternal(inflater, R.layout.layout_dialog_game_contact, null, false, component);
  }

  public static LayoutDialogGameContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogGameContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from layout_dialog_game_contact.
    return (LayoutDialogGameContactBinding)bind(component, view, R.layout.layout_dialog_game_contact);
  }
}
