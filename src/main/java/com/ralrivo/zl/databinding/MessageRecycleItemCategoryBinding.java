/*
 * Exposes four views of the message_recycle_item_category layout as public final fields: a
 * RelativeLayout, an ImageView and two TextViews. Static factories either inflate that layout or
 * bind to a view already inflated from it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding, and its result is cast to this class.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class MessageRecycleItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView unReadMsgTv;

  /**
   * The order is imgLayout, topImg, topText, unReadMsgTv. The two TextViews are adjacent, so a
   * subclass that swapped them would not hit a cast error.
   */
  protected MessageRecycleItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout imgLayout, ImageView topImg, TextView topText, TextView unReadMsgTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLayout = imgLayout;
    this.topImg = topImg;
    this.topText = topText;
    this.unReadMsgTv = unReadMsgTv;
  }

  @NonNull
  public static MessageRecycleItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only inserts the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageRecycleItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<MessageRecycleItemCategoryBinding>inflateInternal(inflater, R.layout.message_recycle_item_category, root, attachToRoot, component);
  }

  @NonNull
  public static MessageRecycleItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageRecycleItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a root that is not attached to anything.
    return ViewDataBinding.<MessageRecycleItemCategoryBinding>inflateInternal(inflater, R.layout.message_recycle_item_category, null, false, component);
  }

  public static MessageRecycleItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageRecycleItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Retrieves the binding for a view already inflated from this layout id and casts it to this
    // type.
    return (MessageRecycleItemCategoryBinding)bind(component, view, R.layout.message_recycle_item_category);
  }
}
