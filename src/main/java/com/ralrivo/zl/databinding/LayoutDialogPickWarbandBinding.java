/*
 * Typed access to the layout_dialog_pick_warband view tree, exposing its RecyclerView as rv.
 * inflate creates the tree and bind wraps an existing one. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() to a deprecated longer overload. Only the longer overloads
 * pass R.layout.layout_dialog_pick_warband to ViewDataBinding.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

public abstract class LayoutDialogPickWarbandBinding extends ViewDataBinding {
  /**
   * Assigned once from the view mapped to the rv id. Nothing in this binding sets an adapter or
   * layout manager on it, so whoever holds the binding must.
   */
  @NonNull
  public final RecyclerView rv;

  protected LayoutDialogPickWarbandBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static LayoutDialogPickWarbandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only contributes layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogPickWarbandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the pick-warband tree and returns its binding subclass.
    return ViewDataBinding.<LayoutDialogPickWarbandBinding>inflateInternal(inflater, R.layout.layout_dialog_pick_warband, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogPickWarbandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogPickWarbandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, because null and false are passed.
    return ViewDataBinding.<LayoutDialogPickWarbandBinding>inflateInternal(inflater, R.layout.layout_dialog_pick_warband, null, false, component);
  }

  public static LayoutDialogPickWarbandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogPickWarbandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_dialog_pick_warband.
    return (LayoutDialogPickWarbandBinding)bind(component, view, R.layout.layout_dialog_pick_warband);
  }
}
