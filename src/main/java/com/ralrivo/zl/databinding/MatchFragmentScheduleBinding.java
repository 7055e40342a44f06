/*
 * Exposes five views of the match_fragment_schedule layout as final fields, including a refresh
 * container and its list, and creates bindings by inflation or by wrapping an existing view. The
 * short inflate and bind overloads supply DataBindingUtil's default component and delegate to
 * their deprecated twins. Those twins pass the layout id to ViewDataBinding and cast what it
 * returns to this type.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MatchFragmentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final TextView yindaoView;

  /**
   * Assigns the views the subclass found, in the parameter order btnClose, rv, srl, teamLogo,
   * yindaoView. The superclass takes the component, the root and the observed field count.
   */
  protected MatchFragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClose, RecyclerView rv, SmartRefreshLayout srl, ImageView teamLogo, TextView yindaoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.rv = rv;
    this.srl = srl;
    this.teamLogo = teamLogo;
    this.yindaoView = yindaoView;
  }

  /**
   * Inflates for an optional parent, which is given the views only when attachToRoot is true;
   * otherwise it only supplies layout parameters.
   */
  @NonNull
  public static MatchFragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchFragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchFragmentScheduleBinding>inflateInternal(inflater, R.layout.match_fragment_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static MatchFragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static MatchFragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchFragmentScheduleBinding>inflateInternal(inflater, R.layout.match_fragment_schedule, null, false, component);
  }

  public static MatchFragmentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view that already holds match_fragment_schedule, found through
   * ViewDataBinding by this layout id and cast to this type.
   */
  @Deprecated
  public static MatchFragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchFragmentScheduleBinding)bind(component, view, R.layout.match_fragment_schedule);
  }
}
