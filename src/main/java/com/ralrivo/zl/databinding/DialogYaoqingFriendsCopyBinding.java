/*
 * Holds only the root LinearLayout of dialog_yaoqing_friends_copy, with static factories that
 * inflate that layout or bind to an existing tree of it. Each factory reaches ViewDataBinding with
 * R.layout.dialog_yaoqing_friends_copy, and the returned object has root set by its constructor.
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

import com.ralrivo.zl.R;

public abstract class DialogYaoqingFriendsCopyBinding extends ViewDataBinding {
  /**
   * The only view field, final and set once in the constructor.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Passes the root view and observed-field count to ViewDataBinding, then stores the
   * LinearLayout.
   */
  protected DialogYaoqingFriendsCopyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  /**
   * Uses the default component. root may be null, and attachToRoot chooses whether the new views
   * join root.
   */
  @NonNull
  public static DialogYaoqingFriendsCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYaoqingFriendsCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogYaoqingFriendsCopyBinding>inflateInternal(inflater, R.layout.dialog_yaoqing_friends_copy, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached.
   */
  @NonNull
  public static DialogYaoqingFriendsCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYaoqingFriendsCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogYaoqingFriendsCopyBinding>inflateInternal(inflater, R.layout.dialog_yaoqing_friends_copy, null, false, component);
  }

  /**
   * Attaches to an already inflated dialog_yaoqing_friends_copy tree instead of inflating.
   */
  public static DialogYaoqingFriendsCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYaoqingFriendsCopyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogYaoqingFriendsCopyBinding)bind(component, view, R.layout.dialog_yaoqing_friends_copy);
  }
}
