/*
 * Gives typed access to three views of the match_recycle_item_succeed_count layout (an image, a
 * text and a plain view) and creates those bindings. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The concrete subclass that comes back therefore decides
 * how the views are found. The view fields are final and are set once, in the constructor.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class MatchRecycleItemSucceedCountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final View viewPoint;

  /**
   * Only subclasses call this, with the views already cast, so a widget of the wrong type fails in
   * the subclass before any field here is set.
   */
  protected MatchRecycleItemSucceedCountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPoint, TextView tvPoint, View viewPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoint = ivPoint;
    this.tvPoint = tvPoint;
    this.viewPoint = viewPoint;
  }

  @NonNull
  public static MatchRecycleItemSucceedCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers that never set one behave like the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemSucceedCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal returns, so the cast to this type
    // only holds for this layout.
    return ViewDataBinding.<MatchRecycleItemSucceedCountBinding>inflateInternal(inflater, R.layout.match_recycle_item_succeed_count, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemSucceedCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemSucceedCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<MatchRecycleItemSucceedCountBinding>inflateInternal(inflater, R.layout.match_recycle_item_succeed_count, null, false, component);
  }

  public static MatchRecycleItemSucceedCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemSucceedCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; ViewDataBinding.bind uses the id passed here to pick
    // the binding class, and the cast trusts that choice.
    return (MatchRecycleItemSucceedCountBinding)bind(component, view, R.layout.match_recycle_item_succeed_count);
  }
}
