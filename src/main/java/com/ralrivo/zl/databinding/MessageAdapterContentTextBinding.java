/*
 * Binds the message_adapter_content_text layout without exposing any child views, so callers reach
 * only the root through the base class. Factories either inflate the layout or bind to a view
 * already built from it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which pass the layout
 * id to ViewDataBinding.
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

public abstract class MessageAdapterContentTextBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because this binding declares no view fields.
   */
  protected MessageAdapterContentTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root. False uses root only for layout parameters.
    return ViewDataBinding.<MessageAdapterContentTextBinding>inflateInternal(inflater, R.layout.message_adapter_content_text, root, attachToRoot, component);
  }

  @NonNull
  public static MessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller must place the returned root.
    return ViewDataBinding.<MessageAdapterContentTextBinding>inflateInternal(inflater, R.layout.message_adapter_content_text, null, false, component);
  }

  public static MessageAdapterContentTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageAdapterContentTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing view under this layout id and casts it to this type.
    return (MessageAdapterContentTextBinding)bind(component, view, R.layout.message_adapter_content_text);
  }
}
