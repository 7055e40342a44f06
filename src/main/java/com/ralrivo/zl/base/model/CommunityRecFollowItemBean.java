/*
 * One card entry wrapping an InfoBean. Its only field is info, and getItemType ignores it and
 * returns the constant TYPE_CARD, so every instance has the same view type in a
 * BaseRecyclerViewAdapterHelper multi-type adapter. InfoBean mixes post data (title, summary,
 * images, tags, topics, video) with author data (avatar, nickname, badge, labels, post and like
 * counts, follow state), and borrows its topic, user, video and label types from
 * CommunityListItemBean.
 */
package com.ralrivo.zl.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class CommunityRecFollowItemBean implements MultiItemEntity {
    /**
     * Null until setInfo runs; getItemType never reads it, so a card with no info still reports
     * TYPE_CARD.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Rows of the recommended-user strip are all cards, the one view type RecordUserCardAdapter has.
     */
    public static final int TYPE_CARD = 1;

    @Override
    public int getItemType() {
        // Returns a constant, not a field, so neither setInfo nor any change to InfoBean.type can
        // change this row's view type.
        return TYPE_CARD;
    }

    /**
     * Carries both a user object and separate avatar, nickname, user_badge_type and user_labels
     * fields; nothing here fills one from the other, so either may be null while the other is set.
     */
    public static class InfoBean {
        private String id;
        // 0: plain post, else video post
        private int type;
        private String title;
        private String summary;
        private String region_id;
        private List<UploadImageBean> imgs;
        /**
         * total_img_size is stored apart from imgs and may differ from imgs.size(), since nothing
         * here checks the two against each other.
         */
        private int total_img_size;
        private List<String> tags;
        /**
         * Uses CommunityListItemBean.TopicsBean rather than a class of its own, so topic objects
         * from a list item can go into this list directly.
         */
        private List<CommunityListItemBean.TopicsBean> topics;
        private CommunityListItemBean.UserBean user;
        /**
         * The same VideoBean type that a list item uses, with its VideoInfo and UrlInfo chain.
         */
        private CommunityListItemBean.VideoBean video;
        private String avatar;
        private String nickname;
        private int user_badge_type;
        private List<CommunityListItemBean.UserLabels> user_labels;
        /**
         * posts_count and received_likes are strings and are never parsed here.
         */
        private String posts_count;
        private String received_likes;
        // 0 or 2: not followed, 1: followed
        private int follow_state;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getRegion_id() {
            return region_id;
        }

        public void setRegion_id(String region_id) {
            this.region_id = region_id;
        }

        public List<UploadImageBean> getImgs() {
            return imgs;
        }

        public void setImgs(List<UploadImageBean> imgs) {
            this.imgs = imgs;
        }

        public int getTotal_img_size() {
            return total_img_size;
        }

        public void setTotal_img_size(int total_img_size) {
            this.total_img_size = total_img_size;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public List<CommunityListItemBean.TopicsBean> getTopics() {
            return topics;
        }

        public void setTopics(List<CommunityListItemBean.TopicsBean> topics) {
            this.topics = topics;
        }

        public CommunityListItemBean.UserBean getUser() {
            return user;
        }

        public void setUser(CommunityListItemBean.UserBean user) {
            this.user = user;
        }

        public CommunityListItemBean.VideoBean getVideo() {
            return video;
        }

        public void setVideo(CommunityListItemBean.VideoBean video) {
            this.video = video;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getUser_badge_type() {
            return user_badge_type;
        }

        public void setUser_badge_type(int user_badge_type) {
            this.user_badge_type = user_badge_type;
        }

        public List<CommunityListItemBean.UserLabels> getUser_labels() {
            return user_labels;
        }

        public void setUser_labels(List<CommunityListItemBean.UserLabels> user_labels) {
            this.user_labels = user_labels;
        }

        public String getPosts_count() {
            return posts_count;
        }

        public void setPosts_count(String posts_count) {
            this.posts_count = posts_count;
        }

        public String getReceived_likes() {
            return received_likes;
        }

        public void setReceived_likes(String received_likes) {
            this.received_likes = received_likes;
        }

        public int getFollow_state() {
            return follow_state;
        }

        public void setFollow_state(int follow_state) {
            this.follow_state = follow_state;
        }

    }
}
