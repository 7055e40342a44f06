/*
 * Gives typed access to the SmartRefreshLayout srl and the RecyclerView field rv from the
 * my_follow_fans_list layout, plus static factories. Each inflate overload without a component
 * argument forwards with DataBindingUtil.getDefaultComponent(). The component-taking forms pass
 * R.layout.my_follow_fans_list to ViewDataBinding.inflateInternal. bind works the same way on an
 * existing view.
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

public abstract class MyFollowFansListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Both fields are final and set only here. The subclass supplies them from its bindings array,
   * so they are correct only if the slot indexes there match.
   */
  protected MyFollowFansListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static MyFollowFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFollowFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the caller's root and attachToRoot pass
    // through unchanged.
    return ViewDataBinding.<MyFollowFansListBinding>inflateInternal(inflater, R.layout.my_follow_fans_list, root, attachToRoot, component);
  }

  @NonNull
  public static MyFollowFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFollowFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root view comes back detached, and the caller must add it to a
    // container itself.
    return ViewDataBinding.<MyFollowFansListBinding>inflateInternal(inflater, R.layout.my_follow_fans_list, null, false, component);
  }

  public static MyFollowFansListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFollowFansListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of my_follow_fans_list, the layout id named here.
    return (MyFollowFansListBinding)bind(component, view, R.layout.my_follow_fans_list);
  }
}
