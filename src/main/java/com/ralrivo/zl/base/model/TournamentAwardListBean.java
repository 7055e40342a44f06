/*
 * Holds one award: an int rank with title and content text.
 */
package com.ralrivo.zl.base.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; changing the fields
 * breaks reading earlier serialized copies.
 */
public class TournamentAwardListBean implements Serializable {
    private int rank;
    private String title;
    private String content;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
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

}
