/*
 * Describes an opponent in a competition: a player name, trophy value, clan name and icon, and a
 * list of recent decks. Data nests in three levels: the outer bean holds decks, each deck holds
 * cards, and each card holds its id, cost and icon address. Every level is a plain holder with
 * getters and setters and no logic of its own.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

/**
 * 赛事对手数据
 */
public class MatchCROpponentInfoBean {

    private String player_name;
    private int trophy_value;
    private String clan_icon_url;
    private String clan_name;
    private List<RecentDeckListBean> recent_deck_list;

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public int getTrophy_value() {
        return trophy_value;
    }

    public void setTrophy_value(int trophy_value) {
        this.trophy_value = trophy_value;
    }

    public String getClan_icon_url() {
        return clan_icon_url;
    }

    public void setClan_icon_url(String clan_icon_url) {
        this.clan_icon_url = clan_icon_url;
    }

    public String getClan_name() {
        return clan_name;
    }

    public void setClan_name(String clan_name) {
        this.clan_name = clan_name;
    }

    public List<RecentDeckListBean> getRecent_deck_list() {
        return recent_deck_list;
    }

    public void setRecent_deck_list(List<RecentDeckListBean> recent_deck_list) {
        this.recent_deck_list = recent_deck_list;
    }

    /**
     * One recent deck. avg_cost is kept as a String, so any arithmetic on it needs parsing first,
     * while each card's cost in card_list is an int.
     */
    public static class RecentDeckListBean {

        private String avg_cost;
        private List<CardListBean> card_list;

        public String getAvg_cost() {
            return avg_cost;
        }

        public void setAvg_cost(String avg_cost) {
            this.avg_cost = avg_cost;
        }

        public List<CardListBean> getCard_list() {
            return card_list;
        }

        public void setCard_list(List<CardListBean> card_list) {
            this.card_list = card_list;
        }

        /**
         * A single card in a deck, nested as a static class so it can be created without a deck
         * instance.
         */
        public static class CardListBean {

            private String card_id;
            private int cost;
            private String icon_url;

            public String getCard_id() {
                return card_id;
            }

            public void setCard_id(String card_id) {
                this.card_id = card_id;
            }

            public int getCost() {
                return cost;
            }

            public void setCost(int cost) {
                this.cost = cost;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }
        }
    }
}
