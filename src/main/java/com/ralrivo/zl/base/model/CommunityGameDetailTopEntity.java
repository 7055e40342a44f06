/*
 * Header data of a game's community page: id, name, a colour image, follow state, follower and
 * post counts, a weekly flag, avatars, a top list of posts (TopBean) and topics (TopicsBean). Each
 * nested class keeps only an id and a title or name.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class CommunityGameDetailTopEntity {
    private String id;
    private String name;
    private String order_color_img;
    /**
     * A primitive boolean, so an unset value reads false, unlike has_weekly.
     */
    private boolean is_follow;
    /**
     * The counts are strings and are never parsed here, so a null count stays null.
     */
    private String followed_count;
    private String posts_count;
    /**
     * A boxed Boolean, so it has three states: true, false, and null when never set; unboxing it
     * to a boolean while it is null throws NullPointerException.
     */
    private Boolean has_weekly;
    /**
     * A list of image strings that is null until setAvatars runs; the getter returns this list
     * itself.
     */
    private List<String> avatars;
    private List<TopBean> top;
    private List<TopicsBean> topics;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrder_color_img() {
        return order_color_img;
    }

    public void setOrder_color_img(String order_color_img) {
        this.order_color_img = order_color_img;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public String getFollowed_count() {
        return followed_count;
    }

    public void setFollowed_count(String followed_count) {
        this.followed_count = followed_count;
    }

    public String getPosts_count() {
        return posts_count;
    }

    public void setPosts_count(String posts_count) {
        this.posts_count = posts_count;
    }

    public Boolean getHas_weekly() {
        return has_weekly;
    }

    public void setHas_weekly(Boolean has_weekly) {
        this.has_weekly = has_weekly;
    }

    public List<String> getAvatars() {
        return avatars;
    }

    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
    }

    public List<TopBean> getTop() {
        return top;
    }

    public void setTop(List<TopBean> top) {
        this.top = top;
    }

    public List<TopicsBean> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicsBean> topics) {
        this.topics = topics;
    }

    public static class TopBean {
        private String posts_id;
        private String posts_title;

        public String getPosts_id() {
            return posts_id;
        }

        public void setPosts_id(String posts_id) {
            this.posts_id = posts_id;
        }

        public String getPosts_title() {
            return posts_title;
        }

        public void setPosts_title(String posts_title) {
            this.posts_title = posts_title;
        }

    }

    /**
     * Has the same two fields as CommunityGameDetailTopicEntity.TopicsBean and
     * CommunityListItemBean.TopicsBean but is a distinct class, so an instance of one cannot be
     * assigned to the others.
     */
    public static class TopicsBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
