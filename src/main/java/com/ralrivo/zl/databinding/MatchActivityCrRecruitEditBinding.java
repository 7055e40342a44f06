/*
 * Exposes an ImageView, a TextView and a FrameLayout of the recruit-edit layout and supplies
 * static factories that inflate R.layout.match_activity_cr_recruit_edit or bind a view already
 * inflated from it. Non-deprecated factories look up the default component from DataBindingUtil
 * and delegate, while the deprecated ones reach ViewDataBinding directly.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class MatchActivityCrRecruitEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are final and set only here; a subclass supplies each view after finding it by id.
   */
  protected MatchActivityCrRecruitEditBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerView, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MatchActivityCrRecruitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are handed on unchanged to the deprecated overload, with only the
    // default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchActivityCrRecruitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchActivityCrRecruitEditBinding>inflateInternal(inflater, R.layout.match_activity_cr_recruit_edit, root, attachToRoot, component);
  }

  @NonNull
  public static MatchActivityCrRecruitEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchActivityCrRecruitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the result has no parent until the caller adds it.
    return ViewDataBinding.<MatchActivityCrRecruitEditBinding>inflateInternal(inflater, R.layout.match_activity_cr_recruit_edit, null, false, component);
  }

  public static MatchActivityCrRecruitEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityCrRecruitEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, which selects this binding type for views inflated from
    // that layout.
    return (MatchActivityCrRecruitEditBinding)bind(component, view, R.layout.match_activity_cr_recruit_edit);
  }
}
