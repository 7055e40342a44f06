/*
 * Typed access to the layout_dialog_game_account view tree, exposing its one TextView as
 * tvAccount. Callers get an instance in one of two ways: an inflate overload builds a new tree, or
 * bind wraps a tree that is already inflated. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its longer, deprecated sibling. Only
 * those longer forms pass R.layout.layout_dialog_game_account to the ViewDataBinding helpers,
 * which choose the concrete subclass.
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

public abstract class LayoutDialogGameAccountBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view mapped to the tv_account id, and final, so it
   * names the same view for the binding's whole life.
   */
  @NonNull
  public final TextView tvAccount;

  protected LayoutDialogGameAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccount = tvAccount;
  }

  @NonNull
  public static LayoutDialogGameAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. The returned root view is then
    // left for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogGameAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogGameAccountBinding>inflateInternal(inflater, R.layout.layout_dialog_game_account, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogGameAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogGameAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<LayoutDialogGameAccountBinding>inflateInternal(inflater, R.layout.layout_dialog_game_account, null, false, component);
  }

  public static LayoutDialogGameAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogGameAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view came from layout_dialog_game_account, because the lookup is
    // keyed on that layout id.
    return (LayoutDialogGameAccountBinding)bind(component, view, R.layout.layout_dialog_game_account);
  }
}
