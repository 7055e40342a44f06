/*
 * Exposes the single TextView of the item_point_award layout and offers static ways to get a
 * binding, either by inflating the layout or by attaching to a view that already exists. Each
 * overload ends in ViewDataBinding.inflateInternal or bind, always with the same layout resource
 * id. The overloads without a component argument fill in DataBindingUtil's default component.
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

import com.ralrivo.zl.R;

public abstract class ItemPointAwardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPoint;

  /**
   * The concrete subclass calls this after it has found tvPoint in the inflated tree, and the view
   * is stored as given.
   */
  protected ItemPointAwardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPoint = tvPoint;
  }

  @NonNull
  public static ItemPointAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component and then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointAwardBinding>inflateInternal(inflater, R.layout.item_point_award, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and its XML
    // layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPointAwardBinding>inflateInternal(inflater, R.layout.item_point_award, null, false, component);
  }

  public static ItemPointAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of view under item_point_award and casts the result to this
    // type.
    return (ItemPointAwardBinding)bind(component, view, R.layout.item_point_award);
  }
}
