/*
 * Declares the binding type for the tournament_recycle_item_detail_awards_list layout, exposing
 * three TextViews. A subclass passes the views through the protected constructor in the order
 * tvAward, tvRank, tvSerialNum. The inflate overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated ones, which call inflateInternal with this
 * layout's id, while bind wraps a view already inflated from that layout.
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

public abstract class TournamentRecycleItemDetailAwardsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSerialNum;

  /**
   * All three parameters are TextViews, so the compiler cannot catch a swapped argument; the order
   * here decides which view lands in which field.
   */
  protected TournamentRecycleItemDetailAwardsListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAward, TextView tvRank, TextView tvSerialNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAward = tvAward;
    this.tvRank = tvRank;
    this.tvSerialNum = tvSerialNum;
  }

  @NonNull
  public static TournamentRecycleItemDetailAwardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true with a non-null root adds the inflated view to that parent; with a
    // null root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemDetailAwardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TournamentRecycleItemDetailAwardsListBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_detail_awards_list, root, attachToRoot, component);
  }

  @NonNull
  public static TournamentRecycleItemDetailAwardsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentRecycleItemDetailAwardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TournamentRecycleItemDetailAwardsListBinding>inflateInternal(inflater, R.layout.tournament_recycle_item_detail_awards_list, null, false, component);
  }

  public static TournamentRecycleItemDetailAwardsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentRecycleItemDetailAwardsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout; a binding of another type
    // fails with ClassCastException.
    return (TournamentRecycleItemDetailAwardsListBinding)bind(component, view, R.layout.tournament_recycle_item_detail_awards_list);
  }
}
