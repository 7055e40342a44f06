/*
 * Holds a ranking page for a match: league info with a play mode, the current user's rank, the
 * list of ranks and a list of goods entries. Each rank row implements MultiItemEntity, and its
 * getItemType returns the stored type unchanged, so the layout a row gets in a multi-type adapter
 * depends entirely on the type value that was set. Per-row data covers identity, badge and labels,
 * win and loss counts, rates, a reward text, a map mode name, crows_total and tower totals, an
 * expand flag and a single child row.
 */
package com.ralrivo.zl.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.ArrayList;
import java.util.List;

public class MatchCRRankEntity {
    private LeagueInfoBean league_info;
    /**
     * my_rank uses the same RanksBean shape as the list entries and is null when unset.
     */
    private RanksBean my_rank;
    private List<RanksBean> ranks;
    /**
     * goods is a separate list from ranks; nothing here merges the two.
     */
    private List<MatchDetailPointListBean> goods;

    public LeagueInfoBean getLeague_info() {
        return league_info;
    }

    public void setLeague_info(LeagueInfoBean league_info) {
        this.league_info = league_info;
    }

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

    public List<MatchDetailPointListBean> getGoods() {
        return goods;
    }

    public void setGoods(List<MatchDetailPointListBean> goods) {
        this.goods = goods;
    }

    public static class LeagueInfoBean {
        /**
         * play_mode is an int that reads 0 when unset; this bean holds nothing else.
         */
        private int play_mode;

        public int getPlay_mode() {
            return play_mode;
        }

        public void setPlay_mode(int play_mode) {
            this.play_mode = play_mode;
        }

    }

    public static class RanksBean implements MultiItemEntity {
        // PlayersBean.PARENT_ITEM, CHILD_ITEM, 2 title row, 3 goods row
        private int type;
        private String user_id;
        private String avatar;
        private String nickname;
        /**
         * rank is an int, while score and the rates are strings, so only rank sorts numerically
         * without parsing; an unset rank reads 0.
         */
        private int rank;
        private String score;
        private int user_badge_type;
        /**
         * Declared as ArrayList, unlike the List used for the same label type in FollowListBean,
         * so the setter only accepts an ArrayList.
         */
        private ArrayList<CommunityListItemBean.UserLabels> user_labels;
        private RewardBean reward;
        /**
         * win, lose and total are separate ints, and the bean does not keep total equal to win
         * plus lose: for example, win 3, lose 2 and total 6 are stored exactly as given.
         */
        private int win;
        private int lose;
        private int total;
        /**
         * Rates are stored as ready-made text, so the bean does no division; solo_duo_win_rate is
         * a second rate alongside win_rate.
         */
        private String win_rate;
        private String solo_duo_win_rate;
        private BsMapModeBean bs_map_mode;
        private CrDataBean cr_data;
        /**
         * Defaults to false, so a new row reads as not expanded until setExpand(true) is called.
         */
        private boolean expand;
        /**
         * Holds a single RanksBean, not a list, so a row points to at most one child row, and that
         * child can in turn hold its own.
         */
        private RanksBean children;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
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

        public int getUser_badge_type() {
            return user_badge_type;
        }

        public void setUser_badge_type(int user_badge_type) {
            this.user_badge_type = user_badge_type;
        }

        public ArrayList<CommunityListItemBean.UserLabels> getUser_labels() {
            return user_labels;
        }

        public void setUser_labels(ArrayList<CommunityListItemBean.UserLabels> user_labels) {
            this.user_labels = user_labels;
        }

        public RewardBean getReward() {
            return reward;
        }

        public void setReward(RewardBean reward) {
            this.reward = reward;
        }

        public int getWin() {
            return win;
        }

        public void setWin(int win) {
            this.win = win;
        }

        public int getLose() {
            return lose;
        }

        public void setLose(int lose) {
            this.lose = lose;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getWin_rate() {
            return win_rate;
        }

        public void setWin_rate(String win_rate) {
            this.win_rate = win_rate;
        }

        public String getSolo_duo_win_rate() {
            return solo_duo_win_rate;
        }

        public void setSolo_duo_win_rate(String solo_duo_win_rate) {
            this.solo_duo_win_rate = solo_duo_win_rate;
        }

        public BsMapModeBean getBs_map_mode() {
            return bs_map_mode;
        }

        public void setBs_map_mode(BsMapModeBean bs_map_mode) {
            this.bs_map_mode = bs_map_mode;
        }

        public CrDataBean getCr_data() {
            return cr_data;
        }

        public void setCr_data(CrDataBean cr_data) {
            this.cr_data = cr_data;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public RanksBean getChildren() {
            return children;
        }

        public void setChildren(RanksBean children) {
            this.children = children;
        }

        @Override
        public int getItemType() {
            // An unset type reads 0, so a row built without setType gets view type 0.
            return type;
        }

        /**
         * Reward text for a rank row; null when the row has no reward set.
         */
        public static class RewardBean {
            private String reward_content;

            public String getReward_content() {
                return reward_content;
            }

            public void setReward_content(String reward_content) {
                this.reward_content = reward_content;
            }

        }

        /**
         * Holds only a map mode name.
         */
        public static class BsMapModeBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

        }

        /**
         * crows_total and tower_hit_points_total as ints, both 0 when unset.
         */
        public static class CrDataBean {
            private int crows_total;
            private int tower_hit_points_total;

            public int getCrows_total() {
                return crows_total;
            }

            public void setCrows_total(int crows_total) {
                this.crows_total = crows_total;
            }

            public int getTower_hit_points_total() {
                return tower_hit_points_total;
            }

            public void setTower_hit_points_total(int tower_hit_points_total) {
                this.tower_hit_points_total = tower_hit_points_total;
            }

        }
    }
}
