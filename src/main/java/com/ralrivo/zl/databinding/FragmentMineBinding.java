/*
 * Gives the profile screen typed access to 32 views from fragment_mine, including a toolbar, a
 * SmartRefreshLayout, an ObservableScrollView, a RecyclerView and many TextView, ImageView and
 * LinearLayout views. Each is a public final field that the protected constructor assigns once,
 * using views the subclass has pulled out of the inflated tree. The static inflate overloads reach
 * inflateInternal with fragment_mine, and the bind overloads attach to a view that already exists.
 * The forms without a component use DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivo.zl.R;
import com.ralrivo.zl.base.widgets.ObservableScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adBanner;

  @NonNull
  public final TextView btnCardManager;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final LinearLayout imageTagLayout;

  @NonNull
  public final LinearLayout infoCard;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView loginStr;

  @NonNull
  public final TextView myMatch;

  @NonNull
  public final TextView myTeam;

  @NonNull
  public final LinearLayout pointShopLayout;

  @NonNull
  public final LinearLayout pointTaskLayout;

  @NonNull
  public final TextView rtvPoint;

  @NonNull
  public final LinearLayout ruzhiLayout;

  @NonNull
  public final RecyclerView rvData;

  /**
   * ObservableScrollView is a widget from this app's base package; its class in fragment_mine must
   * match this field type, or the subclass cast fails when the binding is built.
   */
  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tagStr;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMyColletion;

  @NonNull
  public final TextView tvMyPointAsk;

  @NonNull
  public final TextView tvMyPost;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRuzhu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final LinearLayout zanLayout;

  /**
   * The 32 view arguments follow the alphabetical field order, not the order of the views in the
   * layout. Many of them share the type TextView or LinearLayout, so a caller that swaps two of
   * them still compiles but points a field at the wrong view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adBanner, TextView btnCardManager, LinearLayout fansLayout, LinearLayout followLayout, ImageView imageTag, LinearLayout imageTagLayout, LinearLayout infoCard, ImageView ivAvatar, ImageView ivSetting, LinearLayout llHeader, TextView loginStr, TextView myMatch, TextView myTeam, LinearLayout pointShopLayout, LinearLayout pointTaskLayout, TextView rtvPoint, LinearLayout ruzhiLayout, RecyclerView rvData, ObservableScrollView scrollview, SmartRefreshLayout srl, TextView tagStr, LinearLayout toolbar, TextView tvFans, TextView tvFollow, TextView tvMyColletion, TextView tvMyPointAsk, TextView tvMyPost, TextView tvNickname, TextView tvRuzhu, TextView tvTitle, TextView tvZan, LinearLayout zanLayout) {
    // _localFieldCount is the number of observable fields the base class tracks, and
    // FragmentMineBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.btnCardManager = btnCardManager;
    this.fansLayout = fansLayout;
    this.followLayout = followLayout;
    this.imageTag = imageTag;
    this.imageTagLayout = imageTagLayout;
    this.infoCard = infoCard;
    this.ivAvatar = ivAvatar;
    this.ivSetting = ivSetting;
    this.llHeader = llHeader;
    this.loginStr = loginStr;
    this.myMatch = myMatch;
    this.myTeam = myTeam;
    this.pointShopLayout = pointShopLayout;
    this.pointTaskLayout = pointTaskLayout;
    this.rtvPoint = rtvPoint;
    this.ruzhiLayout = ruzhiLayout;
    this.rvData = rvData;
    this.scrollview = scrollview;
    this.srl = srl;
    this.tagStr = tagStr;
    this.toolbar = toolbar;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvMyColletion = tvMyColletion;
    this.tvMyPointAsk = tvMyPointAsk;
    this.tvMyPost = tvMyPost;
    this.tvNickname = tvNickname;
    this.tvRuzhu = tvRuzhu;
    this.tvTitle = tvTitle;
    this.tvZan = tvZan;
    this.zanLayout = zanLayout;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes the default-component path through the deprecated overload, so both share one call
    // into inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, while false only borrows root's layout
    // parameters; inside a fragment's onCreateView false is the usual choice, because the
    // container adds the view itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view has no parent, so whoever calls this must add it to a container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated some other way, with fragment_mine choosing the binding
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library creates for this view, and the result
    // is then cast to FragmentMineBinding.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
