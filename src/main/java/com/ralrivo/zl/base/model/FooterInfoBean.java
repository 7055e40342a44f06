/*
 * Carries the data for a post's footer: title, summary, url, image, author id, comment count,
 * collected flag, video link, a mark, follow state and the author's UserBean. All values are held
 * as given, with no checks or conversions.
 */
package com.ralrivo.zl.base.model;

public class FooterInfoBean {
    private String title;
    private String summary;
    private String url;
    private String img;
    // id of the author
    private String author;
    // comment count
    private String comment;
    /**
     * A boxed Boolean, so it stays null until set; using getCollected() directly as a condition
     * when it is null throws NullPointerException on unboxing.
     */
    private Boolean collected;
    // video link of the post
    private String input;
    private String mark;
    /**
     * A primitive int, so it reads 0 when unset, unlike collected.
     */
    private int follow_state;
    /**
     * Author details as a UserBean, kept separately from the author id string above.
     */
    private UserBean user;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Boolean getCollected() {
        return collected;
    }

    public void setCollected(Boolean collected) {
        this.collected = collected;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public int getFollow_state() {
        return follow_state;
    }

    public void setFollow_state(int follow_state) {
        this.follow_state = follow_state;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

}
