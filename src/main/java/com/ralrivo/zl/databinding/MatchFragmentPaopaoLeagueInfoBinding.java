/*
 * Gives typed access to the views of the league-info layout and holds one bindable RecyclerView
 * adapter. Every view field is final and is set once in the constructor, from views that a
 * concrete subclass has already found in the inflated tree. The static inflate methods inflate
 * R.layout.match_fragment_paopao_league_info through ViewDataBinding.inflateInternal. The bind
 * methods wrap a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work. The
 * subclass implements setAdapter, so it decides how a new adapter reaches the lists.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrivo.zl.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come only from a subclass built through inflate or bind, never from new
 * in calling code.
 */
public abstract class MatchFragmentPaopaoLeagueInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout applyStyleLayout;

  @NonNull
  public final TextView applyStyleTips;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final ConstraintLayout clAwards;

  @NonNull
  public final ConstraintLayout clAwardsHeader;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clIntroduce;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final ConstraintLayout clOrganizer;

  @NonNull
  public final ConstraintLayout clPlayerHeader;

  @NonNull
  public final ConstraintLayout clPlayerMore;

  @NonNull
  public final ConstraintLayout clPlayers;

  @NonNull
  public final ConstraintLayout clProcess;

  @NonNull
  public final ConstraintLayout clQQ;

  @NonNull
  public final ConstraintLayout clQQGroup;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final ConstraintLayout clResultHeader;

  @NonNull
  public final ConstraintLayout clRules;

  @NonNull
  public final View fenquLine;

  @NonNull
  public final TextView gotoCommunity;

  @NonNull
  public final CircleImageView ivOrganizerLogo;

  @NonNull
  public final RoundedImageView ivPoster;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final View joinLine;

  @NonNull
  public final ConstraintLayout layoutTxt;

  @NonNull
  public final View qqdivider;

  @NonNull
  public final RelativeLayout rlAwards;

  @NonNull
  public final RelativeLayout rlResult;

  @NonNull
  public final RecyclerView rvAwards;

  @NonNull
  public final RecyclerView rvMap;

  @NonNull
  public final RecyclerView rvPlayer;

  @NonNull
  public final RecyclerView rvProcess;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final RoundedImageView signMapImage;

  @NonNull
  public final RelativeLayout signMapLayout;

  @NonNull
  public final TextView signMapName;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvAwards;

  @NonNull
  public final TextView tvCopyQQ;

  @NonNull
  public final TextView tvCopyQQGroup;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFenquType;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvJifen;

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
  public final TextView tvProcessTitle;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvQQGroup;

  @NonNull
  public final TextView tvQQGroupName;

  @NonNull
  public final TextView tvQQName;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarband;

  @NonNull
  public final TextView tvZhubanfangTitle;

  /**
   * Backing field for the bindable adapter variable; the subclass writes it in setAdapter and
   * reads it when bindings run, and it stays null until an adapter is supplied.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Every view must be passed in the exact order of the parameter list; many parameters share a
   * type (ConstraintLayout, TextView, RecyclerView), so a swapped argument compiles but wires the
   * wrong view to a field. _localFieldCount tells the base class how many observable local fields
   * to track.
   */
  protected MatchFragmentPaopaoLeagueInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout applyStyleLayout, TextView applyStyleTips,
      ImageView bottomBg, ConstraintLayout clAwards, ConstraintLayout clAwardsHeader,
      ConstraintLayout clBottom, ConstraintLayout clHeader, ConstraintLayout clIntroduce,
      ConstraintLayout clMap, ConstraintLayout clOrganizer, ConstraintLayout clPlayerHeader,
      ConstraintLayout clPlayerMore, ConstraintLayout clPlayers, ConstraintLayout clProcess,
      ConstraintLayout clQQ, ConstraintLayout clQQGroup, ConstraintLayout clResult,
      ConstraintLayout clResultHeader, ConstraintLayout clRules, View fenquLine,
      TextView gotoCommunity, CircleImageView ivOrganizerLogo, RoundedImageView ivPoster,
      ImageView ivStatus, View joinLine, ConstraintLayout layoutTxt, View qqdivider,
      RelativeLayout rlAwards, RelativeLayout rlResult, RecyclerView rvAwards, RecyclerView rvMap,
      RecyclerView rvPlayer, RecyclerView rvProcess, RecyclerView rvResult,
      RoundedImageView signMapImage, RelativeLayout signMapLayout, TextView signMapName,
      SmartRefreshLayout srl, TextView tvApply, TextView tvAwards, TextView tvCopyQQ,
      TextView tvCopyQQGroup, TextView tvCount, TextView tvFenquType, TextView tvIntroduction,
      TextView tvJifen, TextView tvJoinType, TextView tvMatchType, TextView tvNoPlayers,
      TextView tvNum, TextView tvOrganizer, TextView tvProcessTitle, TextView tvQQ,
      TextView tvQQGroup, TextView tvQQGroupName, TextView tvQQName, TextView tvResult,
      TextView tvRules, TextView tvStatus, TextView tvTime, TextView tvTitle, TextView tvWarband,
      TextView tvZhubanfangTitle) {
    // The base constructor runs first and records the binding component, the root view and the
    // local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyStyleLayout = applyStyleLayout;
    this.applyStyleTips = applyStyleTips;
    this.bottomBg = bottomBg;
    this.clAwards = clAwards;
    this.clAwardsHeader = clAwardsHeader;
    this.clBottom = clBottom;
    this.clHeader = clHeader;
    this.clIntroduce = clIntroduce;
    this.clMap = clMap;
    this.clOrganizer = clOrganizer;
    this.clPlayerHeader = clPlayerHeader;
    this.clPlayerMore = clPlayerMore;
    this.clPlayers = clPlayers;
    this.clProcess = clProcess;
    this.clQQ = clQQ;
    this.clQQGroup = clQQGroup;
    this.clResult = clResult;
    this.clResultHeader = clResultHeader;
    this.clRules = clRules;
    this.fenquLine = fenquLine;
    this.gotoCommunity = gotoCommunity;
    this.ivOrganizerLogo = ivOrganizerLogo;
    this.ivPoster = ivPoster;
    this.ivStatus = ivStatus;
    this.joinLine = joinLine;
    this.layoutTxt = layoutTxt;
    this.qqdivider = qqdivider;
    this.rlAwards = rlAwards;
    this.rlResult = rlResult;
    this.rvAwards = rvAwards;
    this.rvMap = rvMap;
    this.rvPlayer = rvPlayer;
    this.rvProcess = rvProcess;
    this.rvResult = rvResult;
    this.signMapImage = signMapImage;
    this.signMapLayout = signMapLayout;
    this.signMapName = signMapName;
    this.srl = srl;
    this.tvApply = tvApply;
    this.tvAwards = tvAwards;
    this.tvCopyQQ = tvCopyQQ;
    this.tvCopyQQGroup = tvCopyQQGroup;
    this.tvCount = tvCount;
    this.tvFenquType = tvFenquType;
    this.tvIntroduction = tvIntroduction;
    this.tvJifen = tvJifen;
    this.tvJoinType = tvJoinType;
    this.tvMatchType = tvMatchType;
    this.tvNoPlayers = tvNoPlayers;
    this.tvNum = tvNum;
    this.tvOrganizer = tvOrganizer;
    this.tvProcessTitle = tvProcessTitle;
    this.tvQQ = tvQQ;
    this.tvQQGroup = tvQQGroup;
    this.tvQQGroupName = tvQQGroupName;
    this.tvQQName = tvQQName;
    this.tvResult = tvResult;
    this.tvRules = tvRules;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWarband = tvWarband;
    this.tvZhubanfangTitle = tvZhubanfangTitle;
  }

  /**
   * Implemented by the subclass, which must store the adapter in mAdapter and schedule a rebind so
   * the lists pick it up.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  /**
   * Returns whatever was last stored, or null if no adapter has been set yet.
   */
  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * The root is used for layout parameters, and is the parent the view is added to when
   * attachToRoot is true; the default binding component is filled in before delegating.
   */
  @NonNull
  public static MatchFragmentPaopaoLeagueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource and builds the matching binding class in one call; the generic
   * type argument only fixes the return type, so the layout must produce this binding type.
   */
  @Deprecated
  @NonNull
  public static MatchFragmentPaopaoLeagueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchFragmentPaopaoLeagueInfoBinding>inflateInternal(inflater, R.layout.match_fragment_paopao_league_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MatchFragmentPaopaoLeagueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchFragmentPaopaoLeagueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root together with false means the caller must add binding.getRoot() to a
    // parent itself.
    return ViewDataBinding.<MatchFragmentPaopaoLeagueInfoBinding>inflateInternal(inflater, R.layout.match_fragment_paopao_league_info, null, false, component);
  }

  /**
   * Use for a view that was inflated from this layout without a binding, for example by a plain
   * LayoutInflater call.
   */
  public static MatchFragmentPaopaoLeagueInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchFragmentPaopaoLeagueInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base method pick the binding class; the cast fails if the view is the
    // root of some other layout.
    return (MatchFragmentPaopaoLeagueInfoBinding)bind(component, view, R.layout.match_fragment_paopao_league_info);
  }
}
