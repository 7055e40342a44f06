/*
 * Wraps the list of HomeBannerBean banners; the list is null until set and returned without
 * copying.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class MatchBannerEntity {
    private List<HomeBannerBean> banners;

    public List<HomeBannerBean> getBanners() {
        return banners;
    }

    public void setBanners(List<HomeBannerBean> banners) {
        this.banners = banners;
    }

}
