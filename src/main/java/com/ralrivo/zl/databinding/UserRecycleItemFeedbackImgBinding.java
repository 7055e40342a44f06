/*
 * Gives typed access to the three views of the feedback image item layout,
 * R.layout.user_recycle_item_feedback_img, either by inflating that layout or by wrapping a view
 * already inflated from it. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. So every
 * inflate path ends in ViewDataBinding.inflateInternal and every bind path in
 * ViewDataBinding.bind, both with this layout id. The class is abstract and its constructor
 * protected, so the factories hand back an instance of a concrete subclass.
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

public abstract class UserRecycleItemFeedbackImgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  protected UserRecycleItemFeedbackImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemView, ImageView ivDelete, ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
  }

  @NonNull
  public static UserRecycleItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRecycleItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<UserRecycleItemFeedbackImgBinding>inflateInternal(inflater, R.layout.user_recycle_item_feedback_img, root, attachToRoot, component);
  }

  @NonNull
  public static UserRecycleItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRecycleItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserRecycleItemFeedbackImgBinding>inflateInternal(inflater, R.layout.user_recycle_item_feedback_img, null, false, component);
  }

  public static UserRecycleItemFeedbackImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRecycleItemFeedbackImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind choose the binding for view; the result is cast to
    // this type.
    return (UserRecycleItemFeedbackImgBinding)bind(component, view, R.layout.user_recycle_item_feedback_img);
  }
}
