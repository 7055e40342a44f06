/*
 * Gives typed access to the views of activity_friend_manager: the code and copyBtn text views, the
 * friendsList RecyclerView, the ivBack and ivClose images, the srl SmartRefreshLayout and the
 * topInfo MarqueeView. inflate builds the layout and returns this binding, and bind wraps views
 * already inflated from the same layout. Each overload without a component passes
 * DataBindingUtil's default component on.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;
import com.ralrivo.zl.base.widgets.marqueeview.MarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFriendManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final RecyclerView friendsList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MarqueeView topInfo;

  /**
   * Stores the view references handed over by the implementing class; as final fields, none can
   * change after construction.
   */
  protected ActivityFriendManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView code, TextView copyBtn, RecyclerView friendsList, ImageView ivBack, ImageView ivClose, SmartRefreshLayout srl, MarqueeView topInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.copyBtn = copyBtn;
    this.friendsList = friendsList;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.srl = srl;
    this.topInfo = topInfo;
  }

  @NonNull
  public static ActivityFriendManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false, it only lends layout parameters.
    return ViewDataBinding.<ActivityFriendManagerBinding>inflateInternal(inflater, R.layout.activity_friend_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityFriendManagerBinding>inflateInternal(inflater, R.layout.activity_friend_manager, null, false, component);
  }

  public static ActivityFriendManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view, which must be the root of
    // activity_friend_manager.
    return (ActivityFriendManagerBinding)bind(component, view, R.layout.activity_friend_manager);
  }
}
