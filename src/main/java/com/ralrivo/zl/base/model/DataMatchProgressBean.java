/*
 * Holds a user's progress in a data match: name and ids, a state string, win total, remaining
 * count, rank and points, three LinkBean targets and a list of reward entries. Each reward entry
 * nests a RewardBean with a name and a value. Accessors store and return references as given, so
 * the rewards list is shared with whoever set it.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class DataMatchProgressBean {
    private String id;
    private String game_id;
    private String name;
    // "1" running, "2" done, "3" finished with a rank
    private String state;
    /**
     * win_total, rank and points are strings, while remain_count is an int, so only remain_count
     * has a usable default: 0 when it is never set.
     */
    private String win_total;
    private int remain_count;
    private String rank;
    private String points;
    /**
     * Three separate links for the room, the ranking and the match info; any of them is null when
     * unset.
     */
    private LinkBean room_link;
    private LinkBean rank_link;
    private LinkBean match_info_link;
    private List<RewardsBean> rewards;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getWin_total() {
        return win_total;
    }

    public void setWin_total(String win_total) {
        this.win_total = win_total;
    }

    public int getRemain_count() {
        return remain_count;
    }

    public void setRemain_count(int remain_count) {
        this.remain_count = remain_count;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public LinkBean getRoom_link() {
        return room_link;
    }

    public void setRoom_link(LinkBean room_link) {
        this.room_link = room_link;
    }

    public LinkBean getRank_link() {
        return rank_link;
    }

    public void setRank_link(LinkBean rank_link) {
        this.rank_link = rank_link;
    }

    public LinkBean getMatch_info_link() {
        return match_info_link;
    }

    public void setMatch_info_link(LinkBean match_info_link) {
        this.match_info_link = match_info_link;
    }

    public List<RewardsBean> getRewards() {
        return rewards;
    }

    public void setRewards(List<RewardsBean> rewards) {
        this.rewards = rewards;
    }

    /**
     * One reward step of the progress: a status string, a win number, a success flag and the
     * reward itself.
     */
    public static class RewardsBean {
        // "2" claimed, "1" ready to open
        private String status;
        /**
         * win_num is kept as text, so comparing it with a count needs parsing; an unset value is
         * null.
         */
        private String win_num;
        /**
         * Defaults to false, so an entry whose flag was never set reads as unsuccessful. Its
         * getter is named getIs_success rather than isIs_success, keeping the field name in the
         * accessor.
         */
        private boolean is_success;
        private RewardBean reward;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getWin_num() {
            return win_num;
        }

        public void setWin_num(String win_num) {
            this.win_num = win_num;
        }

        public boolean getIs_success() {
            return is_success;
        }

        public void setIs_success(boolean is_success) {
            this.is_success = is_success;
        }

        public RewardBean getReward() {
            return reward;
        }

        public void setReward(RewardBean reward) {
            this.reward = reward;
        }

        /**
         * Name and value of a reward, both held as text.
         */
        public static class RewardBean {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

        }
    }
}
