/*
 * Exposes layout_home_match_list_empty as a typed AndroidX data binding, created either by
 * inflating that layout or by wrapping an existing view inflated from it. Every overload chain
 * ends in a ViewDataBinding helper given this layout's resource id. The forms without a component
 * substitute DataBindingUtil's default component. No view fields or variables are declared,
 * because the layout names none.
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

public abstract class LayoutHomeMatchListEmptyBinding extends ViewDataBinding {
  /**
   * Only the generated subclass calls this constructor, passing its local field count straight
   * through.
   */
  protected LayoutHomeMatchListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHomeMatchListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component that DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeMatchListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params for the new tree, and with attachToRoot true it also becomes the
    // tree's parent.
    return ViewDataBinding.<LayoutHomeMatchListEmptyBinding>inflateInternal(inflater, R.layout.layout_home_match_list_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeMatchListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeMatchListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned tree stands alone.
    return ViewDataBinding.<LayoutHomeMatchListEmptyBinding>inflateInternal(inflater, R.layout.layout_home_match_list_empty, null, false, component);
  }

  public static LayoutHomeMatchListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeMatchListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast to this type; the view must have been inflated from this layout.
    return (LayoutHomeMatchListEmptyBinding)bind(component, view, R.layout.layout_home_match_list_empty);
  }
}
