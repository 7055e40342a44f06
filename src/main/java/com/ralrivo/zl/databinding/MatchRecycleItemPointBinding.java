/*
 * Holds direct references to the ImageView ivPoint and the TextView tvGoodName in the
 * match_recycle_item_point layout. It offers static ways to get a binding: inflate the layout into
 * a new view tree, or attach to a tree that already exists. Each inflate overload ends in
 * inflateInternal with the same layout id, and each bind overload ends in the library's bind
 * lookup. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the real views through the protected constructor, and the final fields keep
 * them for the binding's lifetime.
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

public abstract class MatchRecycleItemPointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvGoodName;

  /**
   * Subclasses pass in the views they found in the inflated tree, and _localFieldCount is handed
   * to ViewDataBinding unchanged.
   */
  protected MatchRecycleItemPointBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPoint, TextView tvGoodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoint = ivPoint;
    this.tvGoodName = tvGoodName;
  }

  @NonNull
  public static MatchRecycleItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only to build layout parameters, so the
    // returned binding's root view still has no parent.
    return ViewDataBinding.<MatchRecycleItemPointBinding>inflateInternal(inflater, R.layout.match_recycle_item_point, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view whose layout parameters are not set, so the
    // caller must add it to a container.
    return ViewDataBinding.<MatchRecycleItemPointBinding>inflateInternal(inflater, R.layout.match_recycle_item_point, null, false, component);
  }

  public static MatchRecycleItemPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class for this layout id and binds view to it; the cast
    // succeeds only when that class extends this type.
    return (MatchRecycleItemPointBinding)bind(component, view, R.layout.match_recycle_item_point);
  }
}
