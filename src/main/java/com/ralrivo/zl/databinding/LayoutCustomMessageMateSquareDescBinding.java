/*
 * Exposes two TextViews from layout_custom_message_mate_square_desc and provides static factories
 * that inflate this layout or bind to an existing view. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with this resource id. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutCustomMessageMateSquareDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes tvContent before tvTitle in alphabetical order, and the subclass must pass its slots to
   * match. Because both are TextViews, swapping them would not fail the cast.
   */
  protected LayoutCustomMessageMateSquareDescBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The default component is added here, and the four-argument overload does the inflation.
   */
  @NonNull
  public static LayoutCustomMessageMateSquareDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomMessageMateSquareDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomMessageMateSquareDescBinding>inflateInternal(inflater, R.layout.layout_custom_message_mate_square_desc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomMessageMateSquareDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomMessageMateSquareDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomMessageMateSquareDescBinding>inflateInternal(inflater, R.layout.layout_custom_message_mate_square_desc, null, false, component);
  }

  public static LayoutCustomMessageMateSquareDescBinding bind(@NonNull View view) {
    // Fills in the default component, then the deprecated overload looks up the binding and casts
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomMessageMateSquareDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCustomMessageMateSquareDescBinding)bind(component, view, R.layout.layout_custom_message_mate_square_desc);
  }
}
