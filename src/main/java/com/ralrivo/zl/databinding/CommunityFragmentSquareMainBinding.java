/*
 * Exposes the views of community_fragment_square_main as public final fields and offers the same
 * inflate and bind entry points as the other bindings here. Each overload without a component
 * fetches DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin, which
 * inflates or binds R.layout.community_fragment_square_main through ViewDataBinding and casts the
 * result. A subclass finds the views and passes them to the protected constructor, which only
 * stores them in the fields below.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.ralrivo.zl.R;
import com.ralrivo.zl.base.widgets.marqueeview.CustomMarqueeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class CommunityFragmentSquareMainBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapse;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ImageView ivLogo;

    /**
     * A TextView, not an ImageView, so image-setting calls do not apply to it.
     */
    @NonNull
    public final TextView ivMore;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final RelativeLayout rlTab;

    /**
     * Holds a ShadowLayout, not a RelativeLayout.
     */
    @NonNull
    public final ShadowLayout rlTop;

    @NonNull
    public final RecyclerView rvTopGame;

    /**
     * Typed as CustomMarqueeView rather than TextView.
     */
    @NonNull
    public final CustomMarqueeView tvTop;

    @NonNull
    public final ViewPager vpCommunityList;

    /**
     * Views must arrive in exactly this parameter order; each is stored unchanged in the field of
     * the same name.
     */
    protected CommunityFragmentSquareMainBinding(Object _bindingComponent, View _root
            , int _localFieldCount, AppBarLayout appbarLayout, CollapsingToolbarLayout collapse
            , CoordinatorLayout coordinator, ImageView ivLogo, TextView ivMore, LinearLayout llHeader
            , MagicIndicator magicIndicator, RelativeLayout rlTab, ShadowLayout rlTop
            , RecyclerView rvTopGame, CustomMarqueeView tvTop, ViewPager vpCommunityList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.collapse = collapse;
        this.coordinator = coordinator;
        this.ivLogo = ivLogo;
        this.ivMore = ivMore;
        this.llHeader = llHeader;
        this.magicIndicator = magicIndicator;
        this.rlTab = rlTab;
        this.rlTop = rlTop;
        this.rvTopGame = rvTopGame;
        this.tvTop = tvTop;
        this.vpCommunityList = vpCommunityList;
    }

    @NonNull
    public static CommunityFragmentSquareMainBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot true adds the tree to root, false uses root only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityFragmentSquareMainBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for this layout id being a subclass of this type.
        return (CommunityFragmentSquareMainBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.community_fragment_square_main, root, attachToRoot, component);
    }

    @NonNull
    public static CommunityFragmentSquareMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityFragmentSquareMainBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree whose root gets no parent
        // layout parameters.
        return (CommunityFragmentSquareMainBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.community_fragment_square_main, null, false, component);
    }

    public static CommunityFragmentSquareMainBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityFragmentSquareMainBinding bind(@NonNull View view
            , @Nullable Object component) {
        // The cast holds only for a view inflated from community_fragment_square_main.
        return (CommunityFragmentSquareMainBinding)bind(component, view, R.layout.community_fragment_square_main);
    }
}
