/*
 * Carries a captain's display and contact data as four plain strings with getters and setters.
 * Nothing here validates them, so an unset field reads as null and the phone number is whatever
 * text the setter received.
 */
package com.ralrivo.zl.base.model;

public class MatchCaptainInfoBean {
    private String user_nickname;
    private String user_avatar;
    private String phone_num;
    private String qq;

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

}
