/*
 * Entry points and view holders for the mine_match_recycle_item_record item: the constructor
 * stores two image views and six text views in public final fields for direct access. Every
 * inflate and bind overload passes this item's layout id to the library. The forms without a
 * component argument supply the default component.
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

public abstract class MineMatchRecycleItemRecordBinding extends ViewDataBinding {
  /**
   * gameLogo and ivLogo are both ImageViews that differ only by id, so swapping them in the
   * constructor call would not be caught by the compiler.
   */
  @NonNull
  public final ImageView gameLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMyMatchTitle;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalMatch;

  /**
   * Eight views arrive in alphabetical order of field name; the implementation maps its slots onto
   * this order, e.g. tvDate from slot 4 and tvTotalMatch from slot 3.
   */
  protected MineMatchRecycleItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView gameLogo, ImageView ivLogo, TextView tvDate, TextView tvLabel, TextView tvMyMatchTitle, TextView tvRank, TextView tvStatus, TextView tvTotalMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameLogo = gameLogo;
    this.ivLogo = ivLogo;
    this.tvDate = tvDate;
    this.tvLabel = tvLabel;
    this.tvMyMatchTitle = tvMyMatchTitle;
    this.tvRank = tvRank;
    this.tvStatus = tvStatus;
    this.tvTotalMatch = tvTotalMatch;
  }

  @NonNull
  public static MineMatchRecycleItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineMatchRecycleItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root now; the binding is returned
    // either way.
    return ViewDataBinding.<MineMatchRecycleItemRecordBinding>inflateInternal(inflater, R.layout.mine_match_recycle_item_record, root, attachToRoot, component);
  }

  @NonNull
  public static MineMatchRecycleItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineMatchRecycleItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineMatchRecycleItemRecordBinding>inflateInternal(inflater, R.layout.mine_match_recycle_item_record, null, false, component);
  }

  public static MineMatchRecycleItemRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineMatchRecycleItemRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineMatchRecycleItemRecordBinding)bind(component, view, R.layout.mine_match_recycle_item_record);
  }
}
