/*
 * Exposes the views of the community_fragment_main layout as public final fields, from the app bar
 * and collapsing header down to the tab indicator and ViewPager. The static inflate and bind
 * methods come in pairs: the variant without a component fetches
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated variant, which calls into
 * ViewDataBinding with R.layout.community_fragment_main and casts the result to this type. A
 * subclass locates the views and hands them to the protected constructor, which stores them and
 * does nothing else.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrivo.zl.R;
import com.ralrivo.zl.base.widgets.PileLayout;
import com.ralrivo.zl.base.widgets.marqueeview.CustomMarqueeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class CommunityFragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final ImageView bgAvatar;

    @NonNull
    public final CollapsingToolbarLayout collapse;

    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * Bound to the view whose id is iv_back, the one id here not written in camel case.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RoundedImageView ivGameIcon;

    @NonNull
    public final ImageView ivWeekStar;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final LinearLayout llPileLayout;

    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Holds the project's own PileLayout widget from the base widgets package.
     */
    @NonNull
    public final PileLayout pileLayout;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final RelativeLayout rlTab;

    /**
     * Holds a ShadowLayout instance, so code must not assume a RelativeLayout here.
     */
    @NonNull
    public final ShadowLayout rlTop;

    @NonNull
    public final RelativeLayout rlTopic;

    @NonNull
    public final RecyclerView rvTopic;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvChooseGame;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvFollows;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as CustomMarqueeView rather than TextView.
     */
    @NonNull
    public final CustomMarqueeView tvTop;

    @NonNull
    public final ViewPager vpCommunityList;

    /**
     * Order matters: five TextViews, three RelativeLayouts, three ImageViews and two LinearLayouts
     * share types, so a subclass that passes them out of order compiles yet binds fields to the
     * wrong widgets.
     */
    protected CommunityFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appbarLayout, ImageView bgAvatar, CollapsingToolbarLayout collapse
            , CoordinatorLayout coordinator
            , ImageView ivBack, RoundedImageView ivGameIcon, ImageView ivWeekStar, LinearLayout llHeader
            , LinearLayout llPileLayout, MagicIndicator magicIndicator, PileLayout pileLayout
            , RelativeLayout rlHeader, RelativeLayout rlTab, ShadowLayout rlTop, RelativeLayout rlTopic
            , RecyclerView rvTopic, Toolbar toolbar, TextView tvChooseGame, TextView tvFollow
            , TextView tvFollows, TextView tvGameName, TextView tvTitle, CustomMarqueeView tvTop
            , ViewPager vpCommunityList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.bgAvatar = bgAvatar;
        this.collapse = collapse;
        this.coordinator = coordinator;
        this.ivBack = ivBack;
        this.ivGameIcon = ivGameIcon;
        this.ivWeekStar = ivWeekStar;
        this.llHeader = llHeader;
        this.llPileLayout = llPileLayout;
        this.magicIndicator = magicIndicator;
        this.pileLayout = pileLayout;
        this.rlHeader = rlHeader;
        this.rlTab = rlTab;
        this.rlTop = rlTop;
        this.rlTopic = rlTopic;
        this.rvTopic = rvTopic;
        this.toolbar = toolbar;
        this.tvChooseGame = tvChooseGame;
        this.tvFollow = tvFollow;
        this.tvFollows = tvFollows;
        this.tvGameName = tvGameName;
        this.tvTitle = tvTitle;
        this.tvTop = tvTop;
        this.vpCommunityList = vpCommunityList;
    }

    @NonNull
    public static CommunityFragmentMainBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot true adds the tree to root, false uses root only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityFragmentMainBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates community_fragment_main and casts, relying on that layout's binding being a
        // subclass of this type.
        return (CommunityFragmentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.community_fragment_main
                , root, attachToRoot, component);
    }

    @NonNull
    public static CommunityFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityFragmentMainBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // A null parent and false attach return a detached tree with no parent layout parameters.
        return (CommunityFragmentMainBinding)ViewDataBinding.inflateInternal(inflater
                , R.layout.community_fragment_main, null, false, component);
    }

    public static CommunityFragmentMainBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityFragmentMainBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from community_fragment_main.
        return (CommunityFragmentMainBinding)bind(component, view, R.layout.community_fragment_main);
    }
}
