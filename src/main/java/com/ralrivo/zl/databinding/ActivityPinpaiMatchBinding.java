/*
 * Base binding type for the activity_pinpai_match layout. It exposes that layout's five id-bearing
 * views as public final fields and provides static inflate and bind entry points. All four inflate
 * overloads end in inflateInternal with R.layout.activity_pinpai_match, and both bind overloads
 * end in the base-class bind for the same layout. Overloads without a component argument
 * substitute DataBindingUtil's default component. Instances are built through the protected
 * constructor, which stores the views it is given.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrivo.zl.R;

public abstract class ActivityPinpaiMatchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed on to the base class, which uses it to size its tracking of
   * observable fields. The view parameters run in alphabetical order of the field names, not in
   * layout order, and every one is annotated non-null.
   */
  protected ActivityPinpaiMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView ivBack, RecyclerView rv, SmartRefreshLayout srl,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.rv = rv;
    this.srl = srl;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPinpaiMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPinpaiMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets the caller pick the binding component explicitly instead of
    // the default.
    return ViewDataBinding.<ActivityPinpaiMatchBinding>inflateInternal(inflater, R.layout.activity_pinpai_match, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinpaiMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPinpaiMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view has no parent and no
    // layout parameters taken from one.
    return ViewDataBinding.<ActivityPinpaiMatchBinding>inflateInternal(inflater, R.layout.activity_pinpai_match, null, false, component);
  }

  public static ActivityPinpaiMatchBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component. The cast there relies on
    // the view having been inflated from activity_pinpai_match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinpaiMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPinpaiMatchBinding)bind(component, view, R.layout.activity_pinpai_match);
  }
}
