/*
 * Holds the ImageView, SlidingTabLayout and ViewPager of the activity_my_publish layout as public
 * final fields, with static inflate and bind methods that return this type. Each overload without
 * a component fetches DataBindingUtil.getDefaultComponent() and forwards to the component
 * overload. That overload passes R.layout.activity_my_publish to ViewDataBinding for the concrete
 * binding.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrivo.zl.R;
import com.ralrivo.zl.component.tab.SlidingTabLayout;

public abstract class ActivityMyPublishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views are already found by the subclass, so every field is set once here and then stays
   * fixed.
   */
  protected ActivityMyPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, SlidingTabLayout tab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; when false, root, which may be null,
    // only lends layout parameters.
    return ViewDataBinding.<ActivityMyPublishBinding>inflateInternal(inflater, R.layout.activity_my_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<ActivityMyPublishBinding>inflateInternal(inflater, R.layout.activity_my_publish, null, false, component);
  }

  public static ActivityMyPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view rather than creating one, casting the base result to this
    // type.
    return (ActivityMyPublishBinding)bind(component, view, R.layout.activity_my_publish);
  }
}
