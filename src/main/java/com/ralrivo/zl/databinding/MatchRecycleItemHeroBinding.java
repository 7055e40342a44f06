/*
 * Declares the typed handle for a hero list row layout: one ImageView for the logo and one
 * TextView for the name. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.match_recycle_item_hero, and the short forms supply DataBindingUtil's default
 * component. The protected constructor only stores the two views a subclass passes in.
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

public abstract class MatchRecycleItemHeroBinding extends ViewDataBinding {
  /**
   * This field and tvName are set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  /**
   * ivLogo comes before tvName, matching alphabetical field order.
   */
  protected MatchRecycleItemHeroBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static MatchRecycleItemHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands this layout id and the component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static MatchRecycleItemHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemHeroBinding>inflateInternal(inflater, R.layout.match_recycle_item_hero, root, attachToRoot, component);
  }

  /**
   * Inflates the row standalone with no parent.
   */
  @NonNull
  public static MatchRecycleItemHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemHeroBinding>inflateInternal(inflater, R.layout.match_recycle_item_hero, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static MatchRecycleItemHeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemHeroBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchRecycleItemHeroBinding)bind(component, view, R.layout.match_recycle_item_hero);
  }
}
