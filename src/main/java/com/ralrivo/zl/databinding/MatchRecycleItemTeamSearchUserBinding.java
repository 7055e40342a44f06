/*
 * Holds the item container, the rounded user image and the nickname text view of the
 * match_recycle_item_team_search_user layout in public final fields. Static factories create the
 * binding by inflating that layout or by binding an existing view. The short overloads plug in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding, which returns the concrete instance. The image view type
 * comes from the roundedimageview library.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrivo.zl.R;

public abstract class MatchRecycleItemTeamSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final RoundedImageView ivUserLogo;

  @NonNull
  public final TextView tvNickName;

  /**
   * The expected order is clItem, ivUserLogo, tvNickName. A subclass has to supply the views in
   * that order.
   */
  protected MatchRecycleItemTeamSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clItem, RoundedImageView ivUserLogo, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivUserLogo = ivUserLogo;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static MatchRecycleItemTeamSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemTeamSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the result is added to root. When false, root is used only for
    // layout parameters.
    return ViewDataBinding.<MatchRecycleItemTeamSearchUserBinding>inflateInternal(inflater, R.layout.match_recycle_item_team_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemTeamSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemTeamSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<MatchRecycleItemTeamSearchUserBinding>inflateInternal(inflater, R.layout.match_recycle_item_team_search_user, null, false, component);
  }

  public static MatchRecycleItemTeamSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemTeamSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Retrieves the binding for a view built from this layout id and casts it to this class.
    return (MatchRecycleItemTeamSearchUserBinding)bind(component, view, R.layout.match_recycle_item_team_search_user);
  }
}
