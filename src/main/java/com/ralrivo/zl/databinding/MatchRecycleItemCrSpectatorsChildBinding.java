/*
 * Declares the typed handle for the spectators child row layout. It holds thirteen view
 * references, several in pairs such as userName and userName2, plus state, start time and
 * subscribe detail texts. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.match_recycle_item_cr_spectators_child. The shorter overloads only fill in
 * DataBindingUtil's default component. The constructor is protected and only stores the views it
 * is handed, so a concrete subclass decides which view lands in which field.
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

import com.ralrivo.zl.R;

public abstract class MatchRecycleItemCrSpectatorsChildBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null by contract. It is set once in the constructor and
   * stays fixed for the binding's life.
   */
  @NonNull
  public final ImageView clanIcon;

  @NonNull
  public final ImageView clanIcon2;

  @NonNull
  public final TextView clanName;

  @NonNull
  public final TextView clanName2;

  @NonNull
  public final TextView crName;

  @NonNull
  public final TextView crName2;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView subscribeDetail;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ImageView userIcon2;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userName2;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views arrive in alphabetical order of
   * field name, so a subclass must pass them in exactly this order or the fields will point at the
   * wrong views.
   */
  protected MatchRecycleItemCrSpectatorsChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView clanIcon, ImageView clanIcon2, TextView clanName, TextView clanName2, TextView crName, TextView crName2, TextView startTime, TextView state, TextView subscribeDetail, ImageView userIcon, ImageView userIcon2, TextView userName, TextView userName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clanIcon = clanIcon;
    this.clanIcon2 = clanIcon2;
    this.clanName = clanName;
    this.clanName2 = clanName2;
    this.crName = crName;
    this.crName2 = crName2;
    this.startTime = startTime;
    this.state = state;
    this.subscribeDetail = subscribeDetail;
    this.userIcon = userIcon;
    this.userIcon2 = userIcon2;
    this.userName = userName;
    this.userName2 = userName2;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it,
   * which is the usual choice for list items.
   */
  @NonNull
  public static MatchRecycleItemCrSpectatorsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take the component as a plain Object and hand it to inflateInternal
   * together with this layout id.
   */
  @NonNull
  @Deprecated
  public static MatchRecycleItemCrSpectatorsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemCrSpectatorsChildBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_spectators_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root gets no layout parameters from a container.
   */
  @NonNull
  public static MatchRecycleItemCrSpectatorsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrSpectatorsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemCrSpectatorsChildBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_spectators_child, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the overload below assumes the view was
   * inflated from this same layout id.
   */
  public static MatchRecycleItemCrSpectatorsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemCrSpectatorsChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchRecycleItemCrSpectatorsChildBinding)bind(component, view, R.layout.match_recycle_item_cr_spectators_child);
  }
}
