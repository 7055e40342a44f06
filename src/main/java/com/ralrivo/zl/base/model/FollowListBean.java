/*
 * Holds one user row of a follow list: id, avatar, nickname, a badge type, user labels and a
 * follow state.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class FollowListBean {
    private String id;
    private String avatar;
    private String nickname;
    /**
     * The int fields default to 0 when unset, and a follow_state of 0 reads as not followed under
     * the codes below.
     */
    private int user_badge_type;
    /**
     * Labels reuse CommunityListItemBean.UserLabels; the list is null until set and is returned
     * without copying.
     */
    private List<CommunityListItemBean.UserLabels> user_labels;
    // 0 or 2: not followed, 1: followed, 3: mutual
    private int follow_state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getUser_badge_type() {
        return user_badge_type;
    }

    public void setUser_badge_type(int user_badge_type) {
        this.user_badge_type = user_badge_type;
    }

    public List<CommunityListItemBean.UserLabels> getUser_labels() {
        return user_labels;
    }

    public void setUser_labels(List<CommunityListItemBean.UserLabels> user_labels) {
        this.user_labels = user_labels;
    }

    public int getFollow_state() {
        return follow_state;
    }

    /**
     * Accepts any int; nothing here limits the value to 0 through 3.
     */
    public void setFollow_state(int follow_state) {
        this.follow_state = follow_state;
    }

}
