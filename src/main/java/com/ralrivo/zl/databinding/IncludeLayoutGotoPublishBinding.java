/*
 * Provides typed entry points that yield a binding for R.layout.include_layout_goto_publish, by
 * inflating the layout or by wrapping an inflated view. The overloads that take no component fill
 * in DataBindingUtil's default one and call the deprecated variants. These variants give the
 * layout id to ViewDataBinding's inflate and bind helpers.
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

public abstract class IncludeLayoutGotoPublishBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observable fields to track; here it is always
   * supplied as 0.
   */
  protected IncludeLayoutGotoPublishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeLayoutGotoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when it is given, attachToRoot decides whether the view is added to it or
    // only sized by its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutGotoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLayoutGotoPublishBinding>inflateInternal(inflater, R.layout.include_layout_goto_publish, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutGotoPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutGotoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a container.
    return ViewDataBinding.<IncludeLayoutGotoPublishBinding>inflateInternal(inflater, R.layout.include_layout_goto_publish, null, false, component);
  }

  public static IncludeLayoutGotoPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutGotoPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an already inflated include_layout_goto_publish layout and casts
    // the result to this type.
    return (IncludeLayoutGotoPublishBinding)bind(component, view, R.layout.include_layout_goto_publish);
  }
}
