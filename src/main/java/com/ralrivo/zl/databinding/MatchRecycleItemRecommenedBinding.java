/*
 * Holds three views from the match_recycle_item_recommened layout: the RecyclerView recycle and
 * the TextViews title and tvMore. Static methods either inflate that layout or bind a tree that
 * was already inflated, and the component-less overloads fill in
 * DataBindingUtil.getDefaultComponent(). Each path ends in inflateInternal or the library's bind
 * with the same layout id. The view fields are final and set once by the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

public abstract class MatchRecycleItemRecommenedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMore;

  /**
   * Views arrive in alphabetical order of field name. title and tvMore are both TextViews, so
   * swapping them would compile but bind the wrong text.
   */
  protected MatchRecycleItemRecommenedBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycle, TextView title, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.title = title;
    this.tvMore = tvMore;
  }

  @NonNull
  public static MatchRecycleItemRecommenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemRecommenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view
    // stays detached.
    return ViewDataBinding.<MatchRecycleItemRecommenedBinding>inflateInternal(inflater, R.layout.match_recycle_item_recommened, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemRecommenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemRecommenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the view to a container.
    return ViewDataBinding.<MatchRecycleItemRecommenedBinding>inflateInternal(inflater, R.layout.match_recycle_item_recommened, null, false, component);
  }

  public static MatchRecycleItemRecommenedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemRecommenedBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the library's bind with this layout id; the cast holds only when the class found
    // extends this type.
    return (MatchRecycleItemRecommenedBinding)bind(component, view, R.layout.match_recycle_item_recommened);
  }
}
