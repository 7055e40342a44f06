/*
 * Gives typed access to the views of the activity_chat_square layout: the included toolbar
 * binding, the ChatLayout and a title TextView. The static inflate methods create the views from
 * that layout, and the bind methods wrap views already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones.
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
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public abstract class ActivityChatSquareBinding extends ViewDataBinding {
  @NonNull
  public final LayoutMainToolbarBinding baseToolbar;

  @NonNull
  public final ChatLayout mChatLayout;

  @NonNull
  public final TextView title;

  /**
   * Receives the view references found by the implementing class and keeps them in final fields
   * for the binding's life.
   */
  protected ActivityChatSquareBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutMainToolbarBinding baseToolbar, ChatLayout mChatLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.mChatLayout = mChatLayout;
    this.title = title;
  }

  @NonNull
  public static ActivityChatSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned views stay
    // detached.
    return ViewDataBinding.<ActivityChatSquareBinding>inflateInternal(inflater, R.layout.activity_chat_square, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityChatSquareBinding>inflateInternal(inflater, R.layout.activity_chat_square, null, false, component);
  }

  public static ActivityChatSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_chat_square; the cast assumes the binding found for it is
    // of this type.
    return (ActivityChatSquareBinding)bind(component, view, R.layout.activity_chat_square);
  }
}
