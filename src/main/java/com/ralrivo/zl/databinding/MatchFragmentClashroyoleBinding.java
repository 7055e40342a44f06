/*
 * Exposes the SmartRefreshLayout and RecyclerView of the match_fragment_clashroyole layout through
 * static inflate and bind methods. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and every bind overload ends in ViewDataBinding.bind. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass locates the
 * views and hands them to the protected constructor.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrivo.zl.R;

public abstract class MatchFragmentClashroyoleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecommened;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Takes the list first and the refresh layout second; the subclass passes its slots in that same
   * order.
   */
  protected MatchFragmentClashroyoleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRecommened, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommened = rvRecommened;
    this.srl = srl;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller attaches
   * the view.
   */
  @NonNull
  public static MatchFragmentClashroyoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchFragmentClashroyoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchFragmentClashroyoleBinding>inflateInternal(inflater, R.layout.match_fragment_clashroyole, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_* attributes are not resolved against a container.
   */
  @NonNull
  public static MatchFragmentClashroyoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchFragmentClashroyoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchFragmentClashroyoleBinding>inflateInternal(inflater, R.layout.match_fragment_clashroyole, null, false, component);
  }

  /**
   * Use for a view already inflated from match_fragment_clashroyole.
   */
  public static MatchFragmentClashroyoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchFragmentClashroyoleBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchFragmentClashroyoleBinding)bind(component, view, R.layout.match_fragment_clashroyole);
  }
}
