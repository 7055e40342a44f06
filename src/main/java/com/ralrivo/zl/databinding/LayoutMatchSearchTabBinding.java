/*
 * Typed access to the layout_match_search_tab layout. Inflation goes through
 * ViewDataBinding.inflateInternal with that layout id, and wrapping an existing view goes through
 * ViewDataBinding.bind. The short overloads only add DataBindingUtil's default component, which
 * stays null unless one was registered.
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

public abstract class LayoutMatchSearchTabBinding extends ViewDataBinding {
  /**
   * No view fields are declared here; the subclass supplies the root and the observed-field count.
   */
  protected LayoutMatchSearchTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutMatchSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMatchSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMatchSearchTabBinding>inflateInternal(inflater, R.layout.layout_match_search_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMatchSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMatchSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate the layout detached from any hierarchy.
    return ViewDataBinding.<LayoutMatchSearchTabBinding>inflateInternal(inflater, R.layout.layout_match_search_tab, null, false, component);
  }

  public static LayoutMatchSearchTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMatchSearchTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of the base bind, which is typed as ViewDataBinding.
    return (LayoutMatchSearchTabBinding)bind(component, view, R.layout.layout_match_search_tab);
  }
}
