/*
 * Gives typed access to the custom_message_adapter_content_text layout through static factories
 * only, since none of its child views has an id. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The object returned is the concrete subclass picked by
 * the data binding runtime for this layout id.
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

public abstract class CustomMessageAdapterContentTextBinding extends ViewDataBinding {
  /**
   * The local field count goes to ViewDataBinding unchanged; the subclass passes 0 because the
   * layout observes no fields.
   */
  protected CustomMessageAdapterContentTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomMessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the inflated view
    // comes back unattached; with true it is added to the parent.
    return ViewDataBinding.<CustomMessageAdapterContentTextBinding>inflateInternal(inflater, R.layout.custom_message_adapter_content_text, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<CustomMessageAdapterContentTextBinding>inflateInternal(inflater, R.layout.custom_message_adapter_content_text, null, false, component);
  }

  public static CustomMessageAdapterContentTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomMessageAdapterContentTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build, so the cast holds only for a
    // view inflated from custom_message_adapter_content_text.
    return (CustomMessageAdapterContentTextBinding)bind(component, view, R.layout.custom_message_adapter_content_text);
  }
}
