/*
 * Holds the subtitle and content TextViews of the warband apply-refused-reason dialog layout.
 * Static factories inflate R.layout.layout_dialog_warband_apply_refused_reason through
 * ViewDataBinding.inflateInternal or look up an existing view through ViewDataBinding.bind with
 * the same id. The Impl subclass passes both TextViews in through the protected constructor, and
 * the root LinearLayout is not exposed here.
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

public abstract class LayoutDialogWarbandApplyRefusedReasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView subTitle;

  /**
   * content and subTitle are both TextViews, so swapping the subclass's arguments would compile
   * but show each text in the other view.
   */
  protected LayoutDialogWarbandApplyRefusedReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.subTitle = subTitle;
  }

  @NonNull
  public static LayoutDialogWarbandApplyRefusedReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogWarbandApplyRefusedReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the inflated tree to root and only borrowing root's
    // layout parameters.
    return ViewDataBinding.<LayoutDialogWarbandApplyRefusedReasonBinding>inflateInternal(inflater, R.layout.layout_dialog_warband_apply_refused_reason, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogWarbandApplyRefusedReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogWarbandApplyRefusedReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument variant with root null and attachToRoot false.
    return ViewDataBinding.<LayoutDialogWarbandApplyRefusedReasonBinding>inflateInternal(inflater, R.layout.layout_dialog_warband_apply_refused_reason, null, false, component);
  }

  public static LayoutDialogWarbandApplyRefusedReasonBinding bind(@NonNull View view) {
    // The view must be the root of the warband refused-reason layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogWarbandApplyRefusedReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding type, so the cast fails for a view of another layout.
    return (LayoutDialogWarbandApplyRefusedReasonBinding)bind(component, view, R.layout.layout_dialog_warband_apply_refused_reason);
  }
}
