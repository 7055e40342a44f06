/*
 * Declares the binding type for the tournament_fragment_info layout, giving callers the banner
 * RoundedImageView, the SmartRefreshLayout and a bindable RecyclerView adapter. Every inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or bind with that layout id. The object
 * returned is the concrete subclass, which supplies setAdapter.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrivo.zl.R;

public abstract class TournamentFragmentInfoBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView rivBannerImg;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Written only through the subclass's setAdapter, so getAdapter returns null until an adapter
   * has been set.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Receives views the subclass has already located, so both final fields are assigned before any
   * caller can read them.
   */
  protected TournamentFragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView rivBannerImg, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivBannerImg = rivBannerImg;
    this.srl = srl;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static TournamentFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not use the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TournamentFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TournamentFragmentInfoBinding>inflateInternal(inflater, R.layout.tournament_fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static TournamentFragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TournamentFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<TournamentFragmentInfoBinding>inflateInternal(inflater, R.layout.tournament_fragment_info, null, false, component);
  }

  public static TournamentFragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentFragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that was inflated from tournament_fragment_info.
    return (TournamentFragmentInfoBinding)bind(component, view, R.layout.tournament_fragment_info);
  }
}
