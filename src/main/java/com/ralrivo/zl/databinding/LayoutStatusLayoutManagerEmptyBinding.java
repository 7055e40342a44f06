/*
 * Typed binding handle for the layout_status_layout_manager_empty layout. Callers either inflate
 * the layout through an inflate overload or attach to an already inflated view through bind. All
 * of them pass the layout id to ViewDataBinding, and the short overloads supply DataBindingUtil's
 * default component before deferring to the deprecated ones.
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

public abstract class LayoutStatusLayoutManagerEmptyBinding extends ViewDataBinding {
  /**
   * The layout names no child views, so only the base fields are set.
   */
  protected LayoutStatusLayoutManagerEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutStatusLayoutManagerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStatusLayoutManagerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStatusLayoutManagerEmptyBinding>inflateInternal(inflater, R.layout.layout_status_layout_manager_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStatusLayoutManagerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStatusLayoutManagerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached.
    return ViewDataBinding.<LayoutStatusLayoutManagerEmptyBinding>inflateInternal(inflater, R.layout.layout_status_layout_manager_empty, null, false, component);
  }

  public static LayoutStatusLayoutManagerEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStatusLayoutManagerEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base type returned for this layout id.
    return (LayoutStatusLayoutManagerEmptyBinding)bind(component, view, R.layout.layout_status_layout_manager_empty);
  }
}
