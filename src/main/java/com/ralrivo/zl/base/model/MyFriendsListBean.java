/*
 * One row of a friends list: the friend's id, name, remark, avatar and description, the reward
 * values as text, and an is_first_friend flag, all with plain getters and setters.
 */
package com.ralrivo.zl.base.model;

public class MyFriendsListBean {
    private String friend_id;
    private String user_name;
    /**
     * user_remark is stored apart from user_name; the class does not choose between them for
     * display.
     */
    private String user_remark;
    private String user_avatar;
    private String desc;
    /**
     * reward and total_reward are Strings, so they are kept as received; summing or comparing them
     * needs parsing, which fails on non-numeric text.
     */
    private String reward;
    private String total_reward;
    private boolean is_first_friend;

    public String getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getTotal_reward() {
        return total_reward;
    }

    public void setTotal_reward(String total_reward) {
        this.total_reward = total_reward;
    }

    /**
     * Returns false until setIs_first_friend is called with true.
     */
    public boolean getIs_first_friend() {
        return is_first_friend;
    }

    public void setIs_first_friend(boolean is_first_friend) {
        this.is_first_friend = is_first_friend;
    }

}
