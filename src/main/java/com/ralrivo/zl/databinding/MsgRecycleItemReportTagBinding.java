/*
 * Exposes the single TextView of the msg_recycle_item_report_tag layout, along with static entry
 * points that create a binding or attach one to an existing view. Each inflate and bind overload
 * that has no component argument fills in DataBindingUtil.getDefaultComponent() and forwards to
 * the overload that takes one. That overload hands the layout id to ViewDataBinding.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class MsgRecycleItemReportTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommentTag;

  protected MsgRecycleItemReportTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCommentTag) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is assigned once and is final. Its value is whichever view the subclass takes from its
    // bindings array.
    this.tvCommentTag = tvCommentTag;
  }

  @NonNull
  public static MsgRecycleItemReportTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false lets the parent supply layout parameters without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgRecycleItemReportTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgRecycleItemReportTagBinding>inflateInternal(inflater, R.layout.msg_recycle_item_report_tag, root, attachToRoot, component);
  }

  @NonNull
  public static MsgRecycleItemReportTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgRecycleItemReportTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent and
    // no layout parameters taken from one.
    return ViewDataBinding.<MsgRecycleItemReportTagBinding>inflateInternal(inflater, R.layout.msg_recycle_item_report_tag, null, false, component);
  }

  public static MsgRecycleItemReportTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgRecycleItemReportTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of msg_recycle_item_report_tag, the layout id passed
    // here.
    return (MsgRecycleItemReportTagBinding)bind(component, view, R.layout.msg_recycle_item_report_tag);
  }
}
