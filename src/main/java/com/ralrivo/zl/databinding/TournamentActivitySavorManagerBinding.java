/*
 * Typed access to the tournament_activity_savor_manager layout, which exposes a list and two text
 * views. The inflate methods build a new view tree and the bind methods wrap an existing one, both
 * going through ViewDataBinding. Overloads without a component supply DataBindingUtil's default
 * and forward to the deprecated variants. The fields are final and non-null, and they are filled
 * by the subclass constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

public abstract class TournamentActivitySavorManagerBinding extends ViewDataBinding {
  /**
   * List found by the rv id. Its adapter comes from callers.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Text view found by the tvEnter id. Nothing in this layout sets its text or click handling.
   */
  @NonNull
  public final TextView tvEnter;

  /**
   * Text view found by the tvPass id. Like tvEnter, it has no bound text or listener.
   */
  @NonNull
  public final TextView tvPass;

  /**
   * Views arrive in field-name order: rv, tvEnter, tvPass.
   */
  protected TournamentActivitySavorManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TextView tvEnter, TextView tvPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvEnter = tvEnter;
    this.tvPass = tvPass;
  }

  @NonNull
  public static TournamentActivitySavorManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentActivitySavorManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root only provides layout params.
    return ViewDataBinding.<TournamentActivitySavorManagerBinding>inflateInternal(inflater, R.layout.tournament_activity_savor_manager, root, attachToRoot, component);
  }

  @NonNull
  public static TournamentActivitySavorManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentActivitySavorManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout params apply.
    return ViewDataBinding.<TournamentActivitySavorManagerBinding>inflateInternal(inflater, R.layout.tournament_activity_savor_manager, null, false, component);
  }

  public static TournamentActivitySavorManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentActivitySavorManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's resource id, which is what lets the result be cast to
    // this type.
    return (TournamentActivitySavorManagerBinding)bind(component, view, R.layout.tournament_activity_savor_manager);
  }
}
