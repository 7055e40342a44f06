/*
 * Single vote flag; the public field also allows direct access, bypassing setVote.
 */
package com.ralrivo.zl.base.model;

public class VotedStatusBean {
    public boolean isVote;

    public boolean isVote() {
        return isVote;
    }

    public void setVote(boolean vote) {
        isVote = vote;
    }
}
