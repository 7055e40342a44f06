/*
 * Gives typed access to six views of pop_feed_type_layout, including a RecyclerView and the
 * LinearLayout llContent, which is the layout's root. It also provides static ways to inflate the
 * layout or bind to a view already inflated from it. The non-deprecated factories supply
 * DataBindingUtil's default component to the deprecated overloads, which let ViewDataBinding
 * construct the subclass that fills these final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

public abstract class PopFeedTypeLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clFeedType;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivShadow;

  /**
   * Filled from slot 0 of the mapped array, which is the root view, so this field and getRoot()
   * refer to the same view.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Filled from slot 4.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvFeedType;

  /**
   * Two ImageView parameters sit next to each other, so swapping ivExpand and ivShadow would
   * compile but wire the wrong views.
   */
  protected PopFeedTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFeedType, ImageView ivExpand, ImageView ivShadow, LinearLayout llContent,
      RecyclerView rv, TextView tvFeedType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeedType = clFeedType;
    this.ivExpand = ivExpand;
    this.ivShadow = ivShadow;
    this.llContent = llContent;
    this.rv = rv;
    this.tvFeedType = tvFeedType;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static PopFeedTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PopFeedTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_feed_type_layout, root, attachToRoot, component);
  }

  /**
   * Builds the layout with no parent: inflateInternal receives null and false, so the caller must
   * attach the returned root.
   */
  @NonNull
  public static PopFeedTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PopFeedTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_feed_type_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static PopFeedTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static PopFeedTypeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding that the base bind returns for this layout id.
    return (PopFeedTypeLayoutBinding)bind(component, view, R.layout.pop_feed_type_layout);
  }
}
