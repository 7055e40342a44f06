/*
 * Holds typed references to the thirty-five views of the personal_fragment_main layout. It also
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding, which builds the concrete subclass. That
 * subclass looks the views up once and passes them to the protected constructor, so each public
 * field is fixed for the life of the binding. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil's default component to their deprecated counterparts.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrivo.zl.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class PersonalFragmentMainBinding extends ViewDataBinding {

  /**
   * Filled from slot 19 of the array the subclass maps from the view tree. Every field below is
   * filled the same way from its own slot and is never reassigned.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Slot 2 of the mapped array.
   */
  @NonNull
  public final ImageView bgAvatar;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clTitle1;

  @NonNull
  public final CollapsingToolbarLayout collapse;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RoundedImageView imageTag;

  /**
   * ivAvatar comes from slot 4 and ivAvatar1 from slot 26, so they are two different views of the
   * same type.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivAvatar1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFollowAdd;

  @NonNull
  public final ImageView ivFollowAdd1;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFollow1;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RelativeLayout tagLayout;

  @NonNull
  public final TextView tagStr;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollow1;

  @NonNull
  public final TextView tvFollows;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvZans;

  @NonNull
  public final View viewHeader;

  @NonNull
  public final ViewPager vpCommunityList;

  /**
   * Stores each passed view in the field of the same name. The argument order must match the order
   * in which the subclass casts its array slots, because many neighbouring parameters share a type
   * and a swap would compile but wire the wrong view.
   */
  protected PersonalFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView bgAvatar, ConstraintLayout clHeader,
      ConstraintLayout clTitle1, CollapsingToolbarLayout collapse, ConstraintLayout constraintLayout,
      CoordinatorLayout coordinator, RoundedImageView imageTag, RoundedImageView ivAvatar,
      RoundedImageView ivAvatar1, ImageView ivBack, ImageView ivFollowAdd, ImageView ivFollowAdd1,
      ImageView ivMore, LinearLayout llDate, LinearLayout llFollow, LinearLayout llFollow1,
      MagicIndicator magicIndicator, RelativeLayout rlEdit, RelativeLayout rlTab,
      RelativeLayout tagLayout, TextView tagStr, Toolbar toolbar, TextView tvChat, TextView tvDate,
      TextView tvEdit, TextView tvFans, TextView tvFollow, TextView tvFollow1, TextView tvFollows,
      TextView tvName, TextView tvName1, TextView tvZans, View viewHeader, ViewPager vpCommunityList) {
    // The base class keeps the component, the root view and the number of observed local fields,
    // which the subclass passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.bgAvatar = bgAvatar;
    this.clHeader = clHeader;
    this.clTitle1 = clTitle1;
    this.collapse = collapse;
    this.constraintLayout = constraintLayout;
    this.coordinator = coordinator;
    this.imageTag = imageTag;
    this.ivAvatar = ivAvatar;
    this.ivAvatar1 = ivAvatar1;
    this.ivBack = ivBack;
    this.ivFollowAdd = ivFollowAdd;
    this.ivFollowAdd1 = ivFollowAdd1;
    this.ivMore = ivMore;
    this.llDate = llDate;
    this.llFollow = llFollow;
    this.llFollow1 = llFollow1;
    this.magicIndicator = magicIndicator;
    this.rlEdit = rlEdit;
    this.rlTab = rlTab;
    this.tagLayout = tagLayout;
    this.tagStr = tagStr;
    this.toolbar = toolbar;
    this.tvChat = tvChat;
    this.tvDate = tvDate;
    this.tvEdit = tvEdit;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFollow1 = tvFollow1;
    this.tvFollows = tvFollows;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvZans = tvZans;
    this.viewHeader = viewHeader;
    this.vpCommunityList = vpCommunityList;
  }

  /**
   * Inflates with an optional parent. When attachToRoot is false the parent only supplies layout
   * parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static PersonalFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PersonalFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.personal_fragment_main and builds the matching binding,
    // returning it typed without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_fragment_main, root, attachToRoot, component);
  }

  /**
   * Builds the layout with no parent. For example, inflate(inflater) calls inflate(inflater,
   * default component), which passes null and false to inflateInternal, so the caller must add the
   * returned root to a hierarchy itself.
   */
  @NonNull
  public static PersonalFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PersonalFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_fragment_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static PersonalFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static PersonalFragmentMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, hence the cast.
    return (PersonalFragmentMainBinding)bind(component, view, R.layout.personal_fragment_main);
  }
}
