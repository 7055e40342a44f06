/*
 * Exposes the ten views of layout_custom_message_cr_recruit_brief_with_operation: an avatar
 * ImageView and nine TextViews. It also offers static factories that build the binding either by
 * inflating that layout or by attaching to a view already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with this one resource id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class LayoutCustomMessageCrRecruitBriefWithOperationBinding extends ViewDataBinding {
  /**
   * Each public view field is final and set once in the constructor, so the binding keeps the same
   * view instances for its lifetime.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCollections;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDonations;

  @NonNull
  public final TextView tvMaxTrophies;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTribe;

  @NonNull
  public final TextView tvTrophies;

  @NonNull
  public final TextView tvWins;

  /**
   * The parameters come in alphabetical name order, ivAvatar first and tvWins last, and the
   * concrete subclass must pass its cast views in exactly this order. Two TextViews in swapped
   * positions would compile and silently point fields at the wrong views.
   */
  protected LayoutCustomMessageCrRecruitBriefWithOperationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvCollections, TextView tvCopy, TextView tvDetail, TextView tvDonations, TextView tvMaxTrophies, TextView tvName, TextView tvTribe, TextView tvTrophies, TextView tvWins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvCollections = tvCollections;
    this.tvCopy = tvCopy;
    this.tvDetail = tvDetail;
    this.tvDonations = tvDonations;
    this.tvMaxTrophies = tvMaxTrophies;
    this.tvName = tvName;
    this.tvTribe = tvTribe;
    this.tvTrophies = tvTrophies;
    this.tvWins = tvWins;
  }

  @NonNull
  public static LayoutCustomMessageCrRecruitBriefWithOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomMessageCrRecruitBriefWithOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root for layout params and added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutCustomMessageCrRecruitBriefWithOperationBinding>inflateInternal(inflater, R.layout.layout_custom_message_cr_recruit_brief_with_operation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomMessageCrRecruitBriefWithOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the layout comes back detached with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomMessageCrRecruitBriefWithOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomMessageCrRecruitBriefWithOperationBinding>inflateInternal(inflater, R.layout.layout_custom_message_cr_recruit_brief_with_operation, null, false, component);
  }

  public static LayoutCustomMessageCrRecruitBriefWithOperationBinding bind(@NonNull View view) {
    // Fills in the default component and calls the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomMessageCrRecruitBriefWithOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (LayoutCustomMessageCrRecruitBriefWithOperationBinding)bind(component, view, R.layout.layout_custom_message_cr_recruit_brief_with_operation);
  }
}
