/*
 * Gives typed access to the dialog_captain_info layout through seven public final view fields.
 * These are a button-like TextView, a RoundedImageView, three detail TextViews, a LinearLayout
 * container and a separate TextView. The subclass finds the views by id and passes them to the
 * protected constructor in a fixed order, so callers use the fields directly. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, with R.layout.dialog_captain_info and
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrivo.zl.R;

public abstract class DialogCaptainInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnYes;

  @NonNull
  public final RoundedImageView captainIcon;

  @NonNull
  public final TextView captainName;

  @NonNull
  public final TextView captainPhone;

  @NonNull
  public final TextView captainQq;

  /**
   * Slot 6 in the subclass's id table.
   */
  @NonNull
  public final LinearLayout llInfo;

  /**
   * Slot 7, the last entry in the id table.
   */
  @NonNull
  public final TextView tvNoInfo;

  /**
   * Parameter order must match the subclass casts of slots 1 to 7: btnYes, captainIcon,
   * captainName, captainPhone, captainQq, llInfo, tvNoInfo.
   */
  protected DialogCaptainInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnYes, RoundedImageView captainIcon, TextView captainName, TextView captainPhone, TextView captainQq, LinearLayout llInfo, TextView tvNoInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYes = btnYes;
    this.captainIcon = captainIcon;
    this.captainName = captainName;
    this.captainPhone = captainPhone;
    this.captainQq = captainQq;
    this.llInfo = llInfo;
    this.tvNoInfo = tvNoInfo;
  }

  @NonNull
  public static DialogCaptainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCaptainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog content is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<DialogCaptainInfoBinding>inflateInternal(inflater, R.layout.dialog_captain_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCaptainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCaptainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is inflated detached.
    return ViewDataBinding.<DialogCaptainInfoBinding>inflateInternal(inflater, R.layout.dialog_captain_info, null, false, component);
  }

  public static DialogCaptainInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCaptainInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_captain_info.
    return (DialogCaptainInfoBinding)bind(component, view, R.layout.dialog_captain_info);
  }
}
