/*
 * Base binding type for the activity_point_task layout. It holds 25 id-bearing views as public
 * final fields: header, point and progress widgets, three RecyclerViews, a SmartRefreshLayout and
 * a Toolbar. It also provides static inflate and bind entry points. Every inflate overload ends in
 * inflateInternal with R.layout.activity_point_task, and both bind overloads end in the base-class
 * bind for that layout. Overloads without a component use DataBindingUtil's default. A concrete
 * subclass creates instances by passing the located views to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrivo.zl.R;
import com.ralrivo.zl.base.widgets.ObservableScrollView;
import com.ralrivo.zl.base.widgets.RiseNumberTextView;
import com.ralrivo.zl.base.widgets.stateprogressbar.HorizontalProgressBar;

public abstract class ActivityPointTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextView goPointShop;

  /**
   * HorizontalProgressBar is one of three field types from the app's own base.widgets package,
   * along with ObservableScrollView and RiseNumberTextView.
   */
  @NonNull
  public final HorizontalProgressBar hpProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPointArrow;

  @NonNull
  public final LinearLayout linearlayout;

  /**
   * linearlayout and linearlayout1 are distinct LinearLayouts told apart only by the suffix. The
   * implementation fills them from slots 2 and 3.
   */
  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView pointRemaining;

  @NonNull
  public final RoundedImageView rivUser;

  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * rvDayTask, rvMoreTask and signList are the three RecyclerView fields. Which one a list adapter
   * goes to depends only on which field is used.
   */
  @NonNull
  public final RecyclerView rvDayTask;

  @NonNull
  public final RecyclerView rvMoreTask;

  @NonNull
  public final ObservableScrollView scrollview;

  /**
   * shadowLayout and slPointShop are both ShadowLayout instances, filled from slots 5 and 9.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView signDay;

  @NonNull
  public final RecyclerView signList;

  @NonNull
  public final TextView signRule;

  @NonNull
  public final ShadowLayout slPointShop;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout tuozhanLayout;

  @NonNull
  public final RiseNumberTextView tvPoint;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in alphabetical order of the field names, not in layout order. Several share a
   * type: six TextViews, four LinearLayouts, three RecyclerViews, two ImageViews and two
   * ShadowLayouts. Swapping two of the same type therefore still compiles but puts a view in the
   * wrong field.
   */
  protected ActivityPointTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, TextView goPointShop, HorizontalProgressBar hpProgress,
      ImageView ivBack, ImageView ivPointArrow, LinearLayout linearlayout,
      LinearLayout linearlayout1, LinearLayout lyContent, TextView pointRemaining,
      RoundedImageView rivUser, RelativeLayout rlProgress, RecyclerView rvDayTask,
      RecyclerView rvMoreTask, ObservableScrollView scrollview, ShadowLayout shadowLayout,
      TextView signDay, RecyclerView signList, TextView signRule, ShadowLayout slPointShop,
      SmartRefreshLayout srl, Toolbar toolbar, LinearLayout tuozhanLayout,
      RiseNumberTextView tvPoint, TextView tvPointName, TextView tvTitle) {
    // The local field count goes to the base class, which uses it to size its observable-field
    // tracking. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.goPointShop = goPointShop;
    this.hpProgress = hpProgress;
    this.ivBack = ivBack;
    this.ivPointArrow = ivPointArrow;
    this.linearlayout = linearlayout;
    this.linearlayout1 = linearlayout1;
    this.lyContent = lyContent;
    this.pointRemaining = pointRemaining;
    this.rivUser = rivUser;
    this.rlProgress = rlProgress;
    this.rvDayTask = rvDayTask;
    this.rvMoreTask = rvMoreTask;
    this.scrollview = scrollview;
    this.shadowLayout = shadowLayout;
    this.signDay = signDay;
    this.signList = signList;
    this.signRule = signRule;
    this.slPointShop = slPointShop;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tuozhanLayout = tuozhanLayout;
    this.tvPoint = tvPoint;
    this.tvPointName = tvPointName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPointTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets the caller pick the binding component explicitly instead of
    // the default.
    return ViewDataBinding.<ActivityPointTaskBinding>inflateInternal(inflater, R.layout.activity_point_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root has no parent and no layout parameters
    // taken from one.
    return ViewDataBinding.<ActivityPointTaskBinding>inflateInternal(inflater, R.layout.activity_point_task, null, false, component);
  }

  public static ActivityPointTaskBinding bind(@NonNull View view) {
    // Delegates with the default component. The cast in the overload below relies on the view
    // coming from activity_point_task.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPointTaskBinding)bind(component, view, R.layout.activity_point_task);
  }
}
