/*
 * Groups a list of MyFriendsListBean rows with a StatisticInfo block; the list has a setter, but
 * the statistics can only be read from outside.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class MyFriendsListEntity {
    private List<MyFriendsListBean> friends_list;

    public List<MyFriendsListBean> getFriends_list() {
        return friends_list;
    }

    public void setFriends_list(List<MyFriendsListBean> friends_list) {
        this.friends_list = friends_list;
    }

    // Header counts of the friends-manager page: invited friends, total reward, reward still in transit.
    private StatisticInfo statistic_info;

    /**
     * With no setter, statistic_info stays null unless written by field reflection, as JSON
     * mappers that set fields directly do; callers need a null check.
     */
    public StatisticInfo getStatistic_info() {
        return statistic_info;
    }

    /**
     * Its three values are Strings with getters only, so they are read as given and cannot be
     * changed afterwards.
     */
    public static class StatisticInfo {
        private String friends_num;
        private String friends_total_reward;
        private String reward_in_transit;

        public String getFriends_num() {
            return friends_num;
        }

        public String getFriends_total_reward() {
            return friends_total_reward;
        }

        public String getReward_in_transit() {
            return reward_in_transit;
        }
    }
}
