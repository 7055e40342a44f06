/*
 * Declares the binding type for the tournament_dialog_fighter_info layout, exposing its single
 * RecyclerView. The inflate overloads without a component fetch DataBindingUtil's default
 * component and hand off to the deprecated overloads, which inflate the layout through
 * inflateInternal. bind does the same for a view that is already inflated. A subclass supplies the
 * RecyclerView through the protected constructor, which passes the root and observed-field count
 * on to ViewDataBinding.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

public abstract class TournamentDialogFighterInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected TournamentDialogFighterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static TournamentDialogFighterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null parent nothing is attached and layout parameters from a parent are not applied;
    // with a parent and attachToRoot true the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentDialogFighterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TournamentDialogFighterInfoBinding>inflateInternal(inflater, R.layout.tournament_dialog_fighter_info, root, attachToRoot, component);
  }

  @NonNull
  public static TournamentDialogFighterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentDialogFighterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TournamentDialogFighterInfoBinding>inflateInternal(inflater, R.layout.tournament_dialog_fighter_info, null, false, component);
  }

  public static TournamentDialogFighterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentDialogFighterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of this layout and its binding is of this
    // type; otherwise a ClassCastException is thrown here.
    return (TournamentDialogFighterInfoBinding)bind(component, view, R.layout.tournament_dialog_fighter_info);
  }
}
