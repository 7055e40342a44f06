/*
 * Exposes the views of the match_fragment_autochess layout as public final fields and offers
 * static factories that either inflate that layout or wrap a view tree that already holds it. Each
 * inflate or bind call passes the layout's resource id to the ViewDataBinding helpers, which build
 * the concrete subclass and hand the views it finds to the protected constructor below. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(), so callers normally
 * use inflate(inflater, root, attachToRoot), inflate(inflater) or bind(view).
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrivo.zl.R;
import com.ralrivo.zl.base.widgets.autoviewpager.AutoScrollViewPager;
import com.ralrivo.zl.component.jsbridge.BridgeWebView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come from a concrete subclass, reached through the static factories at
 * the bottom of this class.
 */
public abstract class MatchFragmentAutochessBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor and, being final, cannot be
   * replaced later, so callers may hold these references for the binding's whole life.
   */
  @NonNull
  public final RoundedImageView bgAutochess;

  @NonNull
  public final ConstraintLayout clEntry;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clWebview;

  @NonNull
  public final CircleImageView ivAutochess;

  @NonNull
  public final LinearLayout rlJoin;

  @NonNull
  public final RelativeLayout rlNearest;

  @NonNull
  public final LinearLayout rlOngoing;

  @NonNull
  public final LinearLayout rlOnline;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlSchedule;

  @NonNull
  public final RelativeLayout rlTeam;

  @NonNull
  public final RecyclerView rvNearest;

  @NonNull
  public final RecyclerView rvRecommened;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMatching;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMyTeam;

  @NonNull
  public final TextView tvOngoing;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final AutoScrollViewPager vpBanner;

  @NonNull
  public final BridgeWebView webview;

  /**
   * Receives every view already cast to its type. The parameter order must match the order the
   * subclass passes its array slots, because runs of same-typed views such as the RelativeLayouts
   * and TextViews would swap silently if reordered. _localFieldCount is the number of observable
   * fields the binding tracks and goes straight to the superclass.
   */
  protected MatchFragmentAutochessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView bgAutochess, ConstraintLayout clEntry, ConstraintLayout clTitle,
      ConstraintLayout clWebview, CircleImageView ivAutochess, LinearLayout rlJoin,
      RelativeLayout rlNearest, LinearLayout rlOngoing, LinearLayout rlOnline,
      RelativeLayout rlRecord, RelativeLayout rlSchedule, RelativeLayout rlTeam,
      RecyclerView rvNearest, RecyclerView rvRecommened, SmartRefreshLayout srl, TextView tvJoin,
      TextView tvMatching, TextView tvMore, TextView tvMyTeam, TextView tvOngoing,
      TextView tvOnline, TextView tvType, AutoScrollViewPager vpBanner, BridgeWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAutochess = bgAutochess;
    this.clEntry = clEntry;
    this.clTitle = clTitle;
    this.clWebview = clWebview;
    this.ivAutochess = ivAutochess;
    this.rlJoin = rlJoin;
    this.rlNearest = rlNearest;
    this.rlOngoing = rlOngoing;
    this.rlOnline = rlOnline;
    this.rlRecord = rlRecord;
    this.rlSchedule = rlSchedule;
    this.rlTeam = rlTeam;
    this.rvNearest = rvNearest;
    this.rvRecommened = rvRecommened;
    this.srl = srl;
    this.tvJoin = tvJoin;
    this.tvMatching = tvMatching;
    this.tvMore = tvMore;
    this.tvMyTeam = tvMyTeam;
    this.tvOngoing = tvOngoing;
    this.tvOnline = tvOnline;
    this.tvType = tvType;
    this.vpBanner = vpBanner;
    this.webview = webview;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned binding's root view to a parent itself.
   */
  @NonNull
  public static MatchFragmentAutochessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; inflateInternal inflates
   * R.layout.match_fragment_autochess and returns the binding attached to it.
   */
  @Deprecated
  @NonNull
  public static MatchFragmentAutochessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchFragmentAutochessBinding>inflateInternal(inflater, R.layout.match_fragment_autochess, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied to the root view.
   */
  @NonNull
  public static MatchFragmentAutochessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchFragmentAutochessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchFragmentAutochessBinding>inflateInternal(inflater, R.layout.match_fragment_autochess, null, false, component);
  }

  /**
   * Use when the hierarchy was inflated elsewhere; the view must be the root of a
   * match_fragment_autochess tree for the cast below to hold.
   */
  public static MatchFragmentAutochessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchFragmentAutochessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the helper builds the binding class registered for the given layout
    // id.
    return (MatchFragmentAutochessBinding)bind(component, view, R.layout.match_fragment_autochess);
  }
}
