/*
 * Exposes a RecyclerView and a TextView from layout_chat_square_custom_header, along with static
 * factories that inflate that layout or bind to a view already built from it. Each overload
 * reduces to ViewDataBinding.inflateInternal or bind with the layout's resource id. The component
 * defaults to DataBindingUtil.getDefaultComponent() when it is not given.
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

public abstract class LayoutChatSquareCustomHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvStart;

  /**
   * Receives rv and tvStart in this order from the concrete subclass, which finds them in the
   * inflated tree, and stores both unchanged.
   */
  protected LayoutChatSquareCustomHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvStart = tvStart;
  }

  /**
   * Inflates into root for layout params. The view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static LayoutChatSquareCustomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatSquareCustomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatSquareCustomHeaderBinding>inflateInternal(inflater, R.layout.layout_chat_square_custom_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatSquareCustomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatSquareCustomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatSquareCustomHeaderBinding>inflateInternal(inflater, R.layout.layout_chat_square_custom_header, null, false, component);
  }

  public static LayoutChatSquareCustomHeaderBinding bind(@NonNull View view) {
    // The default component is filled in before the deprecated overload does the lookup and cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatSquareCustomHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChatSquareCustomHeaderBinding)bind(component, view, R.layout.layout_chat_square_custom_header);
  }
}
