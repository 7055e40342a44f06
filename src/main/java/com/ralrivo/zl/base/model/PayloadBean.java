/*
 * Describes one payload: its own id, type, title, content, creation time and image suffix, a
 * LinkBean, a nested CommentBean, the OriginBean it refers to with that origin's author, and a
 * post title with thumbnail. Every nested type is a static class with plain accessors, so a
 * payload is a tree of independent objects, each of which may be null until set, and the class
 * holds no logic that picks which parts apply for a given type.
 */
package com.ralrivo.zl.base.model;

public class PayloadBean {
    private String id;
    /**
     * type is a String, so checks against it must use equals; any nested object can be null
     * whatever its value.
     */
    private String type;
    private String title;
    private String content;
    private String created_at;
    /**
     * origin_id is stored apart from origin; the class never checks that origin_id matches
     * origin.getId().
     */
    private String origin_id;
    /**
     * img_suffix appears on the payload, its comment and its origin, and each is read on its own.
     */
    private String img_suffix;
    private LinkBean link;
    private CommentBean comment;
    /**
     * getOrigin, getComment and getLink return the stored objects themselves, so changes made
     * through them show in this payload.
     */
    private OriginBean origin;
    private PostTitleAndThumbBean post_title_and_thumb;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getOrigin_id() {
        return origin_id;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    public String getImg_suffix() {
        return img_suffix;
    }

    public void setImg_suffix(String img_suffix) {
        this.img_suffix = img_suffix;
    }

    public LinkBean getLink() {
        return link;
    }

    public void setLink(LinkBean link) {
        this.link = link;
    }

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public OriginBean getOrigin() {
        return origin;
    }

    public void setOrigin(OriginBean origin) {
        this.origin = origin;
    }

    public PostTitleAndThumbBean getPost_title_and_thumb() {
        return post_title_and_thumb;
    }

    public void setPost_title_and_thumb(PostTitleAndThumbBean post_title_and_thumb) {
        this.post_title_and_thumb = post_title_and_thumb;
    }

    /**
     * A comment attached to the payload: its id, parent pid, ptype, content and image suffix.
     */
    public static class CommentBean {
        private String id;
        private String pid;
        // 0 or 1: on a post, 2 or 3: on a comment
        private String ptype;
        private String content;
        private String img_suffix;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getPtype() {
            return ptype;
        }

        public void setPtype(String ptype) {
            this.ptype = ptype;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg_suffix() {
            return img_suffix;
        }

        public void setImg_suffix(String img_suffix) {
            this.img_suffix = img_suffix;
        }

    }

    /**
     * The item the payload points back to, with its type, content, image suffix and author as a
     * UserInfoBean.
     */
    public static class OriginBean {
        private String id;
        private String type;
        private String content;
        private String img_suffix;
        private UserInfoBean user_info;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg_suffix() {
            return img_suffix;
        }

        public void setImg_suffix(String img_suffix) {
            this.img_suffix = img_suffix;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

    }

    /**
     * Author data for OriginBean: id, nickname and avatar; as a static nested class of PayloadBean
     * it can be built without any OriginBean.
     */
    public static class UserInfoBean {
        private String id;
        private String nickname;
        private String avatar;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

    }

    /**
     * A post's title plus its thumbnail as an UploadImageBean; thumb is null until set, so reading
     * its fields needs a null check.
     */
    public static class PostTitleAndThumbBean {
        private String title;
        private UploadImageBean thumb;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public UploadImageBean getThumb() {
            return thumb;
        }

        public void setThumb(UploadImageBean thumb) {
            this.thumb = thumb;
        }

    }
}
