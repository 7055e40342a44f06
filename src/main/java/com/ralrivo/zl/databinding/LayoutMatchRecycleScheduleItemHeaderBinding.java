/*
 * Supplies a typed AndroidX data binding for layout_match_recycle_schedule_item_header, created by
 * inflating the layout or by binding a view already inflated from it. The paired overloads differ
 * only in the component: forms without one fetch DataBindingUtil's default component and delegate
 * to forms that take one. Those forms pass this layout's resource id to the ViewDataBinding
 * helpers. No views or variables are exposed, since the layout names none.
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

public abstract class LayoutMatchRecycleScheduleItemHeaderBinding extends ViewDataBinding {
  /**
   * Only the generated subclass calls this; the local field count is forwarded to ViewDataBinding.
   */
  protected LayoutMatchRecycleScheduleItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutMatchRecycleScheduleItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds when the call is made.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMatchRecycleScheduleItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the header tree its layout params, and attachToRoot true also adds the tree to
    // root.
    return ViewDataBinding.<LayoutMatchRecycleScheduleItemHeaderBinding>inflateInternal(inflater, R.layout.layout_match_recycle_schedule_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMatchRecycleScheduleItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMatchRecycleScheduleItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the header tree is returned detached and without parent layout
    // params.
    return ViewDataBinding.<LayoutMatchRecycleScheduleItemHeaderBinding>inflateInternal(inflater, R.layout.layout_match_recycle_schedule_item_header, null, false, component);
  }

  public static LayoutMatchRecycleScheduleItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMatchRecycleScheduleItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's ViewDataBinding is cast to this type, so the view must have been inflated from
    // this layout.
    return (LayoutMatchRecycleScheduleItemHeaderBinding)bind(component, view, R.layout.layout_match_recycle_schedule_item_header);
  }
}
