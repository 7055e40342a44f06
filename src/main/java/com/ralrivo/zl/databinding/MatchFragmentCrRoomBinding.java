/*
 * Holds typed references to the views of the match_fragment_cr_room layout, plus static factories
 * that either inflate that layout or attach to a view that is already inflated. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The library
 * returns a concrete subclass whose constructor fills the final fields exactly once. Callers then
 * read the fields directly; no variables or observables pass through this type.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;

public abstract class MatchFragmentCrRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView timeDownStr;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMmr;

  @NonNull
  public final TextView tvName;

  /**
   * Each view argument lands in the matching final field, so a subclass must pass views in exactly
   * this parameter order. Swapping two TextView arguments would still compile but would wire the
   * wrong views. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected MatchFragmentCrRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext, ConstraintLayout clCard, ImageView ivLogo, RecyclerView rv, TextView timeDownStr, TextView topText, TextView tvCountDown, TextView tvLabel, TextView tvMmr, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clCard = clCard;
    this.ivLogo = ivLogo;
    this.rv = rv;
    this.timeDownStr = timeDownStr;
    this.topText = topText;
    this.tvCountDown = tvCountDown;
    this.tvLabel = tvLabel;
    this.tvMmr = tvMmr;
    this.tvName = tvName;
  }

  @NonNull
  public static MatchFragmentCrRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, which stays null unless DataBindingUtil.setDefaultComponent
    // was called, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchFragmentCrRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent only so the root can get layout params; the parent receives the root only
    // when attachToRoot is true.
    return ViewDataBinding.<MatchFragmentCrRoomBinding>inflateInternal(inflater, R.layout.match_fragment_cr_room, root, attachToRoot, component);
  }

  @NonNull
  public static MatchFragmentCrRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchFragmentCrRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root gets no layout params from a container until
    // the caller adds it to one.
    return ViewDataBinding.<MatchFragmentCrRoomBinding>inflateInternal(inflater, R.layout.match_fragment_cr_room, null, false, component);
  }

  public static MatchFragmentCrRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchFragmentCrRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies this layout's id so the library's mapper builds the binding class registered for it
    // over the existing hierarchy; the cast narrows the ViewDataBinding result.
    return (MatchFragmentCrRoomBinding)bind(component, view, R.layout.match_fragment_cr_room);
  }
}
