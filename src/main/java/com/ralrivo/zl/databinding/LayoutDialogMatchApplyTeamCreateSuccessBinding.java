/*
 * Typed access to the layout_dialog_match_apply_team_create_success view tree. None of its views
 * has an id, so no view fields are exposed and getRoot() is the way in. inflate builds a new tree
 * and bind wraps one that exists. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated longer overloads. Those pass
 * R.layout.layout_dialog_match_apply_team_create_success to ViewDataBinding.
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

public abstract class LayoutDialogMatchApplyTeamCreateSuccessBinding extends ViewDataBinding {
  /**
   * Receives only component, root and field count, because no child view is exposed.
   */
  protected LayoutDialogMatchApplyTeamCreateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDialogMatchApplyTeamCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root supplies layout params unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogMatchApplyTeamCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the tree for the success layout id and returns its binding subclass.
    return ViewDataBinding.<LayoutDialogMatchApplyTeamCreateSuccessBinding>inflateInternal(inflater, R.layout.layout_dialog_match_apply_team_create_success, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogMatchApplyTeamCreateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogMatchApplyTeamCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<LayoutDialogMatchApplyTeamCreateSuccessBinding>inflateInternal(inflater, R.layout.layout_dialog_match_apply_team_create_success, null, false, component);
  }

  public static LayoutDialogMatchApplyTeamCreateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogMatchApplyTeamCreateSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from
    // layout_dialog_match_apply_team_create_success.
    return (LayoutDialogMatchApplyTeamCreateSuccessBinding)bind(component, view, R.layout.layout_dialog_match_apply_team_create_success);
  }
}
