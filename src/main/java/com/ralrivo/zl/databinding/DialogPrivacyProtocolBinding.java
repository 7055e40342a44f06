/*
 * Exposes three TextViews of the dialog_privacy_protocol layout, cancelBtn, compareBtn and
 * subtitle, through a binding with static factories. The layout root is not among the public
 * fields. Every inflate overload leads to ViewDataBinding.inflateInternal with
 * R.layout.dialog_privacy_protocol, and every bind overload leads to ViewDataBinding.bind. The
 * variants without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class DialogPrivacyProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView compareBtn;

  @NonNull
  public final TextView subtitle;

  /**
   * Subclasses must pass the three TextViews in the order cancelBtn, compareBtn, subtitle.
   */
  protected DialogPrivacyProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelBtn, TextView compareBtn, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.compareBtn = compareBtn;
    this.subtitle = subtitle;
  }

  @NonNull
  public static DialogPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyProtocolBinding>inflateInternal(inflater, R.layout.dialog_privacy_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree comes back detached for the caller to place.
    return ViewDataBinding.<DialogPrivacyProtocolBinding>inflateInternal(inflater, R.layout.dialog_privacy_protocol, null, false, component);
  }

  /**
   * Binds a view that is expected to be the root of a dialog_privacy_protocol tree.
   */
  public static DialogPrivacyProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to ViewDataBinding.bind and casts the returned binding to this type.
    return (DialogPrivacyProtocolBinding)bind(component, view, R.layout.dialog_privacy_protocol);
  }
}
