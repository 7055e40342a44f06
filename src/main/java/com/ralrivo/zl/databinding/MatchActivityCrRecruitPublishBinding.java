/*
 * Types three views of the recruit-publish layout, two FrameLayouts and an ImageView, and provides
 * static factories that inflate R.layout.match_activity_cr_recruit_publish or bind an existing
 * view of it. Factories lacking a component argument take DataBindingUtil.getDefaultComponent and
 * forward to the deprecated overloads, which call ViewDataBinding.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class MatchActivityCrRecruitPublishBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerId;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBack;

  /**
   * Each view is assigned once; _localFieldCount goes to the base class for its observer
   * bookkeeping.
   */
  protected MatchActivityCrRecruitPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerId, FrameLayout fl, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerId = containerId;
    this.fl = fl;
    this.ivBack = ivBack;
  }

  @NonNull
  public static MatchActivityCrRecruitPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchActivityCrRecruitPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchActivityCrRecruitPublishBinding>inflateInternal(inflater, R.layout.match_activity_cr_recruit_publish, root, attachToRoot, component);
  }

  @NonNull
  public static MatchActivityCrRecruitPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchActivityCrRecruitPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no container layout parameters and stays detached.
    return ViewDataBinding.<MatchActivityCrRecruitPublishBinding>inflateInternal(inflater, R.layout.match_activity_cr_recruit_publish, null, false, component);
  }

  public static MatchActivityCrRecruitPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityCrRecruitPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class chooses the binding by layout id, and the result is cast to this type.
    return (MatchActivityCrRecruitPublishBinding)bind(component, view, R.layout.match_activity_cr_recruit_publish);
  }
}
