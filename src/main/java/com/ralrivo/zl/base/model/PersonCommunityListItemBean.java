/*
 * Describes one entry in a personal community timeline. It implements MultiItemEntity so that a
 * multi-type list adapter can choose a layout for each entry. getItemType returns the raw type
 * field, whose values 0 to 5 are enumerated by the six TYPE_ constants and explained in the
 * comment on type. Besides its own content, images and time, an entry can carry a nested
 * posts_detail of type CommunityListItemBean and a comment_detail of the inner CommentDetailBean
 * type.
 */
package com.ralrivo.zl.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PersonCommunityListItemBean implements MultiItemEntity {
    /**
     * These constants equal the values documented on type. getItemType passes type to the adapter
     * unchanged, so view types keyed on these constants line up with the incoming values; for
     * example, 5 selects TYPE_COLLECT_POST.
     */
    public static final int TYPE_ZAN_POST = 0;
    public static final int TYPE_ZAN_COMMENT = 1;
    public static final int TYPE_COMMENT_POST = 2;
    public static final int TYPE_PUBLISH_POST = 3;
    public static final int TYPE_COMMENT_COMMENT = 4;
    public static final int TYPE_COLLECT_POST = 5;

    public String region_title;
    /**
     * 0 : 点赞了你的帖子
     * 1 : 点赞了你发表的评论
     * 2 : 评论了你发表的帖子
     * 3 : 在社区发表了新帖子
     * 4 : 评论了你的评论
     * 5 : 收藏了你的帖子
     */
    public int type;
    /**
     * posts_type is a separate int from type. getItemType does not read it.
     */
    public int posts_type;
    public String region_id;
    public String posts_id;
    public String comment_id;
    public String content;
    /**
     * The list stays null when no images are set, because no empty default is created.
     */
    public List<UploadImageBean> imgs;
    public String created_at;
    public CommunityListItemBean posts_detail;
    public CommentDetailBean comment_detail;

    public String getRegion_title() {
        return region_title;
    }

    public void setRegion_title(String region_title) {
        this.region_title = region_title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosts_type() {
        return posts_type;
    }

    public void setPosts_type(int posts_type) {
        this.posts_type = posts_type;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getPosts_id() {
        return posts_id;
    }

    public void setPosts_id(String posts_id) {
        this.posts_id = posts_id;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<UploadImageBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<UploadImageBean> imgs) {
        this.imgs = imgs;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public CommunityListItemBean getPosts_detail() {
        return posts_detail;
    }

    public void setPosts_detail(CommunityListItemBean posts_detail) {
        this.posts_detail = posts_detail;
    }

    public CommentDetailBean getComment_detail() {
        return comment_detail;
    }

    public void setComment_detail(CommentDetailBean comment_detail) {
        this.comment_detail = comment_detail;
    }

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing
     * PersonCommunityListItemBean. Its user field reuses the CommunityListItemBean.UserBean type.
     */
    public class CommentDetailBean {
        public String comment_id;
        public String content;
        public List<UploadImageBean> imgs;
        public CommunityListItemBean.UserBean user;

        public String getComment_id() {
            return comment_id;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<UploadImageBean> getImgs() {
            return imgs;
        }

        public void setImgs(List<UploadImageBean> imgs) {
            this.imgs = imgs;
        }

        public CommunityListItemBean.UserBean getUser() {
            return user;
        }

        public void setUser(CommunityListItemBean.UserBean user) {
            this.user = user;
        }
    }
}
