/*
 * Entry points and view holders for the system message row. The constructor stores seven views,
 * passed in alphabetical parameter order rather than layout order, into public final fields that a
 * caller reads directly. The inflate and bind overloads all route to the library with the system
 * layout id and return the binding it builds.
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

public abstract class MessageRecycleItemSystemBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and never replaced, so a holder of the binding
   * can keep these references for the binding's lifetime.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The argument order must match the order in which the implementation casts its array slots;
   * swapping two TextView parameters would compile and bind the wrong views.
   */
  protected MessageRecycleItemSystemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvContent, TextView tvMore, TextView tvName, TextView tvTime, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static MessageRecycleItemSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageRecycleItemSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component passed here is used as given; the three-argument form supplies the default
    // one.
    return ViewDataBinding.<MessageRecycleItemSystemBinding>inflateInternal(inflater, R.layout.message_recycle_item_system, root, attachToRoot, component);
  }

  @NonNull
  public static MessageRecycleItemSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageRecycleItemSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageRecycleItemSystemBinding>inflateInternal(inflater, R.layout.message_recycle_item_system, null, false, component);
  }

  public static MessageRecycleItemSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageRecycleItemSystemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageRecycleItemSystemBinding)bind(component, view, R.layout.message_recycle_item_system);
  }
}
