/*
 * Holds the header data for one community page: an id and name, three icon strings, two counters,
 * several image and link strings, a list of avatar strings and a follow flag. The accessors only
 * read and write fields. Getters return stored references unchanged, so changing the avatars list
 * returned by getAvatars changes this bean's list.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class CommunityGameDetailHeaderBean {
    private String id;
    private String name;
    /**
     * Three separate icon strings are kept side by side; nothing here picks one over another, so
     * the caller chooses which to show.
     */
    private String community_icon;
    private String community_icon_selective;
    private String community_icon_selective_inverse;
    /**
     * Both counters are primitive ints, so they read as 0 rather than null when never set.
     */
    private int followed_count;
    private int posts_count;
    private String small_img;
    private String link_url;
    private String order_color_img;
    private String order_gray_img;

    /**
     * Stored as given, so it may be null or empty and callers must check before indexing into it.
     */
    private List<String> avatars;


    /**
     * A boolean field named is_follow gives the accessor pair isIs_follow and setIs_follow.
     */
    private boolean is_follow;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public int getPosts_count() {
        return posts_count;
    }

    public void setPosts_count(int posts_count) {
        this.posts_count = posts_count;
    }

    public int getFollowed_count() {
        return followed_count;
    }

    public void setFollowed_count(int followed_count) {
        this.followed_count = followed_count;
    }

    public String getSmall_img() {
        return small_img;
    }

    public void setSmall_img(String small_img) {
        this.small_img = small_img;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getOrder_color_img() {
        return order_color_img;
    }

    public void setOrder_color_img(String order_color_img) {
        this.order_color_img = order_color_img;
    }

    public String getOrder_gray_img() {
        return order_gray_img;
    }

    public void setOrder_gray_img(String order_gray_img) {
        this.order_gray_img = order_gray_img;
    }

    public String getCommunity_icon() {
        return community_icon;
    }

    public void setCommunity_icon(String community_icon) {
        this.community_icon = community_icon;
    }

    public String getCommunity_icon_selective() {
        return community_icon_selective;
    }

    public void setCommunity_icon_selective(String community_icon_selective) {
        this.community_icon_selective = community_icon_selective;
    }

    public String getCommunity_icon_selective_inverse() {
        return community_icon_selective_inverse;
    }

    public void setCommunity_icon_selective_inverse(String community_icon_selective_inverse) {
        this.community_icon_selective_inverse = community_icon_selective_inverse;
    }

    public List<String> getAvatars() {
        return avatars;
    }

    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
    }
}
