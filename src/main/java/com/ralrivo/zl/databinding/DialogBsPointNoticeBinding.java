/*
 * Gives typed access to the dialog_bs_point_notice layout, exposing only its top-level
 * LinearLayout as the public final field root. The static factories lead to
 * ViewDataBinding.inflateInternal for inflate and ViewDataBinding.bind for bind, both with
 * R.layout.dialog_bs_point_notice. When no component is supplied,
 * DataBindingUtil.getDefaultComponent() is used. The subclass locates the view and passes it to
 * the protected constructor.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class DialogBsPointNoticeBinding extends ViewDataBinding {
  /**
   * With no child ids in the layout, the top-level view is the only view this binding holds.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Receives slot 0 from the subclass as root.
   */
  protected DialogBsPointNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static DialogBsPointNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBsPointNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root names the parent ViewGroup and hides the root field.
    return ViewDataBinding.<DialogBsPointNoticeBinding>inflateInternal(inflater, R.layout.dialog_bs_point_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBsPointNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBsPointNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent yields a detached view without parent layout parameters.
    return ViewDataBinding.<DialogBsPointNoticeBinding>inflateInternal(inflater, R.layout.dialog_bs_point_notice, null, false, component);
  }

  public static DialogBsPointNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBsPointNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from dialog_bs_point_notice, because the runtime picks
    // the class by this layout id.
    return (DialogBsPointNoticeBinding)bind(component, view, R.layout.dialog_bs_point_notice);
  }
}
