/*
 * Wraps one list of FriendsTopInfoListBean entries, and its accessors return and store the list
 * reference unchanged.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class FriendsTopInfoListEntity {
    private List<FriendsTopInfoListBean> marquee_reward_info_list;

    public List<FriendsTopInfoListBean> getMarquee_reward_info_list() {
        return marquee_reward_info_list;
    }

    public void setMarquee_reward_info_list(List<FriendsTopInfoListBean> marquee_reward_info_list) {
        this.marquee_reward_info_list = marquee_reward_info_list;
    }
}
