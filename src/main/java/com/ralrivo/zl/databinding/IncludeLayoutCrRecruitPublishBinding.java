/*
 * Turns R.layout.include_layout_cr_recruit_publish into a typed binding object, either by
 * inflating the layout fresh or by attaching to a view that already holds it. The overloads
 * without a component argument use DataBindingUtil's default component and delegate to the
 * deprecated ones. Those deprecated overloads hand the layout id to ViewDataBinding, which creates
 * the concrete subclass.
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

public abstract class IncludeLayoutCrRecruitPublishBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 here, meaning no observable fields are watched.
   */
  protected IncludeLayoutCrRecruitPublishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeLayoutCrRecruitPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout parameters but does not receive the
    // view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutCrRecruitPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLayoutCrRecruitPublishBinding>inflateInternal(inflater, R.layout.include_layout_cr_recruit_publish, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutCrRecruitPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutCrRecruitPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<IncludeLayoutCrRecruitPublishBinding>inflateInternal(inflater, R.layout.include_layout_cr_recruit_publish, null, false, component);
  }

  public static IncludeLayoutCrRecruitPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutCrRecruitPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view that is the root of this layout should be passed; the base-class result is cast
    // to this type.
    return (IncludeLayoutCrRecruitPublishBinding)bind(component, view, R.layout.include_layout_cr_recruit_publish);
  }
}
