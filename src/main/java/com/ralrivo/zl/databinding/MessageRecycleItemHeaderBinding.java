/*
 * Entry points for the header row layout: each inflate and bind overload hands the fixed layout id
 * to the library. The overloads without a component argument fill in the default binding
 * component, then delegate to the deprecated forms that take one explicitly. The class declares no
 * view fields, so a caller gets only the root through the base class.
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

public abstract class MessageRecycleItemHeaderBinding extends ViewDataBinding {
  protected MessageRecycleItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MessageRecycleItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageRecycleItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false lets the inflated root pick up the parent's
    // layout params without being added to it.
    return ViewDataBinding.<MessageRecycleItemHeaderBinding>inflateInternal(inflater, R.layout.message_recycle_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static MessageRecycleItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageRecycleItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<MessageRecycleItemHeaderBinding>inflateInternal(inflater, R.layout.message_recycle_item_header, null, false, component);
  }

  public static MessageRecycleItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageRecycleItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with the layout id so the library builds the matching binding for an already
    // inflated root.
    return (MessageRecycleItemHeaderBinding)bind(component, view, R.layout.message_recycle_item_header);
  }
}
