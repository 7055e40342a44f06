/*
 * Base binding type for the activity_report_center layout. It exposes eight id-bearing views as
 * public final fields, among them a Toolbar, a SlidingTabLayout and a ViewPager, and provides
 * static inflate and bind entry points. All four inflate overloads end in inflateInternal with
 * R.layout.activity_report_center, and both bind overloads end in the base-class bind for that
 * layout. Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrivo.zl.R;
import com.ralrivo.zl.component.tab.SlidingTabLayout;

public abstract class ActivityReportCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layout;

  /**
   * SlidingTabLayout is the app's own type from com.ralrivo.zl.component.tab, so this class
   * depends on that package.
   */
  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * View parameters run in alphabetical order of the field names, from constraintLayout to
   * viewPager. The local field count is passed unchanged to the base class.
   */
  protected ActivityReportCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, LinearLayout contentView, ImageView ivBack,
      RelativeLayout layout, SlidingTabLayout tab, Toolbar toolbar, TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.contentView = contentView;
    this.ivBack = ivBack;
    this.layout = layout;
    this.tab = tab;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityReportCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets the caller pick the binding component explicitly instead of
    // the default.
    return ViewDataBinding.<ActivityReportCenterBinding>inflateInternal(inflater, R.layout.activity_report_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root has no parent and no layout
    // parameters taken from one.
    return ViewDataBinding.<ActivityReportCenterBinding>inflateInternal(inflater, R.layout.activity_report_center, null, false, component);
  }

  public static ActivityReportCenterBinding bind(@NonNull View view) {
    // Delegates with the default component. The cast below relies on the view having been inflated
    // from activity_report_center.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportCenterBinding)bind(component, view, R.layout.activity_report_center);
  }
}
