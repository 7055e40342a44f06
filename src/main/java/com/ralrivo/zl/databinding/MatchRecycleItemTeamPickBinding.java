/*
 * Gives typed access to the checkbox, avatar image and name text of match_recycle_item_team_pick,
 * and creates that binding from an inflater or an existing view. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal and the bind overloads into ViewDataBinding.bind, both with this
 * layout id. The fields are final, set once by the subclass constructor, and typed so the layout
 * must supply an AppCompatCheckBox.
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

public abstract class MatchRecycleItemTeamPickBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes the three views already cast; they are never reassigned.
   */
  protected MatchRecycleItemTeamPickBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBox, ImageView ivAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @NonNull
  public static MatchRecycleItemTeamPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemTeamPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the view is also added to
    // root.
    return ViewDataBinding.<MatchRecycleItemTeamPickBinding>inflateInternal(inflater, R.layout.match_recycle_item_team_pick, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemTeamPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemTeamPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and returned unattached.
    return ViewDataBinding.<MatchRecycleItemTeamPickBinding>inflateInternal(inflater, R.layout.match_recycle_item_team_pick, null, false, component);
  }

  public static MatchRecycleItemTeamPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemTeamPickBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from this layout; the cast depends on the binding class
    // chosen for its id.
    return (MatchRecycleItemTeamPickBinding)bind(component, view, R.layout.match_recycle_item_team_pick);
  }
}
