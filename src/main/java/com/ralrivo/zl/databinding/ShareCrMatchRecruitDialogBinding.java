/*
 * Typed entry point for the share_cr_match_recruit_dialog layout. It exposes no named views, so a
 * binding gives access only to the root. The inflate overloads create the tree and the bind
 * overloads wrap an existing one. Overloads without a component use DataBindingUtil's default and
 * forward to the deprecated variants.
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

public abstract class ShareCrMatchRecruitDialogBinding extends ViewDataBinding {
  /**
   * There are no view fields. _localFieldCount counts observed fields, and the subclass passes 0.
   */
  protected ShareCrMatchRecruitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShareCrMatchRecruitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareCrMatchRecruitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new root is attached to root only when attachToRoot is true; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ShareCrMatchRecruitDialogBinding>inflateInternal(inflater, R.layout.share_cr_match_recruit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ShareCrMatchRecruitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareCrMatchRecruitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root's layout params are left unresolved.
    return ViewDataBinding.<ShareCrMatchRecruitDialogBinding>inflateInternal(inflater, R.layout.share_cr_match_recruit_dialog, null, false, component);
  }

  public static ShareCrMatchRecruitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareCrMatchRecruitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's resource id, which lets the result be cast to this
    // type.
    return (ShareCrMatchRecruitDialogBinding)bind(component, view, R.layout.share_cr_match_recruit_dialog);
  }
}
