/*
 * Exposes the same three views as NewsFragmentMainBinding (ivMore, magicIndicator, viewPager), but
 * read from the news_fragment_sub_main layout. The two classes each extend ViewDataBinding
 * directly, so one cannot stand in for the other. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward, ending in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.news_fragment_sub_main.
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

public abstract class NewsFragmentSubMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Fields are final and set only here, in the order ivMore, magicIndicator, viewPager. The
   * subclass must pass its cast slots in this order.
   */
  protected NewsFragmentSubMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMore, MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static NewsFragmentSubMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded as given; with true, the view is added to root right
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentSubMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Naming news_fragment_sub_main here is what makes this factory differ from the one in
    // NewsFragmentMainBinding.
    return ViewDataBinding.<NewsFragmentSubMainBinding>inflateInternal(inflater, R.layout.news_fragment_sub_main, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentSubMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentSubMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view, because no parent is given and attachToRoot is false.
    return ViewDataBinding.<NewsFragmentSubMainBinding>inflateInternal(inflater, R.layout.news_fragment_sub_main, null, false, component);
  }

  public static NewsFragmentSubMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentSubMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of news_fragment_sub_main; any other layout breaks the
    // cast.
    return (NewsFragmentSubMainBinding)bind(component, view, R.layout.news_fragment_sub_main);
  }
}
