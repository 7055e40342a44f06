/*
 * Typed binding for layout_ow_dialog_match_apply_team_create_success that exposes two child
 * RelativeLayouts, rlOwInvite and rlOwRecruit, as final fields. The subclass resolves both views
 * from the layout and passes them to the constructor. The static inflate and bind methods hand the
 * layout id and a binding component to ViewDataBinding, falling back to DataBindingUtil's default
 * component when none is passed.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class LayoutOwDialogMatchApplyTeamCreateSuccessBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the subclass mapped for id rlOwInvite.
   */
  @NonNull
  public final RelativeLayout rlOwInvite;

  /**
   * Likewise taken from the view mapped for id rlOwRecruit.
   */
  @NonNull
  public final RelativeLayout rlOwRecruit;

  /**
   * Both views arrive already resolved, so the fields are ready as soon as construction ends.
   */
  protected LayoutOwDialogMatchApplyTeamCreateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlOwInvite, RelativeLayout rlOwRecruit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlOwInvite = rlOwInvite;
    this.rlOwRecruit = rlOwRecruit;
  }

  @NonNull
  public static LayoutOwDialogMatchApplyTeamCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOwDialogMatchApplyTeamCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it.
    return ViewDataBinding.<LayoutOwDialogMatchApplyTeamCreateSuccessBinding>inflateInternal(inflater, R.layout.layout_ow_dialog_match_apply_team_create_success, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOwDialogMatchApplyTeamCreateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOwDialogMatchApplyTeamCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOwDialogMatchApplyTeamCreateSuccessBinding>inflateInternal(inflater, R.layout.layout_ow_dialog_match_apply_team_create_success, null, false, component);
  }

  public static LayoutOwDialogMatchApplyTeamCreateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOwDialogMatchApplyTeamCreateSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base type returned for this layout id.
    return (LayoutOwDialogMatchApplyTeamCreateSuccessBinding)bind(component, view, R.layout.layout_ow_dialog_match_apply_team_create_success);
  }
}
