/*
 * Exposes the four views of dialog_show_share_tixian as public final fields: the btnConfirm and
 * koulingStr text views, a close image and the root LinearLayout. The static inflate and bind
 * methods all pass R.layout.dialog_show_share_tixian to ViewDataBinding, either creating the views
 * or attaching to existing ones. The object they return carries the fields set by its constructor.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class DialogShowShareTixianBinding extends ViewDataBinding {
  /**
   * btnConfirm is typed as TextView, so only TextView methods are reachable on it without a cast.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView koulingStr;

  @NonNull
  public final LinearLayout root;

  /**
   * The root view and observed-field count go to ViewDataBinding before the four view references
   * are stored.
   */
  protected DialogShowShareTixianBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, ImageView ivClose, TextView koulingStr, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.koulingStr = koulingStr;
    this.root = root;
  }

  /**
   * root may be null. When it is not null, attachToRoot chooses between adding the inflated views
   * to root and only using root for layout parameters.
   */
  @NonNull
  public static DialogShowShareTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowShareTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowShareTixianBinding>inflateInternal(inflater, R.layout.dialog_show_share_tixian, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static DialogShowShareTixianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowShareTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShowShareTixianBinding>inflateInternal(inflater, R.layout.dialog_show_share_tixian, null, false, component);
  }

  /**
   * Looks up a binding for views already inflated from dialog_show_share_tixian instead of
   * inflating again.
   */
  public static DialogShowShareTixianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowShareTixianBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShowShareTixianBinding)bind(component, view, R.layout.dialog_show_share_tixian);
  }
}
