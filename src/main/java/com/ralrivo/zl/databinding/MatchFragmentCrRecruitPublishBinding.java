/*
 * Holds typed references to sixteen views of the recruit-publish fragment layout. These are the
 * same fields as the recruit-edit binding plus tvCrTribeMine. Static inflate methods build
 * R.layout.match_fragment_cr_recruit_publish, and static bind methods wrap a view already inflated
 * from it. The overloads without a component call the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Every field is set once by the protected constructor,
 * which a concrete subclass calls with views it has already cast.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;

public abstract class MatchFragmentCrRecruitPublishBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText edtMinClanWarWinNum;

  @NonNull
  public final EditText edtMinClanWarWinPercent;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final ImageView ivTribe;

  @NonNull
  public final LinearLayout llCardLevel;

  @NonNull
  public final LinearLayout llExpLevel;

  @NonNull
  public final LinearLayout llMinTrophy;

  @NonNull
  public final TextView tvCrTribeChange;

  @NonNull
  public final TextView tvCrTribeMine;

  @NonNull
  public final TextView tvCrTribeName;

  @NonNull
  public final TextView tvExpLevel;

  @NonNull
  public final TextView tvMinCardLevel;

  @NonNull
  public final TextView tvMinTrophy;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTrophy;

  /**
   * Parameters are ordered alphabetically by field name, with tvCrTribeMine between
   * tvCrTribeChange and tvCrTribeName. A subclass must keep this exact order, because a swap
   * between two TextViews would compile and misassign fields.
   */
  protected MatchFragmentCrRecruitPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNext, EditText edtMinClanWarWinNum, EditText edtMinClanWarWinPercent, EditText edtNote, ImageView ivTribe, LinearLayout llCardLevel, LinearLayout llExpLevel, LinearLayout llMinTrophy, TextView tvCrTribeChange, TextView tvCrTribeMine, TextView tvCrTribeName, TextView tvExpLevel, TextView tvMinCardLevel, TextView tvMinTrophy, TextView tvTips, TextView tvTrophy) {
    // _localFieldCount is the number of observed fields the base class registers listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtMinClanWarWinNum = edtMinClanWarWinNum;
    this.edtMinClanWarWinPercent = edtMinClanWarWinPercent;
    this.edtNote = edtNote;
    this.ivTribe = ivTribe;
    this.llCardLevel = llCardLevel;
    this.llExpLevel = llExpLevel;
    this.llMinTrophy = llMinTrophy;
    this.tvCrTribeChange = tvCrTribeChange;
    this.tvCrTribeMine = tvCrTribeMine;
    this.tvCrTribeName = tvCrTribeName;
    this.tvExpLevel = tvExpLevel;
    this.tvMinCardLevel = tvMinCardLevel;
    this.tvMinTrophy = tvMinTrophy;
    this.tvTips = tvTips;
    this.tvTrophy = tvTrophy;
  }

  /**
   * If attachToRoot is true the layout is added to root. Otherwise root, which may be null, only
   * provides layout parameters.
   */
  @NonNull
  public static MatchFragmentCrRecruitPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards this layout's id and the caller's component to inflateInternal and returns the
   * binding as this type.
   */
  @NonNull
  @Deprecated
  public static MatchFragmentCrRecruitPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchFragmentCrRecruitPublishBinding>inflateInternal(inflater, R.layout.match_fragment_cr_recruit_publish, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * somewhere.
   */
  @NonNull
  public static MatchFragmentCrRecruitPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchFragmentCrRecruitPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated tree detached, with no parent layout parameters.
    return ViewDataBinding.<MatchFragmentCrRecruitPublishBinding>inflateInternal(inflater, R.layout.match_fragment_cr_recruit_publish, null, false, component);
  }

  /**
   * Wraps a view previously inflated from this layout, using the default component.
   */
  public static MatchFragmentCrRecruitPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchFragmentCrRecruitPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind produces a binding for this layout id, which the cast narrows to this type.
    return (MatchFragmentCrRecruitPublishBinding)bind(component, view, R.layout.match_fragment_cr_recruit_publish);
  }
}
