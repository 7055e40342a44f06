/*
 * Declares references to two views of the match_recycle_item_chest layout, a TextView and an
 * ImageView, with static factories to inflate that layout or bind an existing view to it. All the
 * inflate paths end in ViewDataBinding.inflateInternal with this layout id, and the one-argument
 * forms fill in DataBindingUtil.getDefaultComponent().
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

public abstract class MatchRecycleItemChestBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTimer;

  @NonNull
  public final ImageView ivChest;

  /**
   * Stores both views as given, with no null check; the local field count is passed to the base
   * class.
   */
  protected MatchRecycleItemChestBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countTimer, ImageView ivChest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTimer = countTimer;
    this.ivChest = ivChest;
  }

  @NonNull
  public static MatchRecycleItemChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves root without the new view and uses it only for layout parameters.
    return ViewDataBinding.<MatchRecycleItemChestBinding>inflateInternal(inflater, R.layout.match_recycle_item_chest, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemChestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the XML root's layout parameters have no container to
    // resolve against.
    return ViewDataBinding.<MatchRecycleItemChestBinding>inflateInternal(inflater, R.layout.match_recycle_item_chest, null, false, component);
  }

  public static MatchRecycleItemChestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemChestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from match_recycle_item_chest.
    return (MatchRecycleItemChestBinding)bind(component, view, R.layout.match_recycle_item_chest);
  }
}
