/*
 * Wraps one deck_id string, null until set, with a getter and setter.
 */
package com.ralrivo.zl.base.model;

/**
 * 卡组信息
 */
public class MatchCRDeckBean {

    private String deck_id;

    public String getDeck_id() {
        return deck_id;
    }

    public void setDeck_id(String deck_id) {
        this.deck_id = deck_id;
    }
}
