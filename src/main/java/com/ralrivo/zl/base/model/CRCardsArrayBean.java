/*
 * Wraps a single list of card strings, which is null until setCards runs.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class CRCardsArrayBean {
    private List<String> cards;

    public List<String> getCards() {
        return cards;
    }

    public void setCards(List<String> cards) {
        this.cards = cards;
    }

}
