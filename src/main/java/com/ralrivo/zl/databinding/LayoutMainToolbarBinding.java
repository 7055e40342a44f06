/*
 * Provides typed access to layout_main_toolbar through AndroidX data binding, with one public
 * handle, toolbarTvTitle, on the title TextView. The inflate overloads build the tree from the
 * layout resource, and the bind overloads wrap a tree already inflated from it. In each pair, the
 * form without a component passes DataBindingUtil's default component to the form that calls
 * ViewDataBinding. The TextView reference is fixed when the generated subclass constructs the
 * binding from the inflated tree.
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

public abstract class LayoutMainToolbarBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it keeps pointing at the TextView found when
   * the binding was created.
   */
  @NonNull
  public final TextView toolbarTvTitle;

  /**
   * The subclass supplies the TextView it took from slot 1 of its bindings array.
   */
  protected LayoutMainToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView toolbarTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarTvTitle = toolbarTvTitle;
  }

  @NonNull
  public static LayoutMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the toolbar tree is added to root; with false, root only shapes its
    // layout params.
    return ViewDataBinding.<LayoutMainToolbarBinding>inflateInternal(inflater, R.layout.layout_main_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the toolbar tree detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<LayoutMainToolbarBinding>inflateInternal(inflater, R.layout.layout_main_toolbar, null, false, component);
  }

  public static LayoutMainToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's ViewDataBinding is cast to this type, so the view must come from
    // layout_main_toolbar.
    return (LayoutMainToolbarBinding)bind(component, view, R.layout.layout_main_toolbar);
  }
}
