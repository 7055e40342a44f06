/*
 * Exposes the views of the user_activity_change_qq layout, a TextView btnSave, an EditText edtQQ
 * and a back ImageView, as final non-null fields. Static inflate and bind methods pass the
 * layout's resource id to ViewDataBinding, which creates the binding and hands the views to the
 * protected constructor. Overloads without a component use DataBindingUtil's default component.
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

public abstract class UserActivityChangeQqBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText edtQQ;

  @NonNull
  public final ImageView ivBack;

  /**
   * Stores the three views in argument order, which the subclass must follow.
   */
  protected UserActivityChangeQqBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSave, EditText edtQQ, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtQQ = edtQQ;
    this.ivBack = ivBack;
  }

  /**
   * Inflates with the default component. A non-null root gives layout parameters, and attachToRoot
   * true also attaches the tree to it.
   */
  @NonNull
  public static UserActivityChangeQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityChangeQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets ViewDataBinding.inflateInternal inflate user_activity_change_qq and return the matching
    // binding.
    return ViewDataBinding.<UserActivityChangeQqBinding>inflateInternal(inflater, R.layout.user_activity_change_qq, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree with no parent; the caller adds getRoot().
   */
  @NonNull
  public static UserActivityChangeQqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static UserActivityChangeQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityChangeQqBinding>inflateInternal(inflater, R.layout.user_activity_change_qq, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static UserActivityChangeQqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityChangeQqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a user_activity_change_qq tree.
    return (UserActivityChangeQqBinding)bind(component, view, R.layout.user_activity_change_qq);
  }
}
