/*
 * Base data binding for the item_match_map_bs layout, exposing two image views and one text view
 * as public final fields set once by the constructor. The inflate overloads call
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads go through the base
 * class's bind and cast the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Being abstract, it is built by a concrete subclass that
 * locates the three views and passes them in.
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

public abstract class ItemMatchMapBsBinding extends ViewDataBinding {
  /**
   * Non-null image view from the layout, assigned once in the constructor.
   */
  @NonNull
  public final ImageView mapIcon;

  /**
   * Second image view, separate from mapIcon and also fixed at construction.
   */
  @NonNull
  public final ImageView mapImage;

  /**
   * Text view the caller fills with text after inflation.
   */
  @NonNull
  public final TextView mapName;

  /**
   * Takes the three views already found by the subclass and stores them in the final fields, so
   * callers can reach them without a lookup by id.
   */
  protected ItemMatchMapBsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mapIcon, ImageView mapImage, TextView mapName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapIcon = mapIcon;
    this.mapImage = mapImage;
    this.mapName = mapName;
  }

  @NonNull
  public static ItemMatchMapBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the view to root, false only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchMapBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchMapBsBinding>inflateInternal(inflater, R.layout.item_match_map_bs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchMapBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root element's layout parameters unresolved until the
    // view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchMapBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchMapBsBinding>inflateInternal(inflater, R.layout.item_match_map_bs, null, false, component);
  }

  public static ItemMatchMapBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchMapBsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_match_map_bs, or the lookup does not resolve to
    // this type and the cast fails.
    return (ItemMatchMapBsBinding)bind(component, view, R.layout.item_match_map_bs);
  }
}
