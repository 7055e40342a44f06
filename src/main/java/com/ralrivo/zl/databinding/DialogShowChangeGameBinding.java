/*
 * Binds the dialog_show_change_game layout, exposes none of its views, and offers only static
 * inflate and bind factories. Inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout id, and bind overloads end in ViewDataBinding.bind. Missing components are filled with
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class DialogShowChangeGameBinding extends ViewDataBinding {
  /**
   * Has no view parameters, because no view of this layout is exposed.
   */
  protected DialogShowChangeGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogShowChangeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root. With false, root only shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowChangeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowChangeGameBinding>inflateInternal(inflater, R.layout.dialog_show_change_game, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowChangeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowChangeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<DialogShowChangeGameBinding>inflateInternal(inflater, R.layout.dialog_show_change_game, null, false, component);
  }

  /**
   * Binds a view that is expected to be the root of a dialog_show_change_game tree.
   */
  public static DialogShowChangeGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowChangeGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout id with ViewDataBinding.bind and casts the binding to
    // DialogShowChangeGameBinding.
    return (DialogShowChangeGameBinding)bind(component, view, R.layout.dialog_show_change_game);
  }
}
