/*
 * Static factories for a binding of the comment_delete_reason layout, which exposes no named
 * views. The inflate overloads pass R.layout.comment_delete_reason to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. Shorter
 * overloads use DataBindingUtil.getDefaultComponent().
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

public abstract class CommentDeleteReasonBinding extends ViewDataBinding {
  /**
   * No view fields are declared, so only the component, root and field count go to the base class.
   */
  protected CommentDeleteReasonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommentDeleteReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentDeleteReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentDeleteReasonBinding>inflateInternal(inflater, R.layout.comment_delete_reason, root, attachToRoot, component);
  }

  @NonNull
  public static CommentDeleteReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentDeleteReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<CommentDeleteReasonBinding>inflateInternal(inflater, R.layout.comment_delete_reason, null, false, component);
  }

  public static CommentDeleteReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentDeleteReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from comment_delete_reason, whose layout id selects this
    // binding class.
    return (CommentDeleteReasonBinding)bind(component, view, R.layout.comment_delete_reason);
  }
}
