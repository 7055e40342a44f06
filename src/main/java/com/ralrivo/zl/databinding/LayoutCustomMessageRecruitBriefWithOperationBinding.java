/*
 * Gives typed access to twelve views of a layout: an ImageView, three LinearLayouts, a
 * RecyclerView and seven TextViews. These views are filled once at construction and never
 * reassigned. The static inflate overloads create a binding through
 * ViewDataBinding.inflateInternal with this layout's resource. The bind overloads resolve an
 * existing view through ViewDataBinding.bind, keyed by the same resource. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). The deprecated overloads take the
 * component as a plain Object.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

public abstract class LayoutCustomMessageRecruitBriefWithOperationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMmr;

  @NonNull
  public final LinearLayout llHeroes;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llMmr;

  @NonNull
  public final RecyclerView rvHeroes;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMmr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters arrive in a fixed order that the subclass must match exactly. Seven share the
   * TextView type and three the LinearLayout type, so two views swapped within a type still
   * compile and would silently point a field at the wrong view. _localFieldCount is passed
   * straight to the base class.
   */
  protected LayoutCustomMessageRecruitBriefWithOperationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMmr, LinearLayout llHeroes, LinearLayout llItem, LinearLayout llMmr, RecyclerView rvHeroes, TextView tvCopy, TextView tvDes, TextView tvDetail, TextView tvMmr, TextView tvName, TextView tvPos, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMmr = ivMmr;
    this.llHeroes = llHeroes;
    this.llItem = llItem;
    this.llMmr = llMmr;
    this.rvHeroes = rvHeroes;
    this.tvCopy = tvCopy;
    this.tvDes = tvDes;
    this.tvDetail = tvDetail;
    this.tvMmr = tvMmr;
    this.tvName = tvName;
    this.tvPos = tvPos;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutCustomMessageRecruitBriefWithOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot true adds the inflated view to root. False uses root only to
    // build layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomMessageRecruitBriefWithOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the library built for it, cast
    // to this type.
    return ViewDataBinding.<LayoutCustomMessageRecruitBriefWithOperationBinding>inflateInternal(inflater, R.layout.layout_custom_message_recruit_brief_with_operation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomMessageRecruitBriefWithOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomMessageRecruitBriefWithOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view, which the caller must add to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutCustomMessageRecruitBriefWithOperationBinding>inflateInternal(inflater, R.layout.layout_custom_message_recruit_brief_with_operation, null, false, component);
  }

  public static LayoutCustomMessageRecruitBriefWithOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomMessageRecruitBriefWithOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the library resolves the
    // binding by this layout id.
    return (LayoutCustomMessageRecruitBriefWithOperationBinding)bind(component, view, R.layout.layout_custom_message_recruit_brief_with_operation);
  }
}
