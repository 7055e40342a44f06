/*
 * Holds typed references to the views of the match_fragment_bs_league_info layout plus one
 * bindable RecyclerView adapter, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Overloads without a component argument forward
 * DataBindingUtil's default component to the overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The constructor
 * receives every view already located and stores each in a final field, so callers read views
 * through fields instead of looking them up. Storing the adapter is left to the concrete subclass
 * through the abstract setAdapter, and getAdapter reads the protected field that subclass writes.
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
 * Abstract because the layout-specific wiring (dirty tracking, pushing the adapter into views) is
 * supplied by a subclass; callers obtain instances only through the static inflate and bind
 * methods, which are typed to this class.
 */
public abstract class MatchFragmentBsLeagueInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so the reference never changes for
   * the life of the binding, although the view it points to stays mutable.
   */
  @NonNull
  public final LinearLayout applyStyleLayout;

  @NonNull
  public final TextView applyStyleTips;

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
  public final ImageView mapIcon;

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
  public final ConstraintLayout signMapLayout;

  @NonNull
  public final TextView signMapName;

  /**
   * Pull-to-refresh container from the SmartRefresh library, exposed so the owner can attach
   * refresh and load-more listeners to it.
   */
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

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The view
   * arguments are matched to fields purely by position at the call site, so swapping two arguments
   * of the same type, such as two TextViews, would compile yet bind the wrong view to a field.
   */
  protected MatchFragmentBsLeagueInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout applyStyleLayout, TextView applyStyleTips,
      ConstraintLayout clAwards, ConstraintLayout clAwardsHeader, ConstraintLayout clBottom,
      ConstraintLayout clHeader, ConstraintLayout clIntroduce, ConstraintLayout clMap,
      ConstraintLayout clOrganizer, ConstraintLayout clPlayerHeader, ConstraintLayout clPlayerMore,
      ConstraintLayout clPlayers, ConstraintLayout clProcess, ConstraintLayout clQQ,
      ConstraintLayout clQQGroup, ConstraintLayout clResult, ConstraintLayout clResultHeader,
      ConstraintLayout clRules, TextView gotoCommunity, CircleImageView ivOrganizerLogo,
      RoundedImageView ivPoster, ImageView ivStatus, View joinLine, ConstraintLayout layoutTxt,
      ImageView mapIcon, View qqdivider, RelativeLayout rlAwards, RelativeLayout rlResult,
      RecyclerView rvAwards, RecyclerView rvMap, RecyclerView rvPlayer, RecyclerView rvProcess,
      RecyclerView rvResult, RoundedImageView signMapImage, ConstraintLayout signMapLayout,
      TextView signMapName, SmartRefreshLayout srl, TextView tvApply, TextView tvAwards,
      TextView tvCopyQQ, TextView tvCopyQQGroup, TextView tvCount, TextView tvIntroduction,
      TextView tvJifen, TextView tvJoinType, TextView tvMatchType, TextView tvNoPlayers,
      TextView tvNum, TextView tvOrganizer, TextView tvProcessTitle, TextView tvQQ,
      TextView tvQQGroup, TextView tvQQGroupName, TextView tvQQName, TextView tvResult,
      TextView tvRules, TextView tvStatus, TextView tvTime, TextView tvTitle, TextView tvWarband,
      TextView tvZhubanfangTitle) {
    // Java requires this call first; it gives ViewDataBinding the root view and component before
    // any field below is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyStyleLayout = applyStyleLayout;
    this.applyStyleTips = applyStyleTips;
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
    this.gotoCommunity = gotoCommunity;
    this.ivOrganizerLogo = ivOrganizerLogo;
    this.ivPoster = ivPoster;
    this.ivStatus = ivStatus;
    this.joinLine = joinLine;
    this.layoutTxt = layoutTxt;
    this.mapIcon = mapIcon;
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
   * The subclass stores the value in mAdapter, marks it dirty and schedules a rebind; null is
   * accepted and is pushed to the views like any other value on the next bind.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  /**
   * Returns null if setAdapter has never been called, since nothing else assigns mAdapter.
   */
  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static MatchFragmentBsLeagueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MatchFragmentBsLeagueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false means the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.match_fragment_bs_league_info, null, false, component);
  }

  /**
   * Standard LayoutInflater rule: with attachToParent true the root is added to parent; with
   * false, parent is used only to build the root's layout params.
   */
  @NonNull
  public static MatchFragmentBsLeagueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MatchFragmentBsLeagueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument fixes the generic return of inflateInternal to this binding type,
    // so no cast is needed.
    return ViewDataBinding.<MatchFragmentBsLeagueInfoBinding>inflateInternal(inflater, R.layout.match_fragment_bs_league_info, parent, attachToParent, component);
  }

  /**
   * Used when the view was inflated elsewhere; the view must come from
   * match_fragment_bs_league_info, because this layout id is what is passed on below.
   */
  public static MatchFragmentBsLeagueInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MatchFragmentBsLeagueInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding's static bind, which uses it to pick the matching
    // binding class for the view.
    return (MatchFragmentBsLeagueInfoBinding)bind(component, view, R.layout.match_fragment_bs_league_info);
  }
}
