/*
 * Gives typed access to the choose-game dialog's confirm button, root LinearLayout and
 * RecyclerView, plus static factories for that layout. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.layout_dialog_team_choose_game, and each bind
 * overload resolves a view through the same id. The Impl subclass supplies the three views through
 * the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

public abstract class LayoutDialogTeamChooseGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  /**
   * The layout's top-level LinearLayout, taken from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass must pass the views in this parameter order; the three types differ, so a
   * mismatch fails to compile.
   */
  protected LayoutDialogTeamChooseGameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, LinearLayout root, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.root = root;
    this.rv = rv;
  }

  @NonNull
  public static LayoutDialogTeamChooseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogTeamChooseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose views already belong to root when attachToRoot is true; otherwise
    // the caller must add binding.getRoot() itself.
    return ViewDataBinding.<LayoutDialogTeamChooseGameBinding>inflateInternal(inflater, R.layout.layout_dialog_team_choose_game, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogTeamChooseGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are ignored until the view is
    // placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogTeamChooseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attach variant with root null and attachToRoot false.
    return ViewDataBinding.<LayoutDialogTeamChooseGameBinding>inflateInternal(inflater, R.layout.layout_dialog_team_choose_game, null, false, component);
  }

  public static LayoutDialogTeamChooseGameBinding bind(@NonNull View view) {
    // The view must be the root of the choose-game layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogTeamChooseGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type, so the cast holds only for a view inflated from this
    // layout.
    return (LayoutDialogTeamChooseGameBinding)bind(component, view, R.layout.layout_dialog_team_choose_game);
  }
}
