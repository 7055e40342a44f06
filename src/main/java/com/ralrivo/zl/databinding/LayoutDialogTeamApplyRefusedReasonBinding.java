/*
 * Typed access to the layout_dialog_team_apply_refused_reason view tree, exposing two TextViews,
 * tvQQ and tvTitle. inflate creates the tree and bind wraps an existing one. Each short overload
 * passes DataBindingUtil.getDefaultComponent() to a deprecated longer overload. Only the longer
 * overloads hand R.layout.layout_dialog_team_apply_refused_reason to ViewDataBinding, which picks
 * the concrete subclass.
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

public abstract class LayoutDialogTeamApplyRefusedReasonBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final. It is the view mapped to the tvQQ id.
   */
  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters follow the field names alphabetically, so tvQQ comes before tvTitle. A
   * subclass must pass its views in that order.
   */
  protected LayoutDialogTeamApplyRefusedReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvQQ, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQQ = tvQQ;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutDialogTeamApplyRefusedReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root only supplies layout params when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogTeamApplyRefusedReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the refused-reason layout id and returns the binding subclass
    // registered for it.
    return ViewDataBinding.<LayoutDialogTeamApplyRefusedReasonBinding>inflateInternal(inflater, R.layout.layout_dialog_team_apply_refused_reason, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogTeamApplyRefusedReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogTeamApplyRefusedReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<LayoutDialogTeamApplyRefusedReasonBinding>inflateInternal(inflater, R.layout.layout_dialog_team_apply_refused_reason, null, false, component);
  }

  public static LayoutDialogTeamApplyRefusedReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogTeamApplyRefusedReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from layout_dialog_team_apply_refused_reason.
    // Any other layout yields a binding of a different class, or none.
    return (LayoutDialogTeamApplyRefusedReasonBinding)bind(component, view, R.layout.layout_dialog_team_apply_refused_reason);
  }
}
