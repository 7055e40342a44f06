/*
 * Gives typed access to the views of activity_my_blacklist: the chatBlacklist and shieldList text
 * views and the ivBack image. inflate creates the layout and returns its binding, and bind wraps a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones.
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

public abstract class ActivityMyBlacklistBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatBlacklist;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView shieldList;

  /**
   * The fields are final, so the view references set here stay for the binding's life.
   */
  protected ActivityMyBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chatBlacklist, ImageView ivBack, TextView shieldList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBlacklist = chatBlacklist;
    this.ivBack = ivBack;
    this.shieldList = shieldList;
  }

  @NonNull
  public static ActivityMyBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new views are added to root or only take layout parameters
    // from it.
    return ViewDataBinding.<ActivityMyBlacklistBinding>inflateInternal(inflater, R.layout.activity_my_blacklist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityMyBlacklistBinding>inflateInternal(inflater, R.layout.activity_my_blacklist, null, false, component);
  }

  public static ActivityMyBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_my_blacklist; the result is cast to this
    // type.
    return (ActivityMyBlacklistBinding)bind(component, view, R.layout.activity_my_blacklist);
  }
}
