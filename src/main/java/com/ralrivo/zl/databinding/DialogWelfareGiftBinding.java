/*
 * Provides typed access to the dialog_welfare_gift layout's two images, root LinearLayout and
 * tvCash text view. Its static factories either inflate that layout or bind to an existing view
 * tree. All of them delegate to ViewDataBinding with R.layout.dialog_welfare_gift, and the
 * returned object carries these final fields as set by its constructor.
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

public abstract class DialogWelfareGiftBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned once in the constructor.
   */
  @NonNull
  public final ImageView ivClose3;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCash;

  /**
   * ViewDataBinding first gets the root and the observed-field count, then the four view
   * references are stored as passed.
   */
  protected DialogWelfareGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose3, ImageView ivOpen, LinearLayout root, TextView tvCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose3 = ivClose3;
    this.ivOpen = ivOpen;
    this.root = root;
    this.tvCash = tvCash;
  }

  /**
   * Uses the default component. attachToRoot true adds the views to root, while false uses root
   * only for layout parameters.
   */
  @NonNull
  public static DialogWelfareGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelfareGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWelfareGiftBinding>inflateInternal(inflater, R.layout.dialog_welfare_gift, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view and the default component.
   */
  @NonNull
  public static DialogWelfareGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelfareGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWelfareGiftBinding>inflateInternal(inflater, R.layout.dialog_welfare_gift, null, false, component);
  }

  /**
   * Binds a tree already inflated from dialog_welfare_gift instead of creating a new one.
   */
  public static DialogWelfareGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelfareGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWelfareGiftBinding)bind(component, view, R.layout.dialog_welfare_gift);
  }
}
