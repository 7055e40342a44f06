/*
 * Holds one comment listing: a mark and a count kept as strings, one separately held current
 * comment, and two separate lists of CommentBean. Every getter returns the stored reference and
 * every setter stores the argument as given, with no copying or null checks.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class CommentListEntity {
    private String mark;
    /**
     * The count is a String rather than a number, so callers must parse it themselves before doing
     * arithmetic.
     */
    private String comment_count;
    private CommentBean cur_comment;
    private List<CommentBean> good;
    private List<CommentBean> normal;

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public CommentBean getCur_comment() {
        return cur_comment;
    }

    public void setCur_comment(CommentBean cur_comment) {
        this.cur_comment = cur_comment;
    }

    public List<CommentBean> getGood() {
        return good;
    }

    public void setGood(List<CommentBean> good) {
        this.good = good;
    }

    public List<CommentBean> getNormal() {
        return normal;
    }

    public void setNormal(List<CommentBean> normal) {
        this.normal = normal;
    }
}
