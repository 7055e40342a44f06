/*
 * Gives typed access to four views of match_recycle_item_team_captain (a checkbox, an avatar image
 * and two texts) and creates the binding. All inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads reach
 * ViewDataBinding.bind with it. The checkbox is exposed as AppCompatCheckBox, so the layout must
 * use that widget or a subclass for the cast in the subclass constructor to succeed.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class MatchRecycleItemTeamCaptainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Called by the subclass with views already cast; the checkbox comes first, though the subclass
   * reads it from slot 1.
   */
  protected MatchRecycleItemTeamCaptainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBox, ImageView ivAvatar, TextView tvName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @NonNull
  public static MatchRecycleItemTeamCaptainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so this call behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemTeamCaptainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for this layout id; attachToRoot controls whether the view is
    // added to root.
    return ViewDataBinding.<MatchRecycleItemTeamCaptainBinding>inflateInternal(inflater, R.layout.match_recycle_item_team_captain, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemTeamCaptainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemTeamCaptainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the returned root detached.
    return ViewDataBinding.<MatchRecycleItemTeamCaptainBinding>inflateInternal(inflater, R.layout.match_recycle_item_team_captain, null, false, component);
  }

  public static MatchRecycleItemTeamCaptainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemTeamCaptainBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view has to come from this layout for the cast to hold.
    return (MatchRecycleItemTeamCaptainBinding)bind(component, view, R.layout.match_recycle_item_team_captain);
  }
}
