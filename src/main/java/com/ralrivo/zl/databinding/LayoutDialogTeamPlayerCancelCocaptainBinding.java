/*
 * Exposes the avatar image and two text views of the cancel-co-captain dialog layout, with static
 * factories that inflate R.layout.layout_dialog_team_player_cancel_cocaptain or bind an existing
 * view of it. The inflate overloads all end in ViewDataBinding.inflateInternal; the bind overloads
 * cast what ViewDataBinding.bind returns for that id. The root LinearLayout is not exposed here,
 * and the Impl subclass keeps it privately.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrivo.zl.R;

public abstract class LayoutDialogTeamPlayerCancelCocaptainBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvCancelTitle;

  @NonNull
  public final TextView tvName;

  /**
   * tvCancelTitle and tvName are both TextViews, so swapping their arguments in the subclass would
   * compile yet show each text in the other view.
   */
  protected LayoutDialogTeamPlayerCancelCocaptainBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivAvatar, TextView tvCancelTitle, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvCancelTitle = tvCancelTitle;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutDialogTeamPlayerCancelCocaptainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogTeamPlayerCancelCocaptainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutDialogTeamPlayerCancelCocaptainBinding>inflateInternal(inflater, R.layout.layout_dialog_team_player_cancel_cocaptain, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogTeamPlayerCancelCocaptainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add binding.getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogTeamPlayerCancelCocaptainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument variant with root null and attachToRoot false.
    return ViewDataBinding.<LayoutDialogTeamPlayerCancelCocaptainBinding>inflateInternal(inflater, R.layout.layout_dialog_team_player_cancel_cocaptain, null, false, component);
  }

  public static LayoutDialogTeamPlayerCancelCocaptainBinding bind(@NonNull View view) {
    // The view must be the root of the cancel-co-captain layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogTeamPlayerCancelCocaptainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is produced, so the cast fails for a view from
    // another layout.
    return (LayoutDialogTeamPlayerCancelCocaptainBinding)bind(component, view, R.layout.layout_dialog_team_player_cancel_cocaptain);
  }
}
