/*
 * Holds final references to five views of the check-game dialog layout and offers static ways to
 * inflate that layout or attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_dialog_team_check_game, and the bind
 * overloads resolve through the same layout id. The fields are filled once, through the protected
 * constructor, by the Impl subclass.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrivo.zl.R;

public abstract class LayoutDialogTeamCheckGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final RoundedImageView rivLogo;

  /**
   * The layout's top-level LinearLayout itself, which the subclass takes from slot 0 of its
   * bindings array.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvGameName;

  /**
   * btnCancel, btnSure and tvGameName share the TextView type, so a reordered argument list in the
   * subclass would still compile but wire the wrong view to each field.
   */
  protected LayoutDialogTeamCheckGameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnSure, RoundedImageView rivLogo, LinearLayout root, TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.rivLogo = rivLogo;
    this.root = root;
    this.tvGameName = tvGameName;
  }

  @NonNull
  public static LayoutDialogTeamCheckGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogTeamCheckGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutDialogTeamCheckGameBinding>inflateInternal(inflater, R.layout.layout_dialog_team_check_game, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogTeamCheckGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's layout parameters are not applied until the caller
    // adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogTeamCheckGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogTeamCheckGameBinding>inflateInternal(inflater, R.layout.layout_dialog_team_check_game, null, false, component);
  }

  public static LayoutDialogTeamCheckGameBinding bind(@NonNull View view) {
    // The view must be the root of this layout for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogTeamCheckGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id, so a view inflated from a different layout will not yield
    // this type.
    return (LayoutDialogTeamCheckGameBinding)bind(component, view, R.layout.layout_dialog_team_check_game);
  }
}
