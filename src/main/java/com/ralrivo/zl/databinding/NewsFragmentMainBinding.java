/*
 * Exposes an ImageView, a MagicIndicator and a ViewPager from the news_fragment_main layout, plus
 * static factories. Every overload that lacks a component argument inserts
 * DataBindingUtil.getDefaultComponent() and forwards. The inflate forms end in
 * ViewDataBinding.inflateInternal with R.layout.news_fragment_main, and the bind forms end in
 * ViewDataBinding.bind with the same id.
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
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class NewsFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow field order: ivMore, magicIndicator, viewPager. Each has a distinct type, so
   * a misordered argument fails to compile rather than mixing views.
   */
  protected NewsFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMore, MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static NewsFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot as given; attachToRoot true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is the only thing that distinguishes this class's inflation from
    // NewsFragmentSubMainBinding, which has the same fields.
    return ViewDataBinding.<NewsFragmentMainBinding>inflateInternal(inflater, R.layout.news_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no parent layout
    // parameters.
    return ViewDataBinding.<NewsFragmentMainBinding>inflateInternal(inflater, R.layout.news_fragment_main, null, false, component);
  }

  public static NewsFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of news_fragment_main.
    return (NewsFragmentMainBinding)bind(component, view, R.layout.news_fragment_main);
  }
}
