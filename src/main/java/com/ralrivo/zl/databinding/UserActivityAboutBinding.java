/*
 * Offers typed handles to the two row containers, the back icon and the version text of the
 * user_activity_about layout. A binding comes from inflating that layout or from binding a view
 * already inflated from it. Overloads without a component pass the DataBindingUtil default on to
 * the ones with a component. Those call the ViewDataBinding helpers with this layout id and cast
 * the result.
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

import com.ralrivo.zl.R;

public abstract class UserActivityAboutBinding extends ViewDataBinding {
  /**
   * Both row fields are ConstraintLayouts, so a caller can attach click handling to a whole row
   * rather than to a child view.
   */
  @NonNull
  public final ConstraintLayout clCancelNumber;

  @NonNull
  public final ConstraintLayout clRank;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvVersion;

  /**
   * Views must arrive in alphabetical field order: clCancelNumber, clRank, ivBack, tvVersion.
   */
  protected UserActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCancelNumber, ConstraintLayout clRank, ImageView ivBack, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCancelNumber = clCancelNumber;
    this.clRank = clRank;
    this.ivBack = ivBack;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root receives the tree. With false it only provides layout
    // parameters, and a null root provides none.
    return ViewDataBinding.<UserActivityAboutBinding>inflateInternal(inflater, R.layout.user_activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<UserActivityAboutBinding>inflateInternal(inflater, R.layout.user_activity_about, null, false, component);
  }

  public static UserActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the about layout, whose binding is of this type.
    return (UserActivityAboutBinding)bind(component, view, R.layout.user_activity_about);
  }
}
