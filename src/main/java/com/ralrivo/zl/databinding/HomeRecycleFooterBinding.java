/*
 * Gives static ways to get a binding object for R.layout.home_recycle_footer, either by inflating
 * that layout or by wrapping a view already inflated from it. Each non-deprecated overload fills
 * in DataBindingUtil's default component and forwards to its deprecated twin. The twin passes the
 * layout id to the ViewDataBinding helpers, which build the concrete instance.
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

public abstract class HomeRecycleFooterBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the base class tracks for this binding; the
   * implementation passes 0.
   */
  protected HomeRecycleFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeRecycleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters for the inflated view, and the view is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecycleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRecycleFooterBinding>inflateInternal(inflater, R.layout.home_recycle_footer, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRecycleFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecycleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root view stands alone until the caller adds
    // it somewhere.
    return ViewDataBinding.<HomeRecycleFooterBinding>inflateInternal(inflater, R.layout.home_recycle_footer, null, false, component);
  }

  public static HomeRecycleFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecycleFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_recycle_footer layout; the base-class result is cast to
    // this type.
    return (HomeRecycleFooterBinding)bind(component, view, R.layout.home_recycle_footer);
  }
}
