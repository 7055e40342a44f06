/*
 * Gives typed access to thirteen views of the welfare main fragment layout,
 * R.layout.welfare_fragment_main. They are a SmartRefreshLayout from the scwang smart refresh
 * library, an ObservableScrollView, an AutoScrollViewPager, two RecyclerViews, four LinearLayouts
 * and four TextViews. Overloads that take no component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate, so every inflate ends in
 * ViewDataBinding.inflateInternal and every bind in ViewDataBinding.bind with this layout id. The
 * root RelativeLayout, a second RelativeLayout and an included toolbar binding are not exposed
 * here; the concrete subclass holds them privately.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrivo.zl.R;
import com.ralrivo.zl.base.widgets.ObservableScrollView;
import com.ralrivo.zl.base.widgets.autoviewpager.AutoScrollViewPager;

public abstract class WelfareFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRule;

  @NonNull
  public final RecyclerView daylyTaskList;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout newOneTaskLayout;

  @NonNull
  public final RecyclerView newOneTaskList;

  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tixianBtn;

  @NonNull
  public final TextView tixianDec;

  @NonNull
  public final LinearLayout tixianLayout;

  @NonNull
  public final TextView tixianTitle;

  @NonNull
  public final AutoScrollViewPager vpBanner;

  /**
   * Parameters follow field order, while the subclass's slots follow its id map. It therefore
   * passes bindings[15], [14], [5], [7], [12], [13], [4], [3], [11], [10], [8], [9] and [6], and
   * each cast there must match the type here.
   */
  protected WelfareFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRule, RecyclerView daylyTaskList, LinearLayout listLayout, LinearLayout lyContent,
      LinearLayout newOneTaskLayout, RecyclerView newOneTaskList, ObservableScrollView scrollview,
      SmartRefreshLayout srl, TextView tixianBtn, TextView tixianDec, LinearLayout tixianLayout,
      TextView tixianTitle, AutoScrollViewPager vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRule = btnRule;
    this.daylyTaskList = daylyTaskList;
    this.listLayout = listLayout;
    this.lyContent = lyContent;
    this.newOneTaskLayout = newOneTaskLayout;
    this.newOneTaskList = newOneTaskList;
    this.scrollview = scrollview;
    this.srl = srl;
    this.tixianBtn = tixianBtn;
    this.tixianDec = tixianDec;
    this.tixianLayout = tixianLayout;
    this.tixianTitle = tixianTitle;
    this.vpBanner = vpBanner;
  }

  @NonNull
  public static WelfareFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; either way root supplies
    // layout parameters when it is not null.
    return ViewDataBinding.<WelfareFragmentMainBinding>inflateInternal(inflater, R.layout.welfare_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static WelfareFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelfareFragmentMainBinding>inflateInternal(inflater, R.layout.welfare_fragment_main, null, false, component);
  }

  public static WelfareFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind choose the binding for view; the result is cast to
    // this type.
    return (WelfareFragmentMainBinding)bind(component, view, R.layout.welfare_fragment_main);
  }
}
