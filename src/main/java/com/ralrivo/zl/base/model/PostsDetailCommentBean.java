/*
 * Pairs a CommentBean in data with a ReplyBean in current; both start null and are returned as
 * stored references.
 */
package com.ralrivo.zl.base.model;

public class PostsDetailCommentBean {
    private CommentBean data;
    private ReplyBean current;

    public CommentBean getData() {
        return data;
    }

    public void setData(CommentBean data) {
        this.data = data;
    }

    public ReplyBean getCurrent() {
        return current;
    }

    public void setCurrent(ReplyBean current) {
        this.current = current;
    }

}
