/*
 * Declares the binding type for the tournament_recycle_item_apply_info row, exposing the
 * CircleImageView avatar, the name and account TextViews and the ConstraintLayout llQQ. The layout
 * declares no variables, so callers fill these views directly. All inflate and bind factories
 * resolve through ViewDataBinding with that layout id.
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

import com.ralrivo.zl.R;

public abstract class TournamentRecycleItemApplyInfoBinding extends ViewDataBinding {

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;

  /**
   * Holds the layout's root view; the concrete subclass fills it from slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llQQ;

  @NonNull
  public final TextView tvAcount;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive already located by the subclass, in field name order rather than slot order.
   */
  protected TournamentRecycleItemApplyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, de.hdodenhof.circleimageview.CircleImageView ivAvatar,
      androidx.constraintlayout.widget.ConstraintLayout llQQ, TextView tvAcount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llQQ = llQQ;
    this.tvAcount = tvAcount;
    this.tvName = tvName;
  }

  @NonNull
  public static TournamentRecycleItemApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TournamentRecycleItemApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<TournamentRecycleItemApplyInfoBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_apply_info, root, attachToRoot, component);
  }

  @NonNull
  public static TournamentRecycleItemApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TournamentRecycleItemApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<TournamentRecycleItemApplyInfoBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_apply_info, null, false, component);
  }

  public static TournamentRecycleItemApplyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentRecycleItemApplyInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from tournament_recycle_item_apply_info.
    return (TournamentRecycleItemApplyInfoBinding)bind(component, view, R.layout.tournament_recycle_item_apply_info);
  }
}
