/*
 * Keeps its own copy of the banner list and builds one CENTER_CROP ImageView per page on demand.
 * Each page loads its image and gets a click handler bound to that page's position and banner.
 * init replaces the list and notifies the pager. Because every page reports POSITION_NONE, the
 * pager then discards and rebuilds all pages, so no page keeps a stale banner.
 */
package com.ralrivo.zl.base.widgets.autoviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ralrivo.zl.base.deepLink.InsideLinkUtils;
import com.ralrivo.zl.base.model.HomeBannerBean;
import com.ralrivo.zl.base.utils.ImageLoad;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pages of an {@link AutoScrollViewPager}: one image per banner. A tap tells the listener
 * (e.g. for statistics) and opens the banner's link.
 */
public class BaseViewPagerAdapter extends PagerAdapter {

    private final Context context;
    /**
     * Filled by copying, so later changes to the caller's list don't reach the pager without
     * another init.
     */
    private final List<HomeBannerBean> data = new ArrayList<>();
    private OnAutoViewPagerItemClickListener listener;

    public BaseViewPagerAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the banners. */
    public void init(List<HomeBannerBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<HomeBannerBean> getData() {
        return data;
    }

    public void setListener(OnAutoViewPagerItemClickListener listener) {
        this.listener = listener;
    }

    public OnAutoViewPagerItemClickListener getListener() {
        return listener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so a match means the same
        // object.
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final HomeBannerBean bean = data.get(position);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ImageLoad.INSTANCE.displayImage(context, bean.getImage(), imageView);
        imageView.setOnClickListener(v -> {
            if (listener != null) {
                // The listener hears of the tap before the link is opened. A banner without a link
                // only reports the tap.
                listener.onItemClick(position, bean);
            }
            if (bean.getLink() != null) {
                InsideLinkUtils.INSTANCE.parseIntent(context, bean.getLink());
            }
        });
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the ImageView returned by instantiateItem, so removing it undoes the addView
        // made there.
        container.removeView((View) object);
    }

    public interface OnAutoViewPagerItemClickListener {
        void onItemClick(int position, HomeBannerBean bean);
    }
}
