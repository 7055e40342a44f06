/*
 * Holds direct references to the views of the match_fragment_bs_room layout and supplies the
 * static entry points that produce them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind, so callers receive an instance of a concrete subclass that has filled the
 * fields. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The fields are final and assigned once, in the constructor.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrivo.zl.R;
import com.ralrivo.zl.base.widgets.RiseNumberTextView;

/**
 * Abstract because the view lookup happens in a subclass, which hands the found views to the
 * protected constructor; other code only reads the public fields.
 */
public abstract class MatchFragmentBsRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnWait;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivMap;

  @NonNull
  public final LinearLayout lyPaiming;

  @NonNull
  public final LinearLayout lyRemaining;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final TextView mapName;

  @NonNull
  public final LinearLayout mapTitle;

  @NonNull
  public final TextView resultA;

  @NonNull
  public final TextView resultB;

  @NonNull
  public final ScrollView roomScroll;

  @NonNull
  public final ConstraintLayout roomTitle;

  /**
   * rvTeamA and rvTeamB are separate lists; nothing in this class sets their adapters or layout
   * managers.
   */
  @NonNull
  public final RecyclerView rvTeamA;

  @NonNull
  public final RecyclerView rvTeamB;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView titleStr;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvPaiming;

  @NonNull
  public final TextView tvRemaining;

  /**
   * Typed as the custom RiseNumberTextView rather than TextView, so the layout must declare that
   * widget class for this id or the subclass's cast fails.
   */
  @NonNull
  public final RiseNumberTextView tvScore;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameter order must match the order in which the subclass passes views; swapping two TextView
   * arguments would still compile but put each view in the other's field. _localFieldCount goes to
   * the base class as the number of observable fields it tracks.
   */
  protected MatchFragmentBsRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, TextView btnWait, ConstraintLayout detailLayout, ImageView ivBack,
      RoundedImageView ivMap, LinearLayout lyPaiming, LinearLayout lyRemaining, ImageView mapIcon,
      ConstraintLayout mapLayout, TextView mapName, LinearLayout mapTitle, TextView resultA,
      TextView resultB, ScrollView roomScroll, ConstraintLayout roomTitle, RecyclerView rvTeamA,
      RecyclerView rvTeamB, TextView textScore, TextView titleStr, ConstraintLayout toolbar,
      TextView tvCountDown, TextView tvPaiming, TextView tvRemaining, RiseNumberTextView tvScore,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnWait = btnWait;
    this.detailLayout = detailLayout;
    this.ivBack = ivBack;
    this.ivMap = ivMap;
    this.lyPaiming = lyPaiming;
    this.lyRemaining = lyRemaining;
    this.mapIcon = mapIcon;
    this.mapLayout = mapLayout;
    this.mapName = mapName;
    this.mapTitle = mapTitle;
    this.resultA = resultA;
    this.resultB = resultB;
    this.roomScroll = roomScroll;
    this.roomTitle = roomTitle;
    this.rvTeamA = rvTeamA;
    this.rvTeamB = rvTeamB;
    this.textScore = textScore;
    this.titleStr = titleStr;
    this.toolbar = toolbar;
    this.tvCountDown = tvCountDown;
    this.tvPaiming = tvPaiming;
    this.tvRemaining = tvRemaining;
    this.tvScore = tvScore;
    this.tvTips = tvTips;
  }

  /**
   * Inflates under the given parent; with attachToRoot false the parent only resolves the root's
   * layout parameters, and the caller adds the view itself.
   */
  @NonNull
  public static MatchFragmentBsRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the three-argument form delegates
   * here.
   */
  @Deprecated
  @NonNull
  public static MatchFragmentBsRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchFragmentBsRoomBinding>inflateInternal(inflater, R.layout.match_fragment_bs_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_width and similar attributes on the root are not resolved
   * against a container; prefer the three-argument form when a parent is known.
   */
  @NonNull
  public static MatchFragmentBsRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static MatchFragmentBsRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchFragmentBsRoomBinding>inflateInternal(inflater, R.layout.match_fragment_bs_room, null, false, component);
  }

  /**
   * Binds to a view already inflated from match_fragment_bs_room rather than inflating a new one.
   */
  public static MatchFragmentBsRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchFragmentBsRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding class to create; the cast assumes that
    // lookup returns this type.
    return (MatchFragmentBsRoomBinding)bind(component, view, R.layout.match_fragment_bs_room);
  }
}
