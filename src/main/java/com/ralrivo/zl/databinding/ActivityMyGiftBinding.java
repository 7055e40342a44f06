/*
 * Holds the close ImageView, a LinearLayout and three TextViews of the activity_my_gift layout as
 * public final fields, with static inflate and bind methods that return this type. The overloads
 * without a component take DataBindingUtil.getDefaultComponent() and forward to their component
 * overloads. Those pass R.layout.activity_my_gift to ViewDataBinding, which creates the concrete
 * binding.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class ActivityMyGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvReceiveCash;

  @NonNull
  public final TextView tvResult;

  /**
   * All five views are resolved by the subclass before this call, so each field is assigned once
   * and stays fixed.
   */
  protected ActivityMyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llResult, TextView tvMore, TextView tvReceiveCash, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llResult = llResult;
    this.tvMore = tvMore;
    this.tvReceiveCash = tvReceiveCash;
    this.tvResult = tvResult;
  }

  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only provides layout parameters, and with true
    // it also receives the inflated layout.
    return ViewDataBinding.<ActivityMyGiftBinding>inflateInternal(inflater, R.layout.activity_my_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the returned root to
    // the caller.
    return ViewDataBinding.<ActivityMyGiftBinding>inflateInternal(inflater, R.layout.activity_my_gift, null, false, component);
  }

  public static ActivityMyGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating, then casts the base result to this
    // type.
    return (ActivityMyGiftBinding)bind(component, view, R.layout.activity_my_gift);
  }
}
