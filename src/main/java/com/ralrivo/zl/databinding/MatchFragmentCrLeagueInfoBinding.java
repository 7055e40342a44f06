/*
 * Holds typed references to the views of the match_fragment_cr_league_info layout, plus one
 * bindable RecyclerView adapter. Callers get an instance only through the static inflate or bind
 * methods, which hand this layout id to ViewDataBinding's inflateInternal or bind. The concrete
 * subclass resolves the views and passes them into the protected constructor, which fills the
 * final fields once. The subclass also implements setAdapter. The adapter kept in mAdapter is
 * returned by getAdapter, and on the next rebind it is applied to the RecyclerViews.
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

public abstract class MatchFragmentCrLeagueInfoBinding extends ViewDataBinding {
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
  public final LinearLayout layoutTxt;

  @NonNull
  public final View qqdivider;

  @NonNull
  public final RelativeLayout rlAwards;

  @NonNull
  public final RelativeLayout rlResult;

  /**
   * rvAwards, rvPlayer, rvProcess and rvResult all receive the same adapter instance from mAdapter
   * when bindings execute, so a single setAdapter call affects all four lists.
   */
  @NonNull
  public final RecyclerView rvAwards;

  @NonNull
  public final RecyclerView rvPlayer;

  @NonNull
  public final RecyclerView rvProcess;

  @NonNull
  public final RecyclerView rvResult;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library. This binding wires no refresh
   * listener itself, so any listener has to be attached by the code that owns the binding.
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

  /**
   * Backing value for the bindable adapter variable. It is null until setAdapter is first called.
   * It is written only by the subclass's setAdapter and read by getAdapter and by executeBindings.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Receives every view already cast to its type. The parameters are taken strictly by position,
   * so the subclass must pass its binding slots in exactly this order. Swapping two views of the
   * same type would compile but would attach the wrong view to a field. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected MatchFragmentCrLeagueInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout applyStyleLayout, TextView applyStyleTips,
      ConstraintLayout clAwards, ConstraintLayout clAwardsHeader, ConstraintLayout clBottom,
      ConstraintLayout clHeader, ConstraintLayout clIntroduce, ConstraintLayout clOrganizer,
      ConstraintLayout clPlayerHeader, ConstraintLayout clPlayerMore, ConstraintLayout clPlayers,
      ConstraintLayout clProcess, ConstraintLayout clQQ, ConstraintLayout clQQGroup,
      ConstraintLayout clResult, ConstraintLayout clResultHeader, ConstraintLayout clRules,
      TextView gotoCommunity, CircleImageView ivOrganizerLogo, RoundedImageView ivPoster,
      ImageView ivStatus, LinearLayout layoutTxt, View qqdivider, RelativeLayout rlAwards,
      RelativeLayout rlResult, RecyclerView rvAwards, RecyclerView rvPlayer,
      RecyclerView rvProcess, RecyclerView rvResult, SmartRefreshLayout srl, TextView tvApply,
      TextView tvAwards, TextView tvCopyQQ, TextView tvCopyQQGroup, TextView tvCount,
      TextView tvIntroduction, TextView tvJifen, TextView tvJoinType, TextView tvMatchType,
      TextView tvNoPlayers, TextView tvNum, TextView tvOrganizer, TextView tvProcessTitle,
      TextView tvQQ, TextView tvQQGroup, TextView tvQQGroupName, TextView tvQQName,
      TextView tvResult, TextView tvRules, TextView tvStatus, TextView tvTime, TextView tvTitle,
      TextView tvWarband, TextView tvZhubanfangTitle) {
    // The superclass must be initialised before any field is assigned, because it stores the root
    // view and the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyStyleLayout = applyStyleLayout;
    this.applyStyleTips = applyStyleTips;
    this.clAwards = clAwards;
    this.clAwardsHeader = clAwardsHeader;
    this.clBottom = clBottom;
    this.clHeader = clHeader;
    this.clIntroduce = clIntroduce;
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
    this.layoutTxt = layoutTxt;
    this.qqdivider = qqdivider;
    this.rlAwards = rlAwards;
    this.rlResult = rlResult;
    this.rvAwards = rvAwards;
    this.rvPlayer = rvPlayer;
    this.rvProcess = rvProcess;
    this.rvResult = rvResult;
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
   * Implementations store the adapter, mark it dirty and schedule a rebind. The adapter reaches
   * the RecyclerViews only when bindings execute, not during this call.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  /**
   * Returns whatever setAdapter last stored, including null, without triggering any binding.
   */
  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated layout is added to
   * root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static MatchFragmentCrLeagueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component. It is the overload the other inflate
   * variants end up calling when they attach to a parent.
   */
  @NonNull
  @Deprecated
  public static MatchFragmentCrLeagueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchFragmentCrLeagueInfoBinding>inflateInternal(inflater, R.layout.match_fragment_cr_league_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout parameters declared on the layout's root element are
   * not resolved against any container.
   */
  @NonNull
  public static MatchFragmentCrLeagueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false to inflateInternal, so the returned root view is
   * detached until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static MatchFragmentCrLeagueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchFragmentCrLeagueInfoBinding>inflateInternal(inflater, R.layout.match_fragment_cr_league_info, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated, which must be the root of this layout, using
   * the default component.
   */
  public static MatchFragmentCrLeagueInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchFragmentCrLeagueInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type. A view inflated
    // from a different layout cannot yield a binding of this class.
    return (MatchFragmentCrLeagueInfoBinding)bind(component, view, R.layout.match_fragment_cr_league_info);
  }
}
