/*
 * Holds a ranking table: ranks is the ordered list of rows, and my_rank is a single row kept apart
 * from that list. Each row is a RanksBean that also serves as a multi-type list item. Its type
 * field chooses between parent, child, header and point-goods layouts, and a nested children row
 * plus an isExpand flag support expandable rows. No value is computed here; counts and ids stay
 * ints or strings as given.
 */
package com.ralrivo.zl.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class MatchRankEntity {
    /**
     * Separate from ranks and may be null. It is not checked against the list, so the same user_id
     * can appear in both places.
     */
    private RanksBean my_rank;
    private List<RanksBean> ranks;

    public RanksBean getMy_rank() {
        return my_rank;
    }

    public void setMy_rank(RanksBean my_rank) {
        this.my_rank = my_rank;
    }

    public List<RanksBean> getRanks() {
        return ranks;
    }

    public void setRanks(List<RanksBean> ranks) {
        this.ranks = ranks;
    }

    public static class RanksBean  implements MultiItemEntity {
        /**
         * Layout codes 0 to 3 returned by getItemType. Because an unset type is 0, a row whose
         * type was never set is treated as PARENT_ITEM.
         */
        public static final int PARENT_ITEM = 0;
        public static final int CHILD_ITEM = 1;
        public static final int HEADER_ITEM = 2;
        public static final int HEADER_POINT_GOODS = 3;

        private String avatar;
        private String avg_rank;
        /**
         * Int fields default to 0 when absent, so a rank or total_match of 0 can mean either a
         * real zero or a missing value. avg_rank and score stay strings and may be null.
         */
        private int chicken_rate;
        private int mmr;
        private String mmr_name;
        private String nickname;
        private int rank;
        private String score;
        private int total_match;
        private String user_id;

        public ArrayList<CommunityListItemBean.UserLabels> user_labels;
        public int user_badge_type;
        public ArrayList<Integer> user_label_types;
        private int champion_time;

        public int getChampion_time() {
            return champion_time;
        }

        public void setChampion_time(int champion_time) {
            this.champion_time = champion_time;
        }

        public ArrayList<CommunityListItemBean.UserLabels> getUser_labels() {
            return user_labels;
        }

        public void setUser_labels(ArrayList<CommunityListItemBean.UserLabels> user_labels) {
            this.user_labels = user_labels;
        }

        public int getUser_badge_type() {
            return user_badge_type;
        }

        public void setUser_badge_type(int user_badge_type) {
            this.user_badge_type = user_badge_type;
        }

        public ArrayList<Integer> getUser_label_types() {
            return user_label_types;
        }

        public void setUser_label_types(ArrayList<Integer> user_label_types) {
            this.user_label_types = user_label_types;
        }

        public String getMmr_name() {
            return mmr_name;
        }

        public void setMmr_name(String mmr_name) {
            this.mmr_name = mmr_name;
        }

        /**
         * type feeds getItemType directly. isExpand and children pair up so that a row carries one
         * nested row and a flag toggled through setExpand.
         */
        private int type;
        private boolean isExpand;
        private int total_win_round;
        private int total_lose_round;

        public int getTotal_win_round() {
            return total_win_round;
        }

        public void setTotal_win_round(int total_win_round) {
            this.total_win_round = total_win_round;
        }

        public int getTotal_lose_round() {
            return total_lose_round;
        }

        public void setTotal_lose_round(int total_lose_round) {
            this.total_lose_round = total_lose_round;
        }

        /**
         * A single RanksBean rather than a list. Because the child is itself a RanksBean with its
         * own children field, rows can nest to any depth.
         */
        private RanksBean children;

        public RanksBean getChildren() {
            return children;
        }

        public void setChildren(RanksBean children) {
            this.children = children;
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

        /**
         * The setter is named setExpand while the getter is isExpand(), following the boolean
         * accessor pattern; the field keeps its is prefix.
         */
        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getMmr() {
            return mmr;
        }

        public void setMmr(int mmr) {
            this.mmr = mmr;
        }

        public int getTotal_match() {
            return total_match;
        }

        public void setTotal_match(int total_match) {
            this.total_match = total_match;
        }

        public String getAvg_rank() {
            return avg_rank;
        }

        public void setAvg_rank(String avg_rank) {
            this.avg_rank = avg_rank;
        }

        public int getChicken_rate() {
            return chicken_rate;
        }

        public void setChicken_rate(int chicken_rate) {
            this.chicken_rate = chicken_rate;
        }


        /**
         * Unlike MatchMainItemBean, no clamping is applied here: a type of -1 or 9 is returned as
         * is and matches none of the four constants.
         */
        @Override
        public int getItemType() {
            return type;
        }
    }
}
