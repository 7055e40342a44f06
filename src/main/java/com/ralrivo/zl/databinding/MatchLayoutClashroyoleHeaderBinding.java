/*
 * Gives typed access to the views of match_layout_clashroyole_header: an AutoScrollViewPager, ten
 * RelativeLayout containers, three ConstraintLayouts, two RecyclerViews, two RoundedImageViews and
 * a set of text views. Instances come from the inflate overloads, which build the view tree from
 * the layout, or from bind, which wraps a tree that already exists. Both paths defer to
 * ViewDataBinding with this layout's id. The 32 view fields are final and assigned once in the
 * constructor, so each reference stays tied to the view it was built with.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrivo.zl.R;
import com.ralrivo.zl.base.widgets.autoviewpager.AutoScrollViewPager;

public abstract class MatchLayoutClashroyoleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChests;

  @NonNull
  public final ConstraintLayout clCrToBind;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RoundedImageView ivGameAvatar;

  @NonNull
  public final RoundedImageView matchNotice;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlChests;

  @NonNull
  public final RelativeLayout rlCrTribeData;

  @NonNull
  public final RelativeLayout rlCrTribeRecruit;

  @NonNull
  public final RelativeLayout rlCrVideo;

  @NonNull
  public final RelativeLayout rlExchange;

  @NonNull
  public final RelativeLayout rlLeitaisai;

  @NonNull
  public final RelativeLayout rlNearest;

  @NonNull
  public final RelativeLayout rlSchedule;

  @NonNull
  public final RelativeLayout rlTeam;

  @NonNull
  public final TextView rtvCrTribeData;

  @NonNull
  public final TextView rtvLeitaisai;

  @NonNull
  public final TextView rtvRecruit;

  /**
   * Only the RecyclerView itself is exposed; nothing in this binding gives it an adapter or layout
   * manager, so the caller has to set both.
   */
  @NonNull
  public final RecyclerView rvChests;

  @NonNull
  public final RecyclerView rvNearest;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCrTribeData;

  @NonNull
  public final TextView tvCrTribeRecruit;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameToBind;

  @NonNull
  public final TextView tvLeitaisai;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMyTeam;

  @NonNull
  public final TextView tvNochest;

  @NonNull
  public final TextView tvType;

  /**
   * Held as AutoScrollViewPager rather than a plain view type, so its own methods can be called
   * without a cast.
   */
  @NonNull
  public final AutoScrollViewPager vpBanner;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of views in the layout,
   * running from clChests through matchNotice and the rl, rtv, rv and tv groups to vpBanner. The
   * subclass must pass views in exactly this order. Many parameters share the type TextView or
   * RelativeLayout, so two swapped arguments would still compile and silently bind the wrong view.
   */
  protected MatchLayoutClashroyoleHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChests, ConstraintLayout clCrToBind,
      ConstraintLayout clTitle, RoundedImageView ivGameAvatar, RoundedImageView matchNotice,
      RelativeLayout rlCard, RelativeLayout rlChests, RelativeLayout rlCrTribeData,
      RelativeLayout rlCrTribeRecruit, RelativeLayout rlCrVideo, RelativeLayout rlExchange,
      RelativeLayout rlLeitaisai, RelativeLayout rlNearest, RelativeLayout rlSchedule,
      RelativeLayout rlTeam, TextView rtvCrTribeData, TextView rtvLeitaisai, TextView rtvRecruit,
      RecyclerView rvChests, RecyclerView rvNearest, TextView tvCard, TextView tvCrTribeData,
      TextView tvCrTribeRecruit, TextView tvExchange, TextView tvGameName, TextView tvGameToBind,
      TextView tvLeitaisai, TextView tvMore, TextView tvMyTeam, TextView tvNochest, TextView tvType,
      AutoScrollViewPager vpBanner) {
    // _localFieldCount is handed to ViewDataBinding unchanged; the subclass passes 0 since this
    // layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clChests = clChests;
    this.clCrToBind = clCrToBind;
    this.clTitle = clTitle;
    this.ivGameAvatar = ivGameAvatar;
    this.matchNotice = matchNotice;
    this.rlCard = rlCard;
    this.rlChests = rlChests;
    this.rlCrTribeData = rlCrTribeData;
    this.rlCrTribeRecruit = rlCrTribeRecruit;
    this.rlCrVideo = rlCrVideo;
    this.rlExchange = rlExchange;
    this.rlLeitaisai = rlLeitaisai;
    this.rlNearest = rlNearest;
    this.rlSchedule = rlSchedule;
    this.rlTeam = rlTeam;
    this.rtvCrTribeData = rtvCrTribeData;
    this.rtvLeitaisai = rtvLeitaisai;
    this.rtvRecruit = rtvRecruit;
    this.rvChests = rvChests;
    this.rvNearest = rvNearest;
    this.tvCard = tvCard;
    this.tvCrTribeData = tvCrTribeData;
    this.tvCrTribeRecruit = tvCrTribeRecruit;
    this.tvExchange = tvExchange;
    this.tvGameName = tvGameName;
    this.tvGameToBind = tvGameToBind;
    this.tvLeitaisai = tvLeitaisai;
    this.tvMore = tvMore;
    this.tvMyTeam = tvMyTeam;
    this.tvNochest = tvNochest;
    this.tvType = tvType;
    this.vpBanner = vpBanner;
  }

  /**
   * Uses the default component; attachToRoot decides whether the header is added to root or root
   * only supplies its layout params.
   */
  @NonNull
  public static MatchLayoutClashroyoleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchLayoutClashroyoleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate and bind paths all use this same layout id, so a renamed layout has to change
    // here and at the two other call sites below.
    return ViewDataBinding.<MatchLayoutClashroyoleHeaderBinding>inflateInternal(inflater, R.layout.match_layout_clashroyole_header, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the header gets no layout params from one until it is added to a
   * container.
   */
  @NonNull
  public static MatchLayoutClashroyoleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchLayoutClashroyoleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking form with root null and attachToRoot false.
    return ViewDataBinding.<MatchLayoutClashroyoleHeaderBinding>inflateInternal(inflater, R.layout.match_layout_clashroyole_header, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the lookup is keyed on the layout id.
   */
  public static MatchLayoutClashroyoleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchLayoutClashroyoleHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the inherited bind returns.
    return (MatchLayoutClashroyoleHeaderBinding)bind(component, view, R.layout.match_layout_clashroyole_header);
  }
}
