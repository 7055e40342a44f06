/*
 * Gives typed access to the pop_match_hall_layout resource. The inflate methods build a new view
 * tree and the bind methods wrap one that already exists; each returns a binding whose final
 * fields already point at the content container and the list. Overloads that take no component
 * pass DataBindingUtil's default component on to their deprecated twins, and those twins hand the
 * work to ViewDataBinding.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

public abstract class PopMatchHallLayoutBinding extends ViewDataBinding {
  /**
   * Container found by the ll_content id. It is set once in the constructor and is never
   * reassigned.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * List found by the recyclerview id. Nothing in this layout sets its adapter or layout manager,
   * so callers must attach both.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Subclasses pass in the views they have already located. _localFieldCount tells the base class
   * how many observable fields to watch.
   */
  protected PopMatchHallLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContent, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static PopMatchHallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMatchHallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id. The new root is added to root only when attachToRoot
    // is true; otherwise root only supplies layout params.
    return ViewDataBinding.<PopMatchHallLayoutBinding>inflateInternal(inflater, R.layout.pop_match_hall_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopMatchHallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMatchHallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<PopMatchHallLayoutBinding>inflateInternal(inflater, R.layout.pop_match_hall_layout, null, false, component);
  }

  public static PopMatchHallLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMatchHallLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's resource id, which is what lets the result be cast to
    // this type.
    return (PopMatchHallLayoutBinding)bind(component, view, R.layout.pop_match_hall_layout);
  }
}
