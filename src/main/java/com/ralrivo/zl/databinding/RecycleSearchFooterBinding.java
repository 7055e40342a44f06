/*
 * Typed entry point for the recycle_search_footer layout. The layout exposes no named views, so
 * the binding serves only as a handle on the inflated root. The inflate overloads create a new
 * tree and the bind overloads wrap an existing one. Overloads without a component fill in
 * DataBindingUtil's default and forward to the deprecated variants.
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

public abstract class RecycleSearchFooterBinding extends ViewDataBinding {
  /**
   * There are no view fields to set. _localFieldCount is the number of observed fields, and the
   * subclass passes 0.
   */
  protected RecycleSearchFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecycleSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned binding's root
    // stays detached.
    return ViewDataBinding.<RecycleSearchFooterBinding>inflateInternal(inflater, R.layout.recycle_search_footer, root, attachToRoot, component);
  }

  @NonNull
  public static RecycleSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent at all, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<RecycleSearchFooterBinding>inflateInternal(inflater, R.layout.recycle_search_footer, null, false, component);
  }

  public static RecycleSearchFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecycleSearchFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's resource id, which lets the result be cast to this
    // type.
    return (RecycleSearchFooterBinding)bind(component, view, R.layout.recycle_search_footer);
  }
}
