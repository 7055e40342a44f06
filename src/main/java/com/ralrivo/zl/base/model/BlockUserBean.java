/*
 * One blocked user as an id, an avatar and a nickname; all three are strings with plain getters
 * and setters, and each stays null until its setter runs.
 */
package com.ralrivo.zl.base.model;

public class BlockUserBean {
    private String user_id;
    private String avatar;
    private String nickname;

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

}
