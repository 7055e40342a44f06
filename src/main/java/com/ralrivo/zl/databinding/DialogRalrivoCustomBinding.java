/*
 * Binds the dialog_ralrivo_custom layout without exposing any of its views. It only provides the
 * static inflate and bind factories. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. When no component is passed, DataBindingUtil.getDefaultComponent() is
 * used.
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

public abstract class DialogRalrivoCustomBinding extends ViewDataBinding {
  /**
   * Takes no views, because this binding exposes none. Subclasses only forward the base arguments.
   */
  protected DialogRalrivoCustomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRalrivoCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root as a parent when attachToRoot is true, and only for layout parameters when it is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRalrivoCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRalrivoCustomBinding>inflateInternal(inflater, R.layout.dialog_ralrivo_custom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRalrivoCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRalrivoCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a tree that no container holds yet.
    return ViewDataBinding.<DialogRalrivoCustomBinding>inflateInternal(inflater, R.layout.dialog_ralrivo_custom, null, false, component);
  }

  /**
   * Binds a view that is expected to be the root of a dialog_ralrivo_custom tree.
   */
  public static DialogRalrivoCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRalrivoCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout id to ViewDataBinding.bind and casts the result to
    // DialogRalrivoCustomBinding.
    return (DialogRalrivoCustomBinding)bind(component, view, R.layout.dialog_ralrivo_custom);
  }
}
