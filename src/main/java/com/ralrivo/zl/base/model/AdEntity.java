/*
 * Holds a list of ads, each with an id, an image and a LinkBean for where it leads, using plain
 * getters and setters with no checks.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class AdEntity {
    /**
     * Null until setAds runs; getAds returns this same list, not a copy.
     */
    private List<AdsBean> ads;

    public List<AdsBean> getAds() {
        return ads;
    }

    public void setAds(List<AdsBean> ads) {
        this.ads = ads;
    }

    public static class AdsBean {
        private String id;
        private String image;
        private LinkBean link;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public LinkBean getLink() {
            return link;
        }

        public void setLink(LinkBean link) {
            this.link = link;
        }

    }
}
