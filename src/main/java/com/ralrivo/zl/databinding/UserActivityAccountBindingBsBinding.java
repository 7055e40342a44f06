/*
 * Typed view holder for the user_activity_account_binding_bs layout. It exposes a next text view,
 * two EditTextField inputs, a back image and a help text view as public final fields. Static
 * inflate overloads all end in ViewDataBinding.inflateInternal with this layout id, and bind
 * overloads end in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class UserActivityAccountBindingBsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  /**
   * EditTextField is a project class. The Impl casts slot 4 (id edtLingPai) to it, so that cast
   * fails unless the layout uses this class for the id.
   */
  @NonNull
  public final EditTextField edtLingPai;

  @NonNull
  public final EditTextField edtTag;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvHelp;

  /**
   * Views arrive by position and must follow the order in which the Impl passes them: btnNext,
   * edtLingPai, edtTag, ivBack, tvHelp.
   */
  protected UserActivityAccountBindingBsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext, EditTextField edtLingPai, EditTextField edtTag, ImageView ivBack, TextView tvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtLingPai = edtLingPai;
    this.edtTag = edtTag;
    this.ivBack = ivBack;
    this.tvHelp = tvHelp;
  }

  @NonNull
  public static UserActivityAccountBindingBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountBindingBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree is not added to it.
    return ViewDataBinding.<UserActivityAccountBindingBsBinding>inflateInternal(inflater, R.layout.user_activity_account_binding_bs, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityAccountBindingBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAccountBindingBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the result is detached.
    return ViewDataBinding.<UserActivityAccountBindingBsBinding>inflateInternal(inflater, R.layout.user_activity_account_binding_bs, null, false, component);
  }

  public static UserActivityAccountBindingBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityAccountBindingBsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout, cast to this abstract type.
    return (UserActivityAccountBindingBsBinding)bind(component, view, R.layout.user_activity_account_binding_bs);
  }
}
