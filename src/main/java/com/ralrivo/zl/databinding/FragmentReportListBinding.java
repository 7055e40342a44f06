/*
 * Exposes the report list screen's two RecyclerViews, rv and rvTab, and its SmartRefreshLayout as
 * final fields that the subclass fills once. It also provides static inflate and bind entry points
 * for fragment_report_list. All inflate overloads end in inflateInternal with that layout id, and
 * the ones without a component use DataBindingUtil's default.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentReportListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * rv and rvTab share the type RecyclerView, so a call that swaps them still compiles; the
   * subclass passes them in field order.
   */
  protected FragmentReportListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, RecyclerView rvTab, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.rvTab = rvTab;
    this.srl = srl;
  }

  @NonNull
  public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout parameters and the tree is not added
    // to it.
    return ViewDataBinding.<FragmentReportListBinding>inflateInternal(inflater, R.layout.fragment_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view tree that the caller must add to a container.
    return ViewDataBinding.<FragmentReportListBinding>inflateInternal(inflater, R.layout.fragment_report_list, null, false, component);
  }

  public static FragmentReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class the library builds for the view, before the result
    // is cast to this type.
    return (FragmentReportListBinding)bind(component, view, R.layout.fragment_report_list);
  }
}
