/*
 * Exposes the same five views as the team-create binding, typed the same way, but every factory
 * here inflates or binds R.layout.layout_team_create_tribe. Factories without a component argument
 * look up DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads, which
 * reach ViewDataBinding. The concrete subclass supplies the views through the protected
 * constructor.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrivo.zl.R;
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class LayoutTeamCreateTribeBinding extends ViewDataBinding {
  @NonNull
  public final EditTextField edtTeamName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RoundedImageView ivTeamLogo;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final TextView tvCreate;

  /**
   * Views are assigned once and are final; the base class receives _localFieldCount to size its
   * observer tracking.
   */
  protected LayoutTeamCreateTribeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextField edtTeamName, ImageView ivClear, RoundedImageView ivTeamLogo, LinearLayout llNote, TextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtTeamName = edtTeamName;
    this.ivClear = ivClear;
    this.ivTeamLogo = ivTeamLogo;
    this.llNote = llNote;
    this.tvCreate = tvCreate;
  }

  @NonNull
  public static LayoutTeamCreateTribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTeamCreateTribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTeamCreateTribeBinding>inflateInternal(inflater, R.layout.layout_team_create_tribe, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTeamCreateTribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTeamCreateTribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<LayoutTeamCreateTribeBinding>inflateInternal(inflater, R.layout.layout_team_create_tribe, null, false, component);
  }

  public static LayoutTeamCreateTribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTeamCreateTribeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type; the layout id selects which binding the base class
    // builds for the view.
    return (LayoutTeamCreateTribeBinding)bind(component, view, R.layout.layout_team_create_tribe);
  }
}
