/*
 * Exposes one TextView, tvTitle, from a layout whose binding is created by inflating or attached
 * to an existing view. All inflate overloads reach ViewDataBinding.inflateInternal with the same
 * layout resource, and both bind overloads reach ViewDataBinding.bind with it. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutCustomMessageSystemMessageWithOperationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle is fixed here once; the subclass supplies it from its view mapping, and the local
   * field count goes to the base class unchanged.
   */
  protected LayoutCustomMessageSystemMessageWithOperationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutCustomMessageSystemMessageWithOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the view joins root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomMessageSystemMessageWithOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the library's binding for it, typed to this class.
    return ViewDataBinding.<LayoutCustomMessageSystemMessageWithOperationBinding>inflateInternal(inflater, R.layout.layout_custom_message_system_message_with_operation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomMessageSystemMessageWithOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomMessageSystemMessageWithOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root has no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<LayoutCustomMessageSystemMessageWithOperationBinding>inflateInternal(inflater, R.layout.layout_custom_message_system_message_with_operation, null, false, component);
  }

  public static LayoutCustomMessageSystemMessageWithOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomMessageSystemMessageWithOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout's id; a view from another layout breaks the cast.
    return (LayoutCustomMessageSystemMessageWithOperationBinding)bind(component, view, R.layout.layout_custom_message_system_message_with_operation);
  }
}
