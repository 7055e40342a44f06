/*
 * Holds a ranking of warbands in a competition: the user's own warband entry and the full list of
 * entries. Each entry implements MultiItemEntity and returns its type field as the adapter item
 * type. Three constants name the values for parent, child and header rows. Entries also carry an
 * expand flag and a child entry. All fields are public, so code can read or write them directly as
 * well as through the accessors.
 */
package com.ralrivo.zl.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 赛事部落排名
 */
public class MatchCRWarBandRankEntity {

    /**
     * The user's own entry uses the same RanksBean shape as the list entries, so the same getters
     * read it.
     */
    public RanksBean my_warband_rank;
    public List<RanksBean> ranks;

    public RanksBean getMy_warband_rank() {
        return my_warband_rank;
    }

    public void setMy_warband_rank(RanksBean my_warband_rank) {
        this.my_warband_rank = my_warband_rank;
    }

    public List<RanksBean> getRanks() {
        return ranks;
    }

    public void setRanks(List<RanksBean> ranks) {
        this.ranks = ranks;
    }

    public static class RanksBean implements MultiItemEntity {

        /**
         * Type values the adapter can receive from getItemType: 0 for parent, 1 for child, 2 for
         * header.
         */
        public static final int PARENT_ITEM = 0;
        public static final int CHILD_ITEM = 1;
        public static final int HEADER_ITEM = 2;

        public boolean isExpand;
        public int rank;
        public int player_num;
        /**
         * score, win and win_rate are Strings, so sorting or summing them needs parsing; rank and
         * player_num are ints.
         */
        public String score;
        public int type;
        public String name;
        public String logo;
        public String warband_id;
        public String win;
        public String win_rate;
        public CrDataBeanX cr_data;
        /**
         * An entry holds at most one child, a single RanksBean rather than a list.
         */
        public RanksBean children;


        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public int getPlayer_num() {
            return player_num;
        }

        public void setPlayer_num(int player_num) {
            this.player_num = player_num;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getWarband_id() {
            return warband_id;
        }

        public void setWarband_id(String warband_id) {
            this.warband_id = warband_id;
        }

        public String getWin() {
            return win;
        }

        public void setWin(String win) {
            this.win = win;
        }

        public String getWin_rate() {
            return win_rate;
        }

        public void setWin_rate(String win_rate) {
            this.win_rate = win_rate;
        }

        public CrDataBeanX getCr_data() {
            return cr_data;
        }

        public void setCr_data(CrDataBeanX cr_data) {
            this.cr_data = cr_data;
        }

        public static class CrDataBeanX {
            public int crows_total;

            public int getCrows_total() {
                return crows_total;
            }

            public void setCrows_total(int crows_total) {
                this.crows_total = crows_total;
            }
        }

        /**
         * Returns the raw type, so a value outside the three constants reaches the adapter
         * unchanged.
         */
        @Override
        public int getItemType() {
            return type;
        }
    }
}
