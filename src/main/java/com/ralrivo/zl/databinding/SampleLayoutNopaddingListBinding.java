/*
 * Typed access to the sample_layout_nopadding_list resource, which holds a SmartRefreshLayout and
 * a RecyclerView. The static inflate and bind methods both end in ViewDataBinding and return an
 * instance whose two fields are already filled. Overloads without a component supply
 * DataBindingUtil's default and delegate to the deprecated forms.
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

public abstract class SampleLayoutNopaddingListBinding extends ViewDataBinding {
  /**
   * List found by the rv id. Its adapter is not set by this layout.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Refresh container found by the srl id. Its listeners are not set by this layout.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Views arrive in field-name order, rv before srl, whatever their slot numbers in the subclass.
   */
  protected SampleLayoutNopaddingListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static SampleLayoutNopaddingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleLayoutNopaddingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is attached to root only when attachToRoot is true; otherwise root is used just
    // for layout params.
    return ViewDataBinding.<SampleLayoutNopaddingListBinding>inflateInternal(inflater, R.layout.sample_layout_nopadding_list, root, attachToRoot, component);
  }

  @NonNull
  public static SampleLayoutNopaddingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleLayoutNopaddingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params are taken from a container.
    return ViewDataBinding.<SampleLayoutNopaddingListBinding>inflateInternal(inflater, R.layout.sample_layout_nopadding_list, null, false, component);
  }

  public static SampleLayoutNopaddingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SampleLayoutNopaddingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's resource id, which lets the result be cast to this
    // type.
    return (SampleLayoutNopaddingListBinding)bind(component, view, R.layout.sample_layout_nopadding_list);
  }
}
