/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of the match_fragment_record
 * layout, and creates bindings either by inflating that layout or by wrapping an existing view.
 * Overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated twins. Those twins hand the layout id to ViewDataBinding and cast the result to this
 * type.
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

public abstract class MatchFragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Stores the two views the subclass located, while the superclass keeps the component, the root
   * and the observed local field count.
   */
  protected MatchFragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
  }

  /**
   * Inflates for the optional parent and attaches to it only when attachToRoot is true; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static MatchFragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchFragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchFragmentRecordBinding>inflateInternal(inflater, R.layout.match_fragment_record, root, attachToRoot, component);
  }

  @NonNull
  public static MatchFragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static MatchFragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchFragmentRecordBinding>inflateInternal(inflater, R.layout.match_fragment_record, null, false, component);
  }

  public static MatchFragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view already inflated from match_fragment_record and casts it to
   * this type.
   */
  @Deprecated
  public static MatchFragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchFragmentRecordBinding)bind(component, view, R.layout.match_fragment_record);
  }
}
