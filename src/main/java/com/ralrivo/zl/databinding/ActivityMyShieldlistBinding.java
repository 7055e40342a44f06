/*
 * Gives typed access to the back icon, root layout, list and title of the activity_my_shieldlist
 * layout, plus static factories for it. The four-argument and two-argument inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id, and the shorter ones only add
 * DataBindingUtil.getDefaultComponent(). The bind overloads attach to a view inflated elsewhere
 * and cast the result to this type. The protected constructor receives the views from a concrete
 * subclass.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

public abstract class ActivityMyShieldlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * The layout's root LinearLayout, exposed publicly; the concrete subclass fills it from slot 0
   * of its binding array.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view once; the fields are final, so a binding never switches to other views.
   */
  protected ActivityMyShieldlistBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout rootView, RecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMyShieldlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyShieldlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyShieldlistBinding>inflateInternal(inflater, R.layout.activity_my_shieldlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyShieldlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyShieldlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view tree that the caller places
    // itself.
    return ViewDataBinding.<ActivityMyShieldlistBinding>inflateInternal(inflater, R.layout.activity_my_shieldlist, null, false, component);
  }

  public static ActivityMyShieldlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyShieldlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the matching binding class; a view from another
    // layout would fail this cast.
    return (ActivityMyShieldlistBinding)bind(component, view, R.layout.activity_my_shieldlist);
  }
}
