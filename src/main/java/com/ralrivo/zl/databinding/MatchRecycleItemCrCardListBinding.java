/*
 * Declares the typed handle for the match_recycle_item_cr_card_list layout, exposing its
 * RecyclerView as rvCard and its TextView as tvMana. The static inflate overloads build a new view
 * tree through ViewDataBinding.inflateInternal, and bind attaches to one that exists. Overloads
 * with no component argument supply DataBindingUtil.getDefaultComponent().
 * MatchRecycleItemCrCardListBindingImpl finds the two views and hands them to the protected
 * constructor.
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

public abstract class MatchRecycleItemCrCardListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final TextView tvMana;

  /**
   * Views arrive in parameter order, rvCard then tvMana, whatever slot each holds in the
   * subclass's bindings array.
   */
  protected MatchRecycleItemCrCardListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCard, TextView tvMana) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCard = rvCard;
    this.tvMana = tvMana;
  }

  @NonNull
  public static MatchRecycleItemCrCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when it is false, a non-null root
    // is still used for the new tree's layout parameters.
    return ViewDataBinding.<MatchRecycleItemCrCardListBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static MatchRecycleItemCrCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchRecycleItemCrCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchRecycleItemCrCardListBinding>inflateInternal(inflater, R.layout.match_recycle_item_cr_card_list, null, false, component);
  }

  public static MatchRecycleItemCrCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchRecycleItemCrCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base bind creates for the view, and the result is
    // then cast to this type.
    return (MatchRecycleItemCrCardListBinding)bind(component, view, R.layout.match_recycle_item_cr_card_list);
  }
}
