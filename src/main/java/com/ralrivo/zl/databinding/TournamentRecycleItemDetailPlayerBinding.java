/*
 * Declares the binding type for the tournament_recycle_item_detail_player layout, exposing one
 * RoundedImageView from the makeramen library. The inflate overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which inflate this
 * layout through inflateInternal. bind wraps a view that is already inflated. A subclass provides
 * the image view through the protected constructor.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrivo.zl.R;

public abstract class TournamentRecycleItemDetailPlayerBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  protected TournamentRecycleItemDetailPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  @NonNull
  public static TournamentRecycleItemDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means nothing is attached and no parent layout parameters apply; a non-null root
    // with attachToRoot true adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TournamentRecycleItemDetailPlayerBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_detail_player, root, attachToRoot, component);
  }

  @NonNull
  public static TournamentRecycleItemDetailPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TournamentRecycleItemDetailPlayerBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_detail_player, null, false, component);
  }

  public static TournamentRecycleItemDetailPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentRecycleItemDetailPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of this layout; a binding of another type fails with
    // ClassCastException.
    return (TournamentRecycleItemDetailPlayerBinding)bind(component, view, R.layout.tournament_recycle_item_detail_player);
  }
}
