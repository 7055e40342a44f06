/*
 * Navigation header of a game topic page: an image, an icon and a post count, all strings with
 * plain getters and setters.
 */
package com.ralrivo.zl.base.model;

public class CommunityGameTopicDetailHeaderBean {
    private String nav_image;
    private String nav_icon;
    /**
     * The count is kept as text and is never parsed here.
     */
    private String nav_posts_count;

    public String getNav_image() {
        return nav_image;
    }

    public void setNav_image(String nav_image) {
        this.nav_image = nav_image;
    }

    public String getNav_icon() {
        return nav_icon;
    }

    public void setNav_icon(String nav_icon) {
        this.nav_icon = nav_icon;
    }

    public String getNav_posts_count() {
        return nav_posts_count;
    }

    public void setNav_posts_count(String nav_posts_count) {
        this.nav_posts_count = nav_posts_count;
    }

}
