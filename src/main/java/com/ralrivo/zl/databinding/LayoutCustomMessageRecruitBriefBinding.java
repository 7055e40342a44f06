/*
 * Binds a layout made of one LinearLayout and one TextView, and exposes them as typed fields. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout resource. Each bind
 * overload ends in ViewDataBinding.bind with the same resource. Which concrete subclass fills the
 * fields is decided inside the data binding library, by the layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

import com.ralrivo.zl.R;

public abstract class LayoutCustomMessageRecruitBriefBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores the two views the subclass took from the inflated tree; _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected LayoutCustomMessageRecruitBriefBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemView, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutCustomMessageRecruitBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the new view is added to root, with false root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomMessageRecruitBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomMessageRecruitBriefBinding>inflateInternal(inflater, R.layout.layout_custom_message_recruit_brief, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomMessageRecruitBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomMessageRecruitBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached and without parent layout
    // parameters until a caller adds it.
    return ViewDataBinding.<LayoutCustomMessageRecruitBriefBinding>inflateInternal(inflater, R.layout.layout_custom_message_recruit_brief, null, false, component);
  }

  public static LayoutCustomMessageRecruitBriefBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomMessageRecruitBriefBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the cast holds only for a view inflated from this
    // layout.
    return (LayoutCustomMessageRecruitBriefBinding)bind(component, view, R.layout.layout_custom_message_recruit_brief);
  }
}
