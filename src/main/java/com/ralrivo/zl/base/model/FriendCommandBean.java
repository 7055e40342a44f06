/*
 * Holds a command code together with a nickname and a user avatar string, all plain fields that
 * stay null until set. No validation of the code is done here.
 */
package com.ralrivo.zl.base.model;

public class FriendCommandBean {
    private String code;
    private String nickname;
    private String user_avatar;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

}
