/*
 * Typed wrapper for the layout_recycle_item_apply_lack_info layout. New view trees come from the
 * inflate overloads and existing ones from bind. Each path hands the layout id and a binding
 * component to ViewDataBinding, and the overloads that omit the component pass DataBindingUtil's
 * default, which is null unless one was registered.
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

public abstract class LayoutRecycleItemApplyLackInfoBinding extends ViewDataBinding {
  /**
   * No child views are exposed, so construction only records what the parent class needs.
   */
  protected LayoutRecycleItemApplyLackInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRecycleItemApplyLackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecycleItemApplyLackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<LayoutRecycleItemApplyLackInfoBinding>inflateInternal(inflater, R.layout.layout_recycle_item_apply_lack_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecycleItemApplyLackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecycleItemApplyLackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is not attached anywhere.
    return ViewDataBinding.<LayoutRecycleItemApplyLackInfoBinding>inflateInternal(inflater, R.layout.layout_recycle_item_apply_lack_info, null, false, component);
  }

  public static LayoutRecycleItemApplyLackInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecycleItemApplyLackInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result for this layout id to the typed binding.
    return (LayoutRecycleItemApplyLackInfoBinding)bind(component, view, R.layout.layout_recycle_item_apply_lack_info);
  }
}
