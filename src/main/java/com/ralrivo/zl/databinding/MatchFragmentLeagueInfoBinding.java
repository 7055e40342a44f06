/*
 * Exposes the 49 id-bearing views of the match_fragment_league_info layout as public final fields,
 * grouped by type: section containers, images, lists, a refresh container and many text views. The
 * static inflate and bind methods all route to ViewDataBinding with the same layout id, and the
 * library returns a subclass that fills every field in its constructor. Nothing here sets text,
 * images, adapters or visibility; callers change the views through these references after
 * construction. The two non-deprecated inflate forms and bind(View) simply add the default
 * component before delegating.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MatchFragmentLeagueInfoBinding extends ViewDataBinding {
  /**
   * This is the first of eleven ConstraintLayout containers, clAwards through clRules. This class
   * never changes their visibility or content.
   */
  @NonNull
  public final ConstraintLayout clAwards;

  @NonNull
  public final ConstraintLayout clIntroduce;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final ConstraintLayout clMapPaopao;

  @NonNull
  public final ConstraintLayout clPlayers;

  @NonNull
  public final ConstraintLayout clPoint;

  @NonNull
  public final ConstraintLayout clProcess;

  @NonNull
  public final ConstraintLayout clQQ;

  @NonNull
  public final ConstraintLayout clQQGroup;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final ConstraintLayout clRules;

  /**
   * gotoCommunity is a TextView like most others; any click handling must be attached elsewhere
   * because this class registers none.
   */
  @NonNull
  public final TextView gotoCommunity;

  /**
   * ivOrganizerLogo, ivPoster, ivStatus, mapIcon and rivBannerImg are all declared as plain
   * ImageView, so each cast in the subclass must match a view that is at least an ImageView.
   */
  @NonNull
  public final ImageView ivOrganizerLogo;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView mapIcon;

  /**
   * qqdivider is typed as plain View, so only View methods are available on it without a further
   * cast.
   */
  @NonNull
  public final View qqdivider;

  @NonNull
  public final ImageView rivBannerImg;

  /**
   * This is the first of the seven RecyclerView fields. This class gives none of them an adapter,
   * so any adapter must be supplied elsewhere before items can show.
   */
  @NonNull
  public final RecyclerView rvAwards;

  @NonNull
  public final RecyclerView rvMap;

  @NonNull
  public final RecyclerView rvMapPaopao;

  @NonNull
  public final RecyclerView rvPlayer;

  @NonNull
  public final RecyclerView rvPoint;

  @NonNull
  public final RecyclerView rvProcess;

  @NonNull
  public final RecyclerView rvResult;

  /**
   * The map entries come in parallel pairs, an image, a LinearLayout and a name TextView, each
   * with a Paopao twin. Setting one of a pair does not affect the other.
   */
  @NonNull
  public final ImageView signMapImage;

  @NonNull
  public final ImageView signMapImagePaopao;

  @NonNull
  public final LinearLayout signMapLayout;

  @NonNull
  public final LinearLayout signMapLayoutPaopao;

  @NonNull
  public final TextView signMapName;

  @NonNull
  public final TextView signMapNamePaopao;

  /**
   * srl is a SmartRefreshLayout from the scwang SmartRefresh library. This class sets no refresh
   * or load-more listener on it.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCopyQQ;

  @NonNull
  public final TextView tvCopyQQGroup;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvJoinType;

  @NonNull
  public final TextView tvMatchType;

  @NonNull
  public final TextView tvNoPlayers;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrganizer;

  @NonNull
  public final TextView tvPointMore;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvQQGroup;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each of the 49 views once in its final field. The parameters are ordered alphabetically
   * by field name, and a subclass must match them position by position. Because many parameters
   * share the TextView or ConstraintLayout type, a misordered call would still compile but bind
   * the wrong views. _localFieldCount goes to the base class unchanged.
   */
  protected MatchFragmentLeagueInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAwards, ConstraintLayout clIntroduce, ConstraintLayout clMap, ConstraintLayout clMapPaopao, ConstraintLayout clPlayers, ConstraintLayout clPoint, ConstraintLayout clProcess, ConstraintLayout clQQ, ConstraintLayout clQQGroup, ConstraintLayout clResult, ConstraintLayout clRules, TextView gotoCommunity, ImageView ivOrganizerLogo, ImageView ivPoster, ImageView ivStatus, ImageView mapIcon, View qqdivider, ImageView rivBannerImg, RecyclerView rvAwards, RecyclerView rvMap, RecyclerView rvMapPaopao, RecyclerView rvPlayer, RecyclerView rvPoint, RecyclerView rvProcess, RecyclerView rvResult, ImageView signMapImage, ImageView signMapImagePaopao, LinearLayout signMapLayout, LinearLayout signMapLayoutPaopao, TextView signMapName, TextView signMapNamePaopao, SmartRefreshLayout srl, TextView tvApply, TextView tvCopyQQ, TextView tvCopyQQGroup, TextView tvCount, TextView tvIntroduction, TextView tvJoinType, TextView tvMatchType, TextView tvNoPlayers, TextView tvNum, TextView tvOrganizer, TextView tvPointMore, TextView tvQQ, TextView tvQQGroup, TextView tvRules, TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAwards = clAwards;
    this.clIntroduce = clIntroduce;
    this.clMap = clMap;
    this.clMapPaopao = clMapPaopao;
    this.clPlayers = clPlayers;
    this.clPoint = clPoint;
    this.clProcess = clProcess;
    this.clQQ = clQQ;
    this.clQQGroup = clQQGroup;
    this.clResult = clResult;
    this.clRules = clRules;
    this.gotoCommunity = gotoCommunity;
    this.ivOrganizerLogo = ivOrganizerLogo;
    this.ivPoster = ivPoster;
    this.ivStatus = ivStatus;
    this.mapIcon = mapIcon;
    this.qqdivider = qqdivider;
    this.rivBannerImg = rivBannerImg;
    this.rvAwards = rvAwards;
    this.rvMap = rvMap;
    this.rvMapPaopao = rvMapPaopao;
    this.rvPlayer = rvPlayer;
    this.rvPoint = rvPoint;
    this.rvProcess = rvProcess;
    this.rvResult = rvResult;
    this.signMapImage = signMapImage;
    this.signMapImagePaopao = signMapImagePaopao;
    this.signMapLayout = signMapLayout;
    this.signMapLayoutPaopao = signMapLayoutPaopao;
    this.signMapName = signMapName;
    this.signMapNamePaopao = signMapNamePaopao;
    this.srl = srl;
    this.tvApply = tvApply;
    this.tvCopyQQ = tvCopyQQ;
    this.tvCopyQQGroup = tvCopyQQGroup;
    this.tvCount = tvCount;
    this.tvIntroduction = tvIntroduction;
    this.tvJoinType = tvJoinType;
    this.tvMatchType = tvMatchType;
    this.tvNoPlayers = tvNoPlayers;
    this.tvNum = tvNum;
    this.tvOrganizer = tvOrganizer;
    this.tvPointMore = tvPointMore;
    this.tvQQ = tvQQ;
    this.tvQQGroup = tvQQGroup;
    this.tvRules = tvRules;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MatchFragmentLeagueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchFragmentLeagueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.match_fragment_league_info under root and returns the
    // subclass built for it. attachToRoot decides whether the root view is added to root or only
    // takes its layout params.
    return ViewDataBinding.<MatchFragmentLeagueInfoBinding>inflateInternal(inflater, R.layout.match_fragment_league_info, root, attachToRoot, component);
  }

  @NonNull
  public static MatchFragmentLeagueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result must be attached by the caller, for example as a
    // fragment's returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchFragmentLeagueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is false and the parent is null, so the root view is detached and has no
    // parent-derived layout params.
    return ViewDataBinding.<MatchFragmentLeagueInfoBinding>inflateInternal(inflater, R.layout.match_fragment_league_info, null, false, component);
  }

  public static MatchFragmentLeagueInfoBinding bind(@NonNull View view) {
    // Adds only the default component; the view must come from this layout for the mapper to build
    // the matching class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchFragmentLeagueInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the mapper returns for this layout id to this
    // type.
    return (MatchFragmentLeagueInfoBinding)bind(component, view, R.layout.match_fragment_league_info);
  }
}
