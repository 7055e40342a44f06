/*
 * Holds one entry of a top list: a user name, an invite count and an invite reward. Both numbers
 * are stored as strings, so ordering or summing them needs parsing first.
 */
package com.ralrivo.zl.base.model;

public class FriendsTopInfoListBean {
    private String user_name;
    private String invite_user_num;
    private String invite_reward;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getInvite_user_num() {
        return invite_user_num;
    }

    public void setInvite_user_num(String invite_user_num) {
        this.invite_user_num = invite_user_num;
    }

    public String getInvite_reward() {
        return invite_reward;
    }

    public void setInvite_reward(String invite_reward) {
        this.invite_reward = invite_reward;
    }

}
