/*
 * Groups the top area of the community square into one image banner and a list of text banners,
 * each pairing its content with a LinkBean. Accessors store and return the same references they
 * are given, with no copying.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class CommunitySquareTopBannerBean {
    private ImageBannerBean image_banner;
    /**
     * Null until set, so a missing list and an empty list are different states for callers.
     */
    private List<TextBannersBean> text_banners;

    public ImageBannerBean getImage_banner() {
        return image_banner;
    }

    public void setImage_banner(ImageBannerBean image_banner) {
        this.image_banner = image_banner;
    }

    public List<TextBannersBean> getText_banners() {
        return text_banners;
    }

    public void setText_banners(List<TextBannersBean> text_banners) {
        this.text_banners = text_banners;
    }

    /**
     * Picture banner made of an image string plus the LinkBean it carries.
     */
    public static class ImageBannerBean {
        private String image;
        private LinkBean link;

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

    /**
     * Text banner: a title string plus its own LinkBean.
     */
    public static class TextBannersBean {
        private String title;
        private LinkBean link;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public LinkBean getLink() {
            return link;
        }

        public void setLink(LinkBean link) {
            this.link = link;
        }

    }
}
