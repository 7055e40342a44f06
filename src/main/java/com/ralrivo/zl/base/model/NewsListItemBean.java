/*
 * One item of a news list: id, title, header image, push time, a status, comment and browse
 * values, the source region's title and icon, and an AuthorBean holding just a nickname. Every
 * field is a String or nested object with plain accessors and no conversion, so callers get each
 * value exactly as it was stored.
 */
package com.ralrivo.zl.base.model;

public class NewsListItemBean {
    private String id;
    private String title;
    private String header_img;
    /**
     * push_time and current_status are text, not a date or enum, so they cannot be compared or
     * ordered without parsing.
     */
    private String push_time;
    private String current_status;
    /**
     * comment and browse are Strings, so adding to them or comparing their sizes needs parsing
     * first.
     */
    private String comment;
    private String browse;
    private String region_title;
    private String region_icon;
    private AuthorBean author;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeader_img() {
        return header_img;
    }

    public void setHeader_img(String header_img) {
        this.header_img = header_img;
    }

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }

    public String getCurrent_status() {
        return current_status;
    }

    public void setCurrent_status(String current_status) {
        this.current_status = current_status;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getBrowse() {
        return browse;
    }

    public void setBrowse(String browse) {
        this.browse = browse;
    }

    public String getRegion_title() {
        return region_title;
    }

    public void setRegion_title(String region_title) {
        this.region_title = region_title;
    }

    public String getRegion_icon() {
        return region_icon;
    }

    public void setRegion_icon(String region_icon) {
        this.region_icon = region_icon;
    }

    public AuthorBean getAuthor() {
        return author;
    }

    public void setAuthor(AuthorBean author) {
        this.author = author;
    }

    /**
     * Only the author's nickname is kept; getAuthor returns null until setAuthor runs, so callers
     * must check it before reading the nickname.
     */
    public static class AuthorBean {
        private String nickname;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

    }
}
