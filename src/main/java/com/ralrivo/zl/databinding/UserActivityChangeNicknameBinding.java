/*
 * Gives typed, non-null access to the user_activity_change_nickname views: btnSave, edtNickname,
 * ivBack and tvCount. An instance comes from the static inflate or bind methods, which resolve
 * this layout's resource id and let ViewDataBinding build the binding. The binding then stores the
 * views through the protected constructor. The overloads without a component use DataBindingUtil's
 * default component and lead to the same result as the deprecated ones.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class UserActivityChangeNicknameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText edtNickname;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCount;

  /**
   * Stores the four views in argument order. The two TextViews, btnSave and tvCount, differ only
   * by position, so callers must keep that order.
   */
  protected UserActivityChangeNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSave, EditText edtNickname, ImageView ivBack, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtNickname = edtNickname;
    this.ivBack = ivBack;
    this.tvCount = tvCount;
  }

  /**
   * Inflates with the default component. A given root provides layout parameters, and attachToRoot
   * true adds the new tree to it.
   */
  @NonNull
  public static UserActivityChangeNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityChangeNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with user_activity_change_nickname and returns
    // the binding it creates.
    return ViewDataBinding.<UserActivityChangeNicknameBinding>inflateInternal(inflater, R.layout.user_activity_change_nickname, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static UserActivityChangeNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static UserActivityChangeNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityChangeNicknameBinding>inflateInternal(inflater, R.layout.user_activity_change_nickname, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static UserActivityChangeNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityChangeNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a user_activity_change_nickname tree.
    return (UserActivityChangeNicknameBinding)bind(component, view, R.layout.user_activity_change_nickname);
  }
}
