/*
 * Pairs a comment id with a user id; both are text, both are null until set, and the class holds
 * no other state.
 */
package com.ralrivo.zl.base.model;

public class PostCommentItemBean {
    private String commentId;
    private String userId;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
